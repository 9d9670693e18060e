/*
 * Holds one message record as a Kotlin data class that implements java.io.Serializable, so whole
 * instances can pass through Java serialization when the list values given to it are serializable
 * too. Most fields are vals fixed at construction, while a few, such as images, unread, reply
 * fields and the two selection flags, are vars that callers can change in place.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use every constructor parameter, including both
 * trailing flags, so changing a var while the instance sits in a hash-based collection breaks
 * lookups. Only the last six parameters have defaults (0, empty string, false). None are nullable,
 * so Kotlin callers cannot pass null.
 */
data class BoxMessageDataBean(val adminCheck: Int,
                           val bincode: String,
                           val block: Int,
                           val check: Int,
                           val city: String,
                           val content: String,
                           val create_time: String,
                           val del: Int,
                           val id: Int,
                           var images: List<String>,
                           val iphone: String,
                           val letter_source: String,
                           val nickname: String,
                           val province: String,
                           val read_staus: Int,
                           val receivedDel: Int,
                           val report: Int,
                           val sendType:Int,
                           val toIphone:String,
                           val type: Int,
                           val unlock: Int,
                           var unread: Int,
                           var update_time: String,
                           val userId: Int,
                           val useragent: String,
                           var reply_content:String,
                           var reply_images:List<String>,
                           var reply_public:Int,
                           var public_status: Int,
                           val header:String,
                           val letter_content:String,
                           val letter_id:Int,
                           val user_id:Int,
                           var answer:Int,
                           var top_up:Int,
                           var reply_id:Int,
                           val letter_images:List<String>,
                           val received_top_up:Int,
                           val send_top_up:Int,
                           val hanging_id:String,//挂件ID
                           val hanging_edition:Int,
                           val reply_hanging_id:String,//回复挂件id
                           val reply_hanging_edition:Int,
                           var friend_id:Int = 0,
                           var status:Int=0,
                           var is_block_answer:Int=0,
                           var letter_create_time:String="",
                           var isSelectByDelete:Boolean = false,//批量删除选中状态
                           var isShowDeleteButton:Boolean = false//批量删除选择按钮
                           ) : Serializable

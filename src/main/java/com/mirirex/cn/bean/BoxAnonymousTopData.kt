/*
 * Holds a flat, mutable record of user fields and styling values that can be written and read with
 * Java serialization.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments: strings start
 * empty, numbers start at 0 and background starts as an empty list.
 */
data class BoxAnonymousTopData(var user_id:Int= 0,
                               var nickname:String = "",
                                var gender:Int =0,
                                var header:String="",
                                var iphone:String="",
                                var appId:String="",
                                var read_tag:Int=0,
                                var allow_send_letter:Int=0,
                                var background: List<String> = listOf(),
                                var background_image:String="",
                                var type:Int= 0,
                                var share_content:String="",
                                var opacity:String="",
                                var glass:Int=0,
                                var style:Int=0,
                                var font_color:String="",
                                var fontWeight:Int = 0,
                                var involved: Int = 0):Serializable

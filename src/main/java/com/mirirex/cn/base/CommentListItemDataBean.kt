package com.mirirex.cn.base

import java.io.Serializable

// type  ： -1  代表空评论

data class CommentListItemDataBean(
    var user_id: Int = 0,                                             // 评论用户id(谁评论的)
    var post_id: Int = 0,                                             // 动态id
    var post_user_id: Int = 0,                                        // 动态用户id(动态属于谁)
    var comment_id: Int = 0,                                          // 评论id
    var parent_comment_id: Int = 0,                                   // 所属一级评论id(不是一级默认-1)
    var upper_comment_id: Int = 0,                                    // 上级评论id(不是一级默认0)
    var content: String = "",                                         // 评论内容
    var create_time: String = "",                                     // 评论创建时间(yyyy-MM-dd HH:mm:ss)
    var type: Int = -1,                                               // 状态 1: 有效 2: 违规 5: 清空 6: 下架
    var del: Int = 0,                                                 // 是否删除 1:删除 0:未删除
    var to_user_id: Int = 0,                                          // 被回复中的用户ID
    var comment_like_count: Int = 0,                                  // 评论点赞总数
    var level: Int = 0,                                               // 评论层级(1,2,3)
    var is_vip_logo_status: Int = 0,                                  // vip等级
    var is_svip_logo_status: Int = 0,                                 // svip等级
    var sort: Int = 0,                                                // 排序字段（越大越靠前)
    var comment_count: Int = 0,                                       // 评论总数
    var to_user_nickname: String = "",                                // 被回复中的用户昵称
    var header: String = "",                                          // 评论的用户头像
    var nickname: String = "",                                        // 评论的用户昵称
    var like_comment: Int = 0,                                        // 0:表示没点赞  1:表示已点赞
    var is_child: Int = 0,                                            // 0: 表示当前集合是一级  1: 表示当前集合是子集
    var child_count: Int = 0,                                         // 子集合的条数（pageSize）
    var children: MutableList<CommentListItemDataBean> = ArrayList(),       // 子集合
) : Serializable

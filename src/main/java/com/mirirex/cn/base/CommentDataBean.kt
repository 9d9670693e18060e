/*
 * Wraps one CommentListItemReplyDataBean with a mutable comment count that starts at zero.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class CommentDataBean
    (val data: CommentListItemReplyDataBean,
     var comment_count: Int = 0
) : Serializable

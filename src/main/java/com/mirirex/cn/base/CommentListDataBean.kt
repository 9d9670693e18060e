/*
 * Pairs a list of comment items with a count, defaulting to an empty list and zero.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class CommentListDataBean(
    var data: List<CommentListItemDataBean> = ArrayList(),
    var comment_count: Int = 0
) : Serializable {
}

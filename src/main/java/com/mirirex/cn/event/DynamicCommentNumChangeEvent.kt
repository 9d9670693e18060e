package com.mirirex.cn.event

/**
 * description:评论数改变
 */
data class DynamicCommentNumChangeEvent(var post_id:Int,val commentNum:Int)

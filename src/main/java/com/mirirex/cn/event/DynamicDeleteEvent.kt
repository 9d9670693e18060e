package com.mirirex.cn.event

/**
 * description:动态删除事件
 */
class DynamicDeleteEvent constructor(val postId:Int)

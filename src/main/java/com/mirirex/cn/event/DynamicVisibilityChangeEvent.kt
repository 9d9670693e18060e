package com.mirirex.cn.event

/**
 * description：动态显示隐藏事件
 */
class DynamicVisibilityChangeEvent constructor(val postId: Int, var status: Int)

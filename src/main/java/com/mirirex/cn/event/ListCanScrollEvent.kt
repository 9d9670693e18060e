package com.mirirex.cn.event

/**
 * description: 列表滑动拦截
 */
class ListCanScrollEvent constructor(val status: Boolean)

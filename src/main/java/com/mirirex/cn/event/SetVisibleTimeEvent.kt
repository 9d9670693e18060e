package com.mirirex.cn.event

/**
 * description: 重新设置时间
 */
class SetVisibleTimeEvent(val visibleTime: Int)

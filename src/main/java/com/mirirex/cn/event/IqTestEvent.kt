package com.mirirex.cn.event

/**
 * description: Iq测试
 */
class IqTestEvent constructor(val type: Int)

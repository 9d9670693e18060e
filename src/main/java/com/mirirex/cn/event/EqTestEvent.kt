package com.mirirex.cn.event

/**
 * description: 情商测试
 */
class EqTestEvent constructor(val type: Int)

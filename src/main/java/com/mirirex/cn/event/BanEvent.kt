package com.mirirex.cn.event

/**
 * description: 封禁事件
 */
class BanEvent constructor(val type: Int, val time: String)

package com.mirirex.cn.event

/**
 * description: 全选免打扰
 */
class AllSelectNotChatEvent constructor(val status: Int)

package com.mirirex.cn.event

/**
 * description: 设置在“消息”tab下，未读消息数量展示的数量
 */
class UpdateUnReadMessageAllNum constructor(val allNum: Int)

package com.mirirex.cn.event

/**
 * description: 添加表情
 */
class AddEmojiEvent constructor(val id: Int, val identification: String, val url: String)

package com.mirirex.cn.event

/**
 * description: 聊天室最大回复数改变
 */
class ChatRoomReplyMaxNumEvent constructor(val type: Int)

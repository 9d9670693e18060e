package com.mirirex.cn.event

import com.mirirex.cn.db.DBMessageData

/**
 * description: 融云单聊消息接收events
 */
class OnMessageReceivedEvent constructor(val messageList: MutableList<DBMessageData>)

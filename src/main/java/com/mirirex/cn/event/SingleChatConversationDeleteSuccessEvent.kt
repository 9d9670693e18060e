package com.mirirex.cn.event

/**
 * description: 单聊中删除会话成功后的Event
 */
class SingleChatConversationDeleteSuccessEvent constructor(val roomKey: String)

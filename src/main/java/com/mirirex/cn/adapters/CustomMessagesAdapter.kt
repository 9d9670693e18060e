package com.mirirex.cn.adapters

import com.hyphenate.easeui.feature.chat.adapter.ChatUIKitMessagesAdapter

/**
 * 自定义消息适配器，继承自 [ChatUIKitMessagesAdapter]。
 * 用于处理和管理聊天消息的显示和交互。
 */
class CustomMessagesAdapter :  ChatUIKitMessagesAdapter()

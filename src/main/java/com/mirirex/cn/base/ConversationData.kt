/*
 * Serializable holder pairing a chat SDK conversation with list flags; every property is mutable
 * and has a default, so it can be built without arguments.
 */
package com.mirirex.cn.base

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.adapter.EMAConversation
import java.io.Serializable

/**
 * The default data is built anew on each call, so instances never share one conversation object.
 */
data class ConversationData(var isSel: Int = 0,
                            var data: EMConversation = EMConversation(EMAConversation()),
                            // 是否系统信息
                            var isSystemMessage: Boolean = false,
                            //是否无数据会话
                            var isNoDataConversation: Boolean = false) : Serializable

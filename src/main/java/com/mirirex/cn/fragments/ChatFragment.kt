/*
 * Extends the UI kit chat screen so that contact info updates refresh it. On each contact change
 * event naming a user, the default header is reset when that user is the single-chat peer, and
 * then the message list reloads. The other overrides only delegate to the parent.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.MenuItem
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.feature.chat.UIKitChatFragment
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.menu.chat.ChatUIKitChatMenuHelper
import com.hyphenate.easeui.model.ChatUIKitEvent

class ChatFragment : UIKitChatFragment() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun initEventBus() {
        super.initEventBus()
        //获取联系人更新
        ChatUIKitFlowBus.with<ChatUIKitEvent>(
            ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.CONTACT).plus("/info")
        ).register(this, {
            if (it.isContactChange) {
                // A null or empty message carries no username, so the event is dropped before any
                // refresh.
                if (it.message.isNullOrEmpty()) return@register

                //当前聊天页面正在聊天人
                val username = it.message
                if (chatType == ChatUIKitType.SINGLE_CHAT) {
                    //单聊
                    if (username == conversationId) {
                        setDefaultHeader(true)
                    }
                }
                //刷新消息列表
                binding?.layoutChat?.chatMessageListLayout?.refreshMessages()
            }
        })
    }

    override fun setMenuItemClick(item: MenuItem): Boolean {
        return super.setMenuItemClick(item)
    }

    override fun onPreMenu(helper: ChatUIKitChatMenuHelper?, message: EMMessage?) {
        super.onPreMenu(helper, message)
    }
}

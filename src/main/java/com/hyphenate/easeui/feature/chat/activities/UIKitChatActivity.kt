/*
 * Activity shell for a chat page. Its only work is to place one ChatFragment into the flFragment
 * container, passing the intent's values under the argument keys defined on UIKitChatFragment.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.os.Bundle
import android.view.LayoutInflater
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.databinding.UikitActivityChatBinding
import com.hyphenate.easeui.feature.chat.UIKitChatFragment
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.mirirex.cn.fragments.ChatFragment

/**
 * 聊天页面Activity
 */
open class UIKitChatActivity : ChatUIKitBaseActivity<UikitActivityChatBinding>() {


    /**
     * Inflates with the activity's own layoutInflater, not the inflater passed in.
     */
    override fun getViewBinding(inflater: LayoutInflater): UikitActivityChatBinding? {
        return UikitActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * Hosts the chat page for the "conversationId" and "chatType" (an ordinal) of the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation, the fragment manager restores the
        // fragment together with its arguments.
        if (savedInstanceState == null) {
            val fragment = ChatFragment().apply {
                arguments = Bundle().apply {
                    putString(UIKitChatFragment.KEY_CONVERSATION_ID, intent.getStringExtra("conversationId"))
                    // A missing chatType extra falls back to SINGLE_CHAT's ordinal. A missing
                    // conversationId is stored as null.
                    putInt(UIKitChatFragment.KEY_CHAT_TYPE, intent.getIntExtra("chatType", ChatUIKitType.SINGLE_CHAT.ordinal))
                }
            }
            supportFragmentManager.beginTransaction().replace(binding.flFragment.id, fragment).commit()
        }
    }


}

package com.hyphenate.easeui.feature.chat.activities

import android.view.LayoutInflater
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.databinding.UikitActivityChatBinding

/**
 * 聊天页面Activity
 */
open class UIKitChatActivity : ChatUIKitBaseActivity<UikitActivityChatBinding>() {


    /**
     * Returns a new chat layout binding each call, inflated without attaching it to a parent.
     */
    override fun getViewBinding(inflater: LayoutInflater): UikitActivityChatBinding? {
        return UikitActivityChatBinding.inflate(layoutInflater)
    }


}

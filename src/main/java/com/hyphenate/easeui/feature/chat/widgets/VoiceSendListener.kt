package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.easeui.feature.chat.interfaces.IChatPrimaryMenu
import com.hyphenate.easeui.interfaces.OnVoiceRecorderClickListener
import com.hyphenate.easeui.viewmodel.messages.IChatViewRequest

/** Voice-recording finish callback - switches back to text mode and fires the voice send check. */
internal class VoiceSendListener(
    private val layout: ChatUIKitLayout,
) : OnVoiceRecorderClickListener {
    override fun onClick(filePath: String?, length: Int) {
        val chatPrimaryMenu: IChatPrimaryMenu? = layout.chatBinding.layoutMenu.chatPrimaryMenu
        // The menu returns to text status before the send check, even for a null filePath; a null
        // viewModel skips sending.
        chatPrimaryMenu?.showTextStatus()
        val request: IChatViewRequest? = layout.viewModel
        request?.sendVoiceCheck(filePath, length)
    }
}

/*
 * Handles a successful birthday update. It confirms with a toast, writes the date given to the
 * constructor into the fragment's text field and its selectBirth state, and posts a
 * profile-modified event on the UI kit bus.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEditorBirthUpdateCollector(
    private val fragment: ProfileEditorFragment,
    private val currentDate: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ToastUtils.showToast(R.string.modify_success)
        fragment.binding?.editBirthValue?.setText(currentDate)
        // Keeps the fragment's stored birth date in step with the displayed text.
        fragment.selectBirth = currentDate
        // Subscribers must listen on this exact joined key, built from the update and message
        // constants plus the fixed suffix.
        val event = ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_modify_profile"
        ChatUIKitFlowBus.with<ChatUIKitEvent>(event).post(
            fragment.lifecycleScope,
            ChatUIKitEvent(event, ChatUIKitEvent.TYPE.MESSAGE)
        )
    }
}

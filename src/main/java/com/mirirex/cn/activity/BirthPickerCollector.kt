/*
 * Applies a successful birth-date update: it shows a success toast, copies the date passed at
 * construction (not the emitted value) into the editor's birth field, the activity's selectBirth
 * and the current user's age, then posts a profile-change event on the chat flow bus.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.flow.FlowCollector

class BirthPickerCollector(
    private val activity: ProfileEditorTwoActivity,
    private val currentDate: String?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ToastUtils.showToast(R.string.modify_success)
        activity.binding?.editBirthValue?.text = currentDate
        activity.selectBirth = currentDate
        EaseChatHelper.getInstance().currentUser?.age = currentDate
        // Listeners must build this same concatenated key to receive the event.
        val key: String = ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile"
        ChatUIKitFlowBus.with<ChatUIKitEvent>(key)
            .post(
                activity.lifecycleScope, ChatUIKitEvent(
                    key,
                    ChatUIKitEvent.TYPE.MESSAGE
                )
            )
    }
}

/*
 * Handles a successful birth-date update: it shows a success toast, writes the date to the
 * fragment's label and selectBirth, then posts a profile-modified event on the chat UI bus.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.flow.FlowCollector

class BirthUpdateCollector(
private val fragment: ProfileEditor2Fragment,
private val currentDate: String?
) : FlowCollector<String> {
    /**
     * The emitted string is ignored, and the value shown and stored is always the currentDate
     * given at construction.
     */
    override suspend fun emit(value: String) {
        ToastUtils.showToast(R.string.modify_success)
        fragment.binding?.editBirthValue?.text = currentDate
        fragment.selectBirth = currentDate

        //发事件
        ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE)
            .plus("user_modify_profile")
            .let {
                // The same composed key names both the bus channel and the event, so subscribers
                // to that key receive it.
                ChatUIKitFlowBus.with<ChatUIKitEvent>(it)
                    .post(fragment.lifecycleScope, ChatUIKitEvent(it, ChatUIKitEvent.TYPE.MESSAGE))
            }
    }
}

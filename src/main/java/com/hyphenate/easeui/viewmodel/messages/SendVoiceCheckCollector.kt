/*
 * Forwards each emitted check result to the view's success callback, along with the stored file
 * path and length. Nothing happens while the view is null.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import kotlinx.coroutines.flow.FlowCollector

class SendVoiceCheckCollector(
    private val viewModel: ChatUIKitViewModel,
    private val filePath: String?,
    private val length: Int
) : FlowCollector<ConversationExtMessageInfo> {
    override suspend fun emit(value: ConversationExtMessageInfo) {
        viewModel.view?.sendVoiceCheckSuccess(
            filePath,
            length, value
        )
    }
}

/*
 * Emits the repository's translation of the message into the given target languages. A null
 * message completes the flow without emitting.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.flow.FlowCollector

class TranslationMessageFlow(
    private val message: EMMessage?,
    private val viewModel: ChatUIKitViewModel,
    private val languages: List<String>,
) {
    suspend operator fun invoke(collector: FlowCollector<EMMessage>) {
        message?.let {
            collector.emit(viewModel.chatRepository.translationMessage(it, languages))
        }
    }
}

/*
 * Reports a failed translation to the view with the exception's error code and description,
 * without emitting any value.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class TranslationMessageErrorHandler(private val viewModel: ChatUIKitViewModel) {
    suspend fun handle(collector: FlowCollector<EMMessage>, e: HyphenateException) {
        viewModel.view?.onTranslationMessageFail(e.errorCode, e.description)
    }
}

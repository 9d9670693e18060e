/*
 * Passes an unpin failure's error code and description to the view, emitting nothing downstream.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class UnPinMessageErrorHandler(private val viewModel: ChatUIKitViewModel) {
    suspend fun handle(collector: FlowCollector<Int>, e: HyphenateException) {
        viewModel.view?.onUnPinMessageFail(e.errorCode, e.description)
    }
}

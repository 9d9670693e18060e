/*
 * Final collector of the image send check: passes the file path and the result, possibly null, to
 * the view's success callback when a view exists.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.bean.ConversationExtMessageInfo

import kotlinx.coroutines.flow.FlowCollector

internal class SendImageCheckCollector(
    private val model: ChatUIKitViewModel,
    private val filePath: String?
) : FlowCollector<ConversationExtMessageInfo?> {

    override suspend fun emit(value: ConversationExtMessageInfo?) {
        model.getView()?.sendImageCheckSuccess(filePath, value)
    }
}

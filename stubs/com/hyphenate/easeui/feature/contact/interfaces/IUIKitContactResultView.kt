// Stand-in for the chat UIKit library (com.hyphenate.easeui): IUIKitContactResultView.
package com.hyphenate.easeui.feature.contact.interfaces

import com.hyphenate.easeui.common.interfaces.IControlDataView

interface IUIKitContactResultView : IControlDataView {
    fun clearConversationSuccess(conversationId: String) {}

    fun clearConversationFail(code: Int, error: String?) {}
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): IContactListRequest and ChatUIKitContactListViewModel.
package com.hyphenate.easeui.viewmodel.contacts

import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.feature.contact.interfaces.IUIKitContactResultView
import com.hyphenate.easeui.viewmodel.ChatUIKitBaseViewModel
import com.hyphenate.easeui.viewmodel.IAttachView

interface IContactListRequest : IAttachView {
    fun clearConversationMessage(conversationId: String?)

    fun reportConversation(roomKey: String?, conversationId: String?, reason: String?)
}

open class ChatUIKitContactListViewModel : ChatUIKitBaseViewModel<IUIKitContactResultView>(), IContactListRequest {

    override fun clearConversationMessage(conversationId: String?) {
        val conversation = conversationId?.let { EMClient.getInstance().chatManager().getConversation(it) }
        if (conversation == null) {
            view?.clearConversationFail(EMError.INVALID_PARAM, "conversation not found")
            return
        }
        conversation.clearAllMessages()
        view?.clearConversationSuccess(conversation.conversationId())
    }

    /** Reports go to the app's server; the app supplies that call by overriding this. */
    override fun reportConversation(roomKey: String?, conversationId: String?, reason: String?) {
    }
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): IChatViewRequest, the requests a chat view makes of its view model.
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.viewmodel.IAttachView

interface IChatViewRequest : IAttachView {
    fun sendVoiceCheck(filePath: String?, length: Int)
}

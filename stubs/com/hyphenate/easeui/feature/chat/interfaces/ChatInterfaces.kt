// Stand-in for the chat UIKit library (com.hyphenate.easeui): the chat listener interfaces.
package com.hyphenate.easeui.feature.chat.interfaces

import android.view.View
import android.widget.EditText
import com.hyphenate.chat.EMMessage

interface OnMessageListItemClickListener

interface OnMessageListTouchListener {
    fun onTouchItemOutside(v: View?, position: Int) {}

    fun onViewDragging() {}

    fun onReachBottom() {}

    fun onFinishScroll() {}
}

interface OnChatErrorListener {
    fun onChatError(code: Int, errorMsg: String?)
}

interface OnChatLayoutListener {
    fun onPeerTyping(action: String?) {}
}

interface IChatPrimaryMenu {
    fun showTextStatus()

    fun showVoiceStatus()

    val editText: EditText?
}

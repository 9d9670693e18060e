// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitInputMenu with a plain text/voice primary menu.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.easeui.feature.chat.interfaces.IChatPrimaryMenu
import com.hyphenate.easeui.widget.ChatUIKitInputEditText

open class ChatUIKitInputMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var chatPrimaryMenu: IChatPrimaryMenu? = ChatUIKitChatPrimaryMenu(context)

    init {
        orientation = VERTICAL
        (chatPrimaryMenu as? ChatUIKitChatPrimaryMenu)?.let { addView(it) }
    }
}

/** An input line that shows either the text field or the hold-to-talk label. */
open class ChatUIKitChatPrimaryMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IChatPrimaryMenu {
    private val input = ChatUIKitInputEditText(context)
    private val voiceLabel = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(voiceLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        showTextStatus()
    }

    override fun showTextStatus() {
        input.visibility = VISIBLE
        voiceLabel.visibility = GONE
    }

    override fun showVoiceStatus() {
        input.visibility = GONE
        voiceLabel.visibility = VISIBLE
    }

    override val editText: EditText
        get() = input
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitInputMenu with a plain text/voice primary menu and a send button.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.easeui.feature.chat.interfaces.IChatPrimaryMenu
import com.hyphenate.easeui.widget.ChatUIKitInputEditText

open class ChatUIKitInputMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Only the primary menu is built here, unlike the UIKit input menu, which also adds emoji and
     * extend panels.
     */
    var chatPrimaryMenu: IChatPrimaryMenu? = ChatUIKitChatPrimaryMenu(context)
    var chatInputMenuListener: ChatInputMenuListener? = null

    init {
        orientation = VERTICAL
        (chatPrimaryMenu as? ChatUIKitChatPrimaryMenu)?.let { menu ->
            addView(menu)
            menu.sendButton.setOnClickListener {
                val content = menu.editText.text.toString()
                if (content.isNotEmpty()) {
                    menu.editText.setText("")
                    chatInputMenuListener?.onSendMessage(content)
                }
            }
        }
    }
}

interface ChatInputMenuListener {
    fun onSendMessage(content: String?)
}

/** An input line that shows either the text field or the hold-to-talk label. */
open class ChatUIKitChatPrimaryMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IChatPrimaryMenu {
    private val input = ChatUIKitInputEditText(context)
    private val voiceLabel = TextView(context)
    val sendButton = Button(context).apply { text = "发送" }

    init {
        orientation = HORIZONTAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(voiceLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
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

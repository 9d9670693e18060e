// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitHistoryLayout, the container of a chat history page.
package com.hyphenate.easeui.feature.chat.chathistory

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ChatUIKitHistoryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitTitleBar, a toolbar.
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

open class ChatUIKitTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs)

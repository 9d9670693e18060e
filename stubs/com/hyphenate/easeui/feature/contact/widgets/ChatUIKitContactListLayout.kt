// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitContactListLayout, the container of a contact list.
package com.hyphenate.easeui.feature.contact.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ChatUIKitContactListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

// Stand-in for the chat UIKit library (com.hyphenate.easeui): the emoji panel widgets its layouts name.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A plain ViewPager with no emoji pages, unlike the UIKit emoji pager.
 */
open class ChatUIKitEmojiconPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)

open class ChatUIKitEmojiconIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

open class ChatUIKitEmojiScrollTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs)

/*
 * Combines avatar and text styling with setters for the item background, unread style, unread dot
 * position and item height.
 */
package com.hyphenate.easeui.feature.conversation.interfaces

import android.graphics.drawable.Drawable
import com.hyphenate.easeui.common.interfaces.IAvatarStyle

/**
 * Define the conversation list item Style.
 */
interface IConvItemStyle: IAvatarStyle, IConvItemTextStyle {
    fun setItemBackGround(backGround: Drawable)

    fun setUnreadStyle(style: UnreadStyle)

    fun showUnreadDotPosition(position: UnreadDotPosition)

    fun setItemHeight(height: Int)

}

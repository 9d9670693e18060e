package com.hyphenate.easeui.common.interfaces

import android.graphics.drawable.Drawable

import com.hyphenate.easeui.widget.ChatUIKitImageView

/**
 * Define avatar's style interface
 */
interface IAvatarStyle {
    /**
     * Set the shape of the avatar image style
     * @param shapeType
     */
    fun setAvatarShapeType(shapeType: ChatUIKitImageView.ShapeType)

    /**
     * Set avatar rectangle image corner radius
     * @param radius
     */
    fun setAvatarRadius(radius: Int)

    /**
     * Set the border width of the avatar
     * @param borderWidth
     */
    fun setAvatarBorderWidth(borderWidth: Int)

    /**
     * Set the border color of the avatar
     * @param borderColor
     */
    fun setAvatarBorderColor(borderColor: Int)

    /**
     * Set the default icon for the avatar
     * @param src
     */
    fun setAvatarDefaultSrc(src: Drawable?) {}

    /**
     * Set avatar size
     * @param avatarSize
     */
    fun setAvatarSize(avatarSize: Float)
}

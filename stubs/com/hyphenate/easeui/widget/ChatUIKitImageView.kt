// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitImageView, an image view with a shape setting.
package com.hyphenate.easeui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

open class ChatUIKitImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ShapeType { NONE, ROUND, RECTANGLE }

    private var shapeType = ShapeType.NONE
    private var radius = 0

    fun setShapeType(type: ShapeType) {
        shapeType = type
        updateOutline()
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        updateOutline()
    }

    private fun updateOutline() {
        clipToOutline = shapeType != ShapeType.NONE
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                when (shapeType) {
                    ShapeType.ROUND -> outline.setOval(0, 0, view.width, view.height)
                    ShapeType.RECTANGLE -> outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
                    ShapeType.NONE -> outline.setRect(0, 0, view.width, view.height)
                }
            }
        }
        invalidateOutline()
    }
}

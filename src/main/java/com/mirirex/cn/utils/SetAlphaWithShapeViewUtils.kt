/*
 * Applies a color resource at a chosen opacity as the solid background of a ShapeConstraintLayout.
 */
package com.mirirex.cn.utils

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.hjq.shape.layout.ShapeConstraintLayout

/**
 * 给ShapeConstraintLayout设置带透明度的背景色
 */
class SetAlphaWithShapeViewUtils {
    fun setViewBackgroundWithAlpha(view: ShapeConstraintLayout, colorResId: Int, alphaPercent: Float) {
        val color = ContextCompat.getColor(view.context, colorResId)
        // alphaPercent is a fraction, so 0.5 gives 127 after truncation; values outside 0 to 1 are
        // not clamped here.
        val alpha = (alphaPercent * 255).toInt()
        val colorWithAlpha = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        view.shapeDrawableBuilder.setSolidColor(colorWithAlpha).intoBackground()
    }
}

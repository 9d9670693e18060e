package com.mirirex.cn.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Voice-recording level bars: a row of rounded bars whose heights follow the last levels given
 * to setLevel (0..1); without levels the bars rest at a low height.
 */
class AudioVisualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val levels = FloatArray(24) { 0.1f }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setLevel(level: Float) {
        System.arraycopy(levels, 1, levels, 0, levels.size - 1)
        levels[levels.size - 1] = level.coerceIn(0.1f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width.toFloat() / levels.size
        val barWidth = slot * 0.5f
        val centerY = height / 2f
        for (i in levels.indices) {
            val half = height * levels[i] / 2f
            val left = i * slot + (slot - barWidth) / 2f
            canvas.drawRoundRect(left, centerY - half, left + barWidth, centerY + half, barWidth / 2f, barWidth / 2f, paint)
        }
    }
}

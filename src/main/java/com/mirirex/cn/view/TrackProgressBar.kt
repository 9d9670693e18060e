/*
 * Horizontal bar view that fills a rounded track from the left in proportion to a progress value
 * from 0 to 100. init reads the colours, progress and corner radius from XML attributes and falls
 * back to the property defaults. Each setter triggers a redraw. onDraw paints the full-width
 * track, then draws the fill over it with the same radius.
 */
package com.mirirex.cn.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mirirex.cn.R

class TrackProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rectF = RectF()

    /** 进度 0~100 */
    var progress: Float = 0f
        set(value) {
            // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    var trackColor: Int = Color.parseColor("#66E65B47")
        set(value) { field = value; invalidate() }

    var fillColor: Int = Color.parseColor("#E65B47")
        set(value) { field = value; invalidate() }

    /**
     * The default is 6 dp, converted with the display density when the view is constructed.
     */
    var cornerRadius: Float = dpToPx(6f)
        set(value) { field = value; invalidate() }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TrackProgressBar, defStyleAttr, 0)
        trackColor = array.getColor(R.styleable.TrackProgressBar_bar_trackColor, trackColor)
        fillColor = array.getColor(R.styleable.TrackProgressBar_bar_fillColor, fillColor)
        progress = array.getFloat(R.styleable.TrackProgressBar_bar_progress, progress)
        cornerRadius = array.getDimension(R.styleable.TrackProgressBar_bar_cornerRadius, cornerRadius)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return

        // The radius is capped at half the height so the ends stay round. For example, 6 dp at
        // density 3 is 18 px, but a 10 px tall bar uses 5.
        val r = cornerRadius.coerceAtMost(height / 2f)

        // 轨道背景
        trackPaint.color = trackColor
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectF, r, r, trackPaint)

        // 进度填充
        if (progress > 0f) {
            fillPaint.color = fillColor
            // Fill width scales linearly: with width 200 and progress 25 the fill ends at x = 50.
            // Zero progress draws no fill.
            rectF.set(0f, 0f, width * (progress / 100f), height.toFloat())
            canvas.drawRoundRect(rectF, r, r, fillPaint)
        }
    }

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }
}

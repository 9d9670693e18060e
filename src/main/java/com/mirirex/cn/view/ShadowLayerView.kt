/*
 * Draws a rounded background with a blurred shadow behind it, both inset from the view edges by
 * shadowExtend. setupShadow stores every parameter and sets that inset to the blur radius. With no
 * radius or no inset, the background fills the whole view and no shadow is drawn. Tall shadows are
 * drawn as overlapping strips, not as one blurred rectangle.
 */
package com.mirirex.cn.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ShadowLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRect = RectF()
    private val bgRect = RectF()

    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowColor = 0
    private var bgColor = 0
    private var cornerRadius = 0f

    /**
     * Public inset used by onDraw; setupShadow overwrites it with the blur radius.
     */
    var shadowExtend = 0f

    /**
     * 外部调用
     */
    fun setupShadow(
        shadowRadius: Float,
        shadowDx: Float,
        shadowDy: Float,
        shadowColor: Int,
        bgColor: Int,
        cornerRadius: Float
    ) {
        this.shadowRadius = shadowRadius
        this.shadowDx = shadowDx
        this.shadowDy = shadowDy
        this.shadowColor = shadowColor
        this.bgColor = bgColor
        this.cornerRadius = cornerRadius
        shadowExtend = shadowRadius
        invalidate()
    }

    fun setShadowBgColor(color: Int) {
        bgColor = color
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height
        if ( w <= 0 || h <= 0 ) return

        val inset = shadowExtend
        if (shadowRadius <= 0 || inset <= 0) {
            bgPaint.color = bgColor
            bgRect.set(0f, 0f, w.toFloat(), h.toFloat())
            canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)
            return
        }

        val left = inset
        val top = inset
        val right = w - inset
        val bottom = h - inset

        shadowPaint.color = shadowColor
        shadowPaint.maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)

        // 核心判断：内容区域高度不超过 2048 时，作为一整块处理
        if ((bottom - inset) <= 2048 ) {
            shadowRect.set(
                left + shadowDx,
                top + shadowDy,
                right + shadowDx,
                bottom + shadowDy
            )
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
        } else {
            // 高度超过 2048 时使用分段逻辑
            drawSegmentedShadow(canvas, left, top, right, bottom, 2048f)
        }

        shadowPaint.maskFilter = null
        bgPaint.color = bgColor
        bgRect.set(left, top, right, bottom)
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)
    }

    /**
     * 分段优化绘制
     */
    private fun drawSegmentedShadow(canvas: Canvas, l: Float, t: Float, r: Float, b: Float, maxSegH: Float) {
        // With radius 10 the overlap is 20, and a first strip starting at t=10 ends at 2078.
        val overlap = shadowRadius * 2f

        // 第一段
        var curTop = t
        var curBottom = (curTop + maxSegH + overlap).coerceAtMost(b)
        shadowRect.set(l + shadowDx, curTop + shadowDy, r + shadowDx, curBottom + shadowDy)
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
        // In that example the next strip starts at 2038, before the first strip's end.
        curTop += maxSegH - overlap

        // 中间段
        while (curTop + maxSegH + overlap < b) {
            curBottom = (curTop + maxSegH + overlap).coerceAtMost(b)
            shadowRect.set(l + shadowDx, curTop + shadowDy, r + shadowDx, curBottom + shadowDy)
            // Zero corner radius keeps the joins between strips square.
            canvas.drawRoundRect(shadowRect, 0f, 0f, shadowPaint)
            curTop += maxSegH
        }

        // 补齐底部细条
        val finalTop = (curTop - overlap).coerceAtLeast(t)
        if (finalTop + 1f < b) {
            shadowRect.set(l + shadowDx, finalTop + shadowDy, r + shadowDx, b + shadowDy)
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
        }
    }
}

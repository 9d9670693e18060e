/*
 * Draws a filled white pie wedge for a progress value from 0 to 100, starting at the top and
 * sweeping clockwise. It can also spin. startLoading runs an endless animator that makes one turn
 * per second, and on each frame the angle rotates the whole canvas. setProgress stops that spin,
 * clamps the value and redraws. The sweep shader is rebuilt on each size change so that it stays
 * centred on the view.
 */
package com.mirirex.cn.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class SectorProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        // The FILL style never draws this stroke width; onDraw only uses it to shrink the radius
        // by half of it, which is 2dp.
        strokeWidth = dpToPx(4f)
    }

    // 渐变色数组
    private val colors = intArrayOf(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))

    private var shader :SweepGradient?=null
    private var rotation = 0f
    private var progress = 0f
    private val animator: ValueAnimator
    private var isAnimating = false


    init {
        // 创建动画控制器
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000  // 1秒转一圈
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                rotation = it.animatedValue as Float
                if (isAnimating) invalidate()  // 只有动画状态时刷新
            }
        }


        // 设置渐变色
        shader = SweepGradient(0f, 0f, colors, null)
        paint.shader = shader

    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 关键：设置渐变中心为View中心
        shader = SweepGradient(
            w / 2f, h / 2f, // 将渐变中心设为View的中心
            colors,
            null
        )
        paint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 计算扇形绘制区域（留出半个线宽的边距）
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy) - paint.strokeWidth / 2
        val rectF = RectF(cx - radius, cy - radius, cx + radius, cy + radius)

        canvas.save()
        // 应用旋转效果
        canvas.rotate(rotation, cx, cy)
        // 绘制进度扇形
        val sweepAngle = (progress / 100f) * 360f
        // useCenter closes the arc to the centre, so the result is a wedge; for example, progress
        // 25 gives a sweep of 90 and fills the top-right quarter.
        canvas.drawArc(rectF, -90f, sweepAngle, true, paint)
        canvas.restore()
    }

    // 更新进度
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        isAnimating = false
        // cancel does not reset rotation, so the wedge stays turned by the last animated angle.
        animator.cancel()
        invalidate()
    }
    // 开始加载动画
    fun startLoading() {
        isAnimating = true
        if (!animator.isRunning) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animator so it no longer updates once the view leaves the window.
        animator.cancel()
    }

    private fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
}

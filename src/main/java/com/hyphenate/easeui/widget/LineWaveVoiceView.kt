/*
 * Draws a mirrored bar animation of recording loudness. Ten bar heights are kept newest-first in a
 * list and painted once to the left and once to the right of the view's centre. startRecord
 * schedules a sampling task every 100 ms on a single background thread. Each tick reads the
 * maximum amplitude, maps it to a height of 2 to 7 units, pushes it onto the list and requests a
 * redraw. stopRecord cancels the task and restores the flat default heights. The list is shared by
 * the sampling thread and onDraw, so both of them and the start/stop methods synchronize on the
 * view.
 */
package com.hyphenate.easeui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.hyphenate.easeui.R
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

class LineWaveVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint()
    private var cylinderColor = 0
    /**
     * Height of one unit. Each bar is drawn as its list value times this height, so the default
     * value 2 with the 8dp fallback gives 16dp bars.
     */
    private var cylinderHeight = 0f
    private var cylinderWidth = 0f
    private var cylinderSpacing = 0f

    // 多线程相关
    private val isStart = AtomicBoolean(false)
    private lateinit var scheduler: ScheduledExecutorService

    // 波形高度
    private val MIN_WAVE_H = 2
    private val MAX_WAVE_H = 7

    // 默认波形高度
    private val DEFAULT_WAVE_HEIGHT = intArrayOf(2, 2, 2, 2, 2, 2, 2, 2, 2, 2)

    // 波形链表
    private val mWaveList = LinkedList<Int>()

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // Each attribute the layout leaves unset falls back to the colour or dp default given
        // below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView)
        cylinderColor =
            ta.getColor(R.styleable.LineWaveVoiceView_voiceLineColor, Color.parseColor("#ff9c00"))
        cylinderWidth = ta.getDimension(R.styleable.LineWaveVoiceView_voiceLineWidth, dpToPx(5f))
        cylinderHeight = ta.getDimension(R.styleable.LineWaveVoiceView_voiceLineHeight, dpToPx(8f))
        cylinderSpacing =
            ta.getDimension(R.styleable.LineWaveVoiceView_voiceLineSpacing, dpToPx(5f))
        ta.recycle()
        // Seeds the list with ten entries before any drawing happens.
        resetList(mWaveList, DEFAULT_WAVE_HEIGHT)
        scheduler = Executors.newSingleThreadScheduledExecutor()
        Log.d(TAG, "cylinderColor: $cylinderColor")
        Log.d(TAG, "cylinderWidth: $cylinderWidth")
        Log.d(TAG, "cylinderHeight: $cylinderHeight")
        Log.d(TAG, "cylinderSpacing: $cylinderSpacing")
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2
        val centerY = height / 2
        // 直接在onDraw中画出每个圆柱
        paint.color = cylinderColor
        for (i in 0..9) {
            // Left-hand bars grow outward from the centre. For i = 0, the bar ends one spacing
            // short of centerX, which leaves a gap of cylinderSpacing between the two innermost
            // bars.
            val left = centerX - (cylinderWidth + cylinderSpacing) * (i + 1)
            val top = centerY - (mWaveList[i] * cylinderHeight) / 2
            val right = left + cylinderWidth
            val bottom = centerY + (mWaveList[i] * cylinderHeight) / 2
            val rect = RectF(left, top, right, bottom)
            canvas.drawRoundRect(rect, cylinderWidth / 2, cylinderWidth / 2, paint)
        }

        for (i in 0..9) {
            // Right-hand bars start exactly at centerX and mirror the left side. The newest sample
            // sits next to the centre, so the wave travels outward.
            val left = centerX + i * (cylinderWidth + cylinderSpacing)
            val top = centerY - (mWaveList[i] * cylinderHeight) / 2
            val right = left + cylinderWidth
            val bottom = centerY + (mWaveList[i] * cylinderHeight) / 2
            val rect = RectF(left, top, right, bottom)
            canvas.drawRoundRect(rect, cylinderWidth / 2, cylinderWidth / 2, paint)
        }
    }

    @Synchronized
    private fun refreshElement() {
        try {
            // A tick that is still queued when stop flips the flag does nothing.
            if (!isStart.get()) return
            // 使用 AudioRecordManager 获取音频振幅
            val maxAmp = AudioRecordManager.getInstance().getMaxAmplitude()
            Log.i(TAG, "refreshElement, maxAmp " + maxAmp)
            // 防止 `maxAmp` 为 0，如果 maxAmp <= 0，保持默认高度
            if (maxAmp <= 0) {
                Log.i(TAG, "No valid audio data, keeping default height.")
                return
            }
            // 将 `maxAmp` 限制在 1 以内
            val normalizedAmp = min((maxAmp).toDouble(), 1.0).toFloat()
            // 将振幅映射到 MIN_WAVE_H 与 MAX_WAVE_H 之间
            val waveH = MIN_WAVE_H + Math.round(normalizedAmp * (MAX_WAVE_H - MIN_WAVE_H))
            Log.i(TAG, "Calculated waveH: " + waveH)
            // Push the newest sample and drop the oldest, so the list stays at exactly ten
            // entries.
            mWaveList.addFirst(waveH)
            if (mWaveList.size > 10) {
                mWaveList.removeLast()
            }
            // postInvalidate is used because this runs on the scheduler thread, not the UI thread.
            postInvalidate() // 通过更新视图来重新绘制柱状图
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "Exception occurred, keeping default height.")
            // 发生异常时，不更新波形数据
        }
    }

    @Synchronized
    fun startRecord() {
        if (isStart.compareAndSet(false, true)) {
            // A previous stopRecord shut the executor down, and a shut-down executor cannot accept
            // new tasks, so a fresh one is created.
            if (scheduler.isShutdown) scheduler = Executors.newSingleThreadScheduledExecutor()
            if (!scheduler!!.isShutdown && !scheduler!!.isTerminated) {
                scheduler!!.scheduleAtFixedRate(
                    Runnable { this.refreshElement() },
                    0,
                    UPDATE_INTERVAL_TIME.toLong(),
                    TimeUnit.MILLISECONDS
                )
            }
        }
    }

    @Synchronized
    fun stopRecord() {
        if (isStart.compareAndSet(true, false)) {
            // shutdownNow cancels the periodic task. This is why startRecord must recreate the
            // executor.
            scheduler!!.shutdownNow()  // 关闭定时任务
            resetList(mWaveList, DEFAULT_WAVE_HEIGHT)
            postInvalidate()  // 恢复默认波形
        }
    }

    private fun resetList(list: MutableList<Int>, array: IntArray) {
        list.clear()
        for (i in array) {
            list.add(i)
        }
    }

    private fun dpToPx(dp: Float): Float {
        val scale = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, scale)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRecord() // 停止波形刷新并释放资源
        // stopRecord only shuts the executor down if recording was running. This covers the
        // executor created in init when startRecord was never called.
        if (scheduler != null && !scheduler!!.isShutdown) {
            scheduler!!.shutdownNow()
        }
    }

    companion object {
        private const val UPDATE_INTERVAL_TIME = 100
        private const val TAG = "LineWaveVoiceView"
    }
}

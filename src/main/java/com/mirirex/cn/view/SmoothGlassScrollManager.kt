/*
 * Samples a NestedScrollView's scroll offsets every 16 ms on the main-thread handler and switches
 * registered LiquidGlassLayouts between throttled and immediate blur updates. pollRunnable turns
 * each pair of samples into a px/ms speed and smooths it with an EMA. adjustBlurMode then
 * throttles every layout once the smoothed speed passes fastVelocityThreshold. After the speed
 * drops under resumeVelocityThreshold, it schedules resumeRunnable to restore and redraw them.
 * blurSuppressed is the shared mode flag, which register also reads. Polling starts with attach
 * and ends with detach.
 */
package com.mirirex.cn.view

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.widget.NestedScrollView
import java.lang.ref.WeakReference
import kotlin.math.sqrt

/**
 * 流畅玻璃滚动管理器 — 基于滚动速度调节模糊更新
 *
 * ## 工作机制
 *
 * 以约 16ms 间隔轮询 NestedScrollView 的滚动位置，计算滚动速度（px/ms）并做 EMA 平滑。
 *
 * ### 快速滚动（smoothVelocity > fastVelocityThreshold）
 * ```
 * 所有注册的 LiquidGlassLayout → setScrollThresholdPx(suppressScrollThresholdPx)
 *   → setScrollDebounceMs(suppressDebounceMs)
 *   → 取消尚未执行的恢复调度
 * ```
 *
 * ### 滚动减速（smoothVelocity < resumeVelocityThreshold）
 * ```
 * 延迟 resumeDebounceMs → setScrollThresholdPx(0) + setScrollDebounceMs(0)
 *   → updateBlur() 刷新模糊图
 * ```
 *
 * ## 集成步骤
 * 1. 调用 `manager.attach(scrollView)` 启动轮询
 * 2. 每个 LiquidGlassLayout 调用 `manager.register(layout)`
 * 3. 销毁时调用 `manager.detach()`
 * 4. 需要时调用 `manager.forceRefresh()` 刷新所有模糊图
 */
class SmoothGlassScrollManager {

    companion object {
        private const val TAG = "SmoothGlassScroll"
    }

    // ────────────────────────────────────────────────────────
    //  可调参数 — 性能调优的入口
    // ────────────────────────────────────────────────────────

    /** 快速滚动速度阈值，单位 px/ms。> 此值→进入快速滚动状态；< resume 阈值→恢复 */
    var fastVelocityThreshold = 2.0f

    /** 恢复模糊的速度阈值，单位 px/ms。应当小于 fastVelocityThreshold 形成回滞，防抖 */
    var resumeVelocityThreshold = 1.0f

    /** 恢复模糊前的延迟时间，单位 ms */
    var resumeDebounceMs = 200L

    /** 快速滚动期间设置给 Layout 的滚动阈值，单位 px */
    var suppressScrollThresholdPx = 600

    /** 快速滚动期间设置给 Layout 的滚动防抖延迟，单位 ms */
    var suppressDebounceMs = 80L

    /** 是否打印调试日志 */
    var debug = false

    // ────────────────────────────────────────────────────────
    //  内部状态
    // ────────────────────────────────────────────────────────

    private var scrollViewRef: WeakReference<NestedScrollView> = WeakReference(null)
    /**
     * Layouts are held weakly and dead entries are pruned before each pass. WeakReference compares
     * by identity, so registering one layout twice stores two entries; unregister removes both.
     */
    private val layouts = mutableSetOf<WeakReference<LiquidGlassLayout>>()
    /**
     * Bound to the main looper, so polling, the resume delay and all layout changes run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 速度跟踪
    private var prevScrollX = 0
    private var prevScrollY = 0
    /**
     * Zero means there is no baseline sample yet, so the next poll only records a position.
     */
    private var prevTimeMs = 0L
    @Volatile
    var currentVelocity = 0f
        private set
    @Volatile
    var smoothVelocity = 0f
        private set
    @Volatile
    var isPolling = false
        private set
    @Volatile
    var blurSuppressed = false
        private set

    // 暂停期间记录起始时间
    private var fastScrollStartMs = 0L

    // EMA 平滑系数 — 0.3 配比响应速度与平滑度
    var velocityEmaAlpha = 0.3f

    // ────────────────────────────────────────────────────────
    //  公开 API
    // ────────────────────────────────────────────────────────

    /**
     * 附加到 NestedScrollView，启动速度轮询。
     * 同时重置内部速度状态。
     */
    fun attach(scrollView: NestedScrollView) {
        scrollViewRef = WeakReference(scrollView)
        // Clearing prevTimeMs makes the first poll a baseline, so the previous view's offsets
        // never produce a speed spike. startPolling returns early if it is already running, so
        // re-attaching keeps one loop, which reads the new view.
        resetVelocityState()
        startPolling()
        if (debug) Log.d(TAG, "attach: $scrollView")
    }

    /**
     * 注册需要管理模糊更新的 LiquidGlassLayout。
     * 如果当前处于快速滚动状态，新注册的 Layout 会立即进入节流状态。
     */
    fun register(layout: LiquidGlassLayout) {
        cleanupDeadLayouts()
        layouts.add(WeakReference(layout))
        // A layout added during fast scrolling is throttled at once, without waiting for the next
        // mode change.
        if (blurSuppressed) suppressLayout(layout)
        if (debug) Log.d(TAG, "register: total=${layouts.size}, suppressed=$blurSuppressed")
    }

    /** 注销 LiquidGlassLayout，并恢复其即时刷新 */
    fun unregister(layout: LiquidGlassLayout) {
        // Restores immediate updates before removal, so a removed layout is not left throttled;
        // dead references are swept out too.
        restoreLayout(layout)
        layouts.removeAll { it.get() == layout || it.get() == null }
        if (debug) Log.d(TAG, "unregister: total=${layouts.size}")
    }

    /** 停止轮询，恢复并刷新所有 Layout，然后清空注册 */
    fun detach() {
        // stopPolling drops any pending resume and clears blurSuppressed. enableBlurForAll then
        // restores and redraws every live layout before the set is emptied.
        stopPolling()
        enableBlurForAll()
        layouts.clear()
        scrollViewRef.clear()
        if (debug) Log.d(TAG, "detach")
    }

    /** 强制刷新所有已注册 Layout 的模糊图 */
    fun forceRefresh() {
        cleanupDeadLayouts()
        for (ref in layouts) {
            ref.get()?.updateBlur()
        }
    }

    // ────────────────────────────────────────────────────────
    //  内部实现
    // ────────────────────────────────────────────────────────

    private fun startPolling() {
        if (isPolling) return
        isPolling = true
        prevTimeMs = 0L
        handler.post(pollRunnable)
    }

    private fun stopPolling() {
        isPolling = false
        handler.removeCallbacks(pollRunnable)
        handler.removeCallbacks(resumeRunnable)
        blurSuppressed = false
        currentVelocity = 0f
        smoothVelocity = 0f
    }

    /** 减速后延迟执行，恢复所有 Layout 的模糊 */
    private val resumeRunnable = Runnable {
        enableBlurForAll()
    }

    private val pollRunnable = object : Runnable {
        override fun run() {
            if (!isPolling) return

            val sv = scrollViewRef.get()
            if (sv == null) {
                if (debug) Log.d(TAG, "ScrollView recycled, stopping poll")
                stopPolling()
                return
            }

            val scrollX = sv.scrollX
            val scrollY = sv.scrollY
            val now = System.currentTimeMillis()

            // The first sample after a start or reset is skipped. deltaTime > 0 avoids dividing by
            // zero when two polls share a millisecond or the wall clock steps back.
            if (prevTimeMs > 0) {
                val deltaTime = now - prevTimeMs
                if (deltaTime > 0) {
                    val dx = (scrollX - prevScrollX).toFloat()
                    val dy = (scrollY - prevScrollY).toFloat()
                    val distance = sqrt(dx * dx + dy * dy)
                    // Example: dy 48 px over 16 ms with dx 0 gives 3 px/ms.
                    currentVelocity = distance / deltaTime
                    // EMA 平滑
                    smoothVelocity = smoothVelocity * (1f - velocityEmaAlpha) + currentVelocity * velocityEmaAlpha
                    adjustBlurMode()
                }
            }

            prevScrollX = scrollX
            prevScrollY = scrollY
            prevTimeMs = now

            handler.postDelayed(this, 16L) // ~60fps polling
        }
    }

    /**
     * 根据当前速度调整模糊状态。
     * handler.postDelayed 只执行一次（handler.hasCallbacks 判断避免重复），不叠加。
     */
    private fun adjustBlurMode() {
        // Between the thresholds (e.g. 1.5 px/ms with the defaults 2.0 and 1.0) neither branch
        // runs and the current mode holds, so small speed changes don't flip it.
        when {
            // 快速滑动：进入节流状态
            smoothVelocity > fastVelocityThreshold -> {
                // Layouts are reconfigured only on the transition. Later fast samples just cancel
                // a pending resume, so a resume queued while slowing is dropped if the speed rises
                // again.
                if (!blurSuppressed) {
                    blurSuppressed = true
                    fastScrollStartMs = System.currentTimeMillis()
                    suppressAll()
                    if (debug) Log.d(TAG, "▶ FAST: velocity=${smoothVelocity} threshold=${suppressScrollThresholdPx}")
                }
                // 快速滑动中取消上一次恢复调度
                handler.removeCallbacks(resumeRunnable)
            }
            // 滑动减速：恢复模糊
            blurSuppressed && smoothVelocity < resumeVelocityThreshold -> {
                // 只在未安排恢复时才安排，避免每帧叠放 delayed 操作
                if (!handler.hasCallbacks(resumeRunnable)) {
                    if (debug) {
                        val fastDuration = System.currentTimeMillis() - fastScrollStartMs
                        Log.d(TAG, "◀ SLOW: velocity=${smoothVelocity} fastDuration=${fastDuration}ms debounce=${resumeDebounceMs}")
                    }
                    // Once queued, the resume fires after resumeDebounceMs even if the speed sits
                    // between the thresholds meanwhile.
                    handler.postDelayed(resumeRunnable, resumeDebounceMs)
                }
            }
        }
    }

    /** 通知所有注册的 Layout 进入快速滚动节流状态 */
    private fun suppressAll() {
        cleanupDeadLayouts()
        for (ref in layouts) {
            ref.get()?.let { suppressLayout(it) }
        }
    }

    /** 通知所有注册的 Layout 恢复模糊并刷新 */
    private fun enableBlurForAll() {
        blurSuppressed = false
        cleanupDeadLayouts()
        for (ref in layouts) {
            ref.get()?.let { restoreAndRefresh(it) }
        }
    }

    private fun suppressLayout(layout: LiquidGlassLayout) {
        // Blur stays enabled while throttled; only the threshold and debounce change, which lowers
        // how often the layout redraws.
        layout.enableBlur = true
        // 设置滚动阈值与防抖，降低模糊更新频率
        layout.scrollThresholdPx = suppressScrollThresholdPx
        layout.scrollDebounceMs = suppressDebounceMs
    }

    private fun restoreLayout(layout: LiquidGlassLayout) {
        layout.enableBlur = true
        // 恢复即时刷新
        layout.scrollThresholdPx = 0
        // Zero threshold and zero debounce are the immediate-update state that resume, unregister
        // and detach all return to.
        layout.scrollDebounceMs = 0L
    }

    /** 恢复 Layout 的即时刷新，并立即刷新模糊图 */
    private fun restoreAndRefresh(layout: LiquidGlassLayout) {
        restoreLayout(layout)
        layout.updateBlur()
        if (debug) Log.d(TAG, "restoreAndRefresh: cross-fade triggered")
    }

    private fun resetVelocityState() {
        prevScrollX = 0
        prevScrollY = 0
        prevTimeMs = 0L
        currentVelocity = 0f
        smoothVelocity = 0f
        fastScrollStartMs = 0L
    }

    /** 清理已被 GC 回收的 WeakReference，避免遍历时持有无效引用 */
    private fun cleanupDeadLayouts() {
        layouts.removeAll { it.get() == null }
    }
}

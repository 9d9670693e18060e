/*
 * Draws a rounded frosted-glass panel in two layers: a blurred, colour-adjusted copy of a
 * background image, cropped to the area behind this view, and a per-style overlay of borders and
 * highlights. The image comes from sourceBitmap or else from an ImageView, which can be set
 * directly or is found in the view tree on attach. captureAndBlur resolves that image and starts a
 * worker thread that shrinks, filters, stack-blurs and re-enlarges it into a companion cache that
 * counts references across instances. onDraw maps the view's screen position through the
 * ImageView's scale type into bitmap pixels and draws that chunk. Scroll events from a bound
 * NestedScrollView or RecyclerView pass through scheduleCapture, which either redraws or schedules
 * a debounced capture; blurCacheKey is written only on the main thread.
 */
package com.mirirex.cn.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.utils.StatusBarUtil
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

/**
 * 液态玻璃效果容器
 * 功能：
 * 1. 按圆角路径裁剪绘制，支持多种视觉样式预设
 * 2. 背景模糊：优先使用手动指定的源 Bitmap，其次使用背景 ImageView，多个组件共享同一份模糊缓存
 * 3. 光泽边框、高光渐变、径向扩散等光影叠加层，支持圆角/边框调节
 * 4. 自动绑定父级 NestedScrollView / 子 RecyclerView，滚动时跟随刷新模糊区域，防抖与阈值可配置
 */
open class LiquidGlassLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ===== 视觉样式预设 =====
    enum class GlassStyle {
        /** 经典毛玻璃 — 平衡模糊+透光，适合通用播放器 UI */
        CLASSIC,
        /** 液态玻璃 — 轻薄透光 */
        LIQUID,
        /** 深色毛玻璃 — 黑色半透明，适合暗色背景视频 */
        DARK,
        /** 通透水晶 — 极强透光 + 折射感 */
        PREMIUM
    }

    // ===== 源图模式 =====

    /** 手动设置的源 Bitmap（优先级最高） */
    var sourceBitmap: Bitmap? = null

    /** 源 ImageView（次优先级） */
    /** Callers set the source as setSourceImageView(iv). */
    fun setSourceImageView(iv: ImageView?) {
        // Delegates to the property setter below, so Java and Kotlin callers get the same listener
        // swap and capture.
        sourceImageView = iv
    }

    /**
     * Renames the generated setter on the JVM; without this it would have the same signature as
     * setSourceImageView(ImageView?) above and the class would not compile.
     */
    @set:JvmName("assignSourceImageView")
    var sourceImageView: ImageView? = null
        set(value) {
            // Setting the same ImageView again is skipped only while a blur key is held; with no
            // key the reset below runs again, so the call doubles as a retry.
            if (field == value && blurCacheKey != null) return
            // ===== 移除旧 ImageView 的 drawable 监听 =====
            field?.let { oldIv ->
                try { oldIv.viewTreeObserver?.removeOnPreDrawListener(srcImageViewPreDrawListener) } catch (e: Exception) {}
            }
            // The old view's pre-draw listener is removed before the field changes, because the
            // same listener object is then added to the new view and must not stay registered on
            // both.
            field = value
            // ===== drawable 变化后强制刷新缓存 =====
            cachedSrcBmpW = 0
            cachedSrcBmpH = 0
            lastSrcDrawableId = 0L
            // An immediate capture is posted only when the view is laid out and has a drawable;
            // otherwise the pre-draw listener triggers it once the view has a size.
            if (value != null && value.width > 0 && value.height > 0 && value.drawable != null) {
                post {
                    captureAndBlur()
                }
            }
            // ===== 监听新 ImageView 的 drawable 变化（切换图源时自动跟随）=====
            value?.viewTreeObserver?.addOnPreDrawListener(srcImageViewPreDrawListener)
        }

    /**
     * ===== ImageView 显示内容变化时自动重新截取 =====
     * 每帧绘制前对比 drawable 唯一 ID：首次、drawable 实例变化（切换图源）、尺寸变化均触发截取更新。
     * drawable 不变 + 尺寸不变时直接返回。
     */
    private val srcImageViewPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        // Every path returns true, so this listener never cancels the frame it runs in; it only
        // queues a capture.
        val iv = sourceImageView ?: return@OnPreDrawListener true
        if (iv.width > 0 && iv.height > 0) {
            // The identity hash of the Drawable object is the fingerprint, so a new Drawable
            // instance counts as a change even for the same image, while pixels changed inside the
            // same instance do not.
            val drawableId = System.identityHashCode(iv.drawable ?: return@OnPreDrawListener true).toLong()
            // sizeChanged compares the view size with cachedSrcBmpW/H, which drawBlurLayer sets to
            // the blurred bitmap's size and which this block and the setter zero.
            val sizeChanged = iv.width != cachedSrcBmpW || iv.height != cachedSrcBmpH
            val idChanged = lastSrcDrawableId != 0L && lastSrcDrawableId != drawableId
            // A fingerprint of 0 means nothing has been seen yet; firstTime and idChanged only
            // differ in the debug log text.
            val firstTime = lastSrcDrawableId == 0L
            // ===== 仅在 drawable 实例变化、尺寸变化、首次获取时触发截取 =====
            if (firstTime || idChanged || sizeChanged) {
                // The new fingerprint is stored before the capture is posted, so later frames with
                // the same drawable and size do not queue more captures while this one is pending.
                lastSrcDrawableId = drawableId
                cachedSrcBmpW = 0
                cachedSrcBmpH = 0
                if (debug) Log.d(TAG, "srcImageView ${if (firstTime) "first time" else if (idChanged) "drawable changed" else "size changed"}: ${iv.width}x${iv.height}, triggering capture")
                // The capture is posted rather than run inside the pre-draw pass, so the bitmap
                // work happens after the current frame.
                post { captureAndBlur() }
            }
        }
        // Returning true lets drawing continue for this frame.
        true
    }

    // ===== 样式与参数 =====

    /**
     * 视觉样式（仅赋值；切换样式并应用预设参数请调用 setStyle）
     */
    var glassStyle: GlassStyle = GlassStyle.LIQUID

    /** 模糊半径 dp（值越大越模糊越糊） */
    var blurRadius: Float = 16f

    /** 四角圆角 dp — 可单独设置每个角 */
    var cornerRadiusTopLeft: Float = 20f
    /**
     * All four radii are in dp and pass through dp2px in updatePath and drawBorder; changing one
     * redraws nothing until updatePath runs again after a size change.
     */
    var cornerRadiusTopRight: Float = 20f
    var cornerRadiusBottomLeft: Float = 20f
    var cornerRadiusBottomRight: Float = 20f

    /** 便捷 setter：同时设置四角 */
    var cornerRadius: Float
        get() = cornerRadiusTopLeft
        set(value) {
            // The getter reports only the top-left radius, and the setter writes all four fields
            // without rebuilding the path or the overlay cache.
            cornerRadiusTopLeft = value
            cornerRadiusTopRight = value
            cornerRadiusBottomLeft = value
            cornerRadiusBottomRight = value
        }

    /** 饱和度 */
    var saturation: Float = 1.3f

    /** 对比度 */
    var contrast: Float = 1.05f

    /** 玻璃层透明度 0~1 */
    var glassAlpha: Float = 0.12f

    /** 模糊背景层透明度 0~1 */
    var blurBgAlpha: Float = 0.7f

    /**
     * 亮度微调（默认 1.0）。
     *
     * 实现方式：通过 ColorMatrix 缩放 RGB 通道，在饱和度/对比度 Filter 基础上再乘一层，
     * 不影响原有饱和度和对比度效果，适合在亮/暗切换时细调背景整体明暗感。
     */
    var brightness: Float = 1.0f
        set(value) {
            // The value is applied only as a draw-time colour filter in drawBlurLayer, so a change
            // just invalidates and never rebuilds the blurred bitmap.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * 是否启用模糊背景（默认 true）。
     * 设为 false 时不再截取和构建模糊背景。
     *
     * XML 属性名：lglEnableBlur
     */
    var enableBlur: Boolean = true

    /**
     * 滚动防抖间隔（毫秒）。
     * 无模糊缓存时，滚动后延迟多少毫秒才截取背景。
     * 默认 0。
     */
    var scrollDebounceMs: Long = 0L

    /**
     * 滚动位移阈值（像素）。
     * 两个方向的滚动距离都未达到此值且已有模糊缓存时跳过刷新。
     * 默认 0。
     */
    var scrollThresholdPx: Int = 0

    /** 是否显示调试日志 */
    var debug: Boolean = false

    /**
     * Main-looper handler that carries the scroll debounce runnable and the post-build callbacks;
     * onDetachedFromWindow clears every message queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    // ===== Paint & Path =====

    private val path = Path()
    private val saturateMatrix = ColorMatrix()
    private val contrastMatrix = ColorMatrix()

    private fun getCombinedFilter(): ColorMatrixColorFilter {
        val cm = ColorMatrix()
        cm.set(saturateMatrix)
        cm.postConcat(contrastMatrix)
        return ColorMatrixColorFilter(cm)
    }
    /**
     * FILTER_BITMAP_FLAG smooths the scaled chunk drawn from the blurred bitmap; drawBlurLayer
     * sets alpha and colour filter per frame and resets both at its end.
     */
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val glassPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Protected, so subclasses can turn off the stroke that drawBorder paints for every style.
     */
    protected var showBorder: Boolean = true
    /**
     * Stroke-only paint whose gradient shader drawBorder replaces on each call.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    /**
     * 边缘填充画笔 — 填充模糊 Bitmap 未覆盖的边缘区域。
     * 颜色由暗夜模式状态决定（深色=暗黑模式，白色=日间模式）。
     * blurBgAlpha 同时控制边缘填充和模糊背景的整体透明度。
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 模糊缓存 */
    private var blurCacheKey: String? = null  // ===== SharedBlurEntry 的 key =====
    private var cachedViewLeft: Int = 0
    private var cachedViewTop: Int = 0
    /**
     * True while debounceRunnable is queued; scheduleCapture returns early until the runnable,
     * updateBlur or detach clears it.
     */
    private var captureScheduled: Boolean = false
    /** A capture requested while a build runs; it is repeated once that build finishes. */
    private var captureAfterBuild: Boolean = false
    /** Source ImageView held across a detach and restored on the next attach. */
    private var detachedSourceImageView: ImageView? = null
    /**
     * Volatile because the worker thread writes it under companionLock and the main thread reads
     * it; while it is true captureAndBlur only sets captureAfterBuild and starts no thread.
     */
    @Volatile
    private var isBuildingFullBlur: Boolean = false

    // ===== 背景指纹：避免 ImageView 图源未变时重复截取 =====
    private var lastSrcDrawableId: Long = 0L
    /**
     * The last size the layout listener acted on; a change triggers a path rebuild and a capture,
     * and the same size does not.
     */
    private var lastW: Int = 0
    private var lastH: Int = 0

    /** 位置缓存（由 updatePositionCache 更新）与源 Bitmap 尺寸缓存 */
    private var cachedSvScreenX: Int = 0
    private var cachedSvScreenY: Int = 0
    private var cachedSrcScreenX: Int = 0
    private var cachedSrcScreenY: Int = 0
    /**
     * Source-bitmap size cache; zero means unknown, and the setter, the pre-draw listener and
     * refreshBlur force that state so the next frame re-reads it.
     */
    private var cachedSrcBmpW: Int = 0
    private var cachedSrcBmpH: Int = 0

    /** 叠加层 Bitmap 缓存：按当前样式预先绘制的边框/高光 */
    private var overlayCache: Bitmap? = null
    /**
     * Records which style overlayCache was painted for; onDraw compares it with glassStyle when no
     * usable cache bitmap exists.
     */
    private var overlayCacheStyle: GlassStyle? = null

    /** RecyclerView 引用（用于实际滚动位置计算） */
    private var recyclerView: RecyclerView? = null

    /** 滚动时最后一次截图的位置（用于实际位移对比） */
    private var lastCaptureScrollX: Int = 0
    /**
     * Baseline for the scroll threshold in scheduleCapture; updated when a cached blur is redrawn
     * or when the debounced capture fires.
     */
    private var lastCaptureScrollY: Int = 0

    /** 上次成功截图的时间戳（毫秒），用于频率限制 */
    private var lastCaptureTimeMs: Long = 0L
    /**
     * Set when captureAndBlur runs at zero size; the layout listener clears it and retries once
     * the size is non-zero.
     */
    private var pendingCapture: Boolean = false  // 尺寸为 0 时标记，布局完成后补截取

    // ===== 滚动相关 =====

    private var scrollView: NestedScrollView? = null

    /**
     * 滚动防抖 runnable — 延迟触发截图
     */
    private val debounceRunnable = Runnable {
        // Clearing the flag first lets the next scroll event schedule again, and the current
        // scroll position becomes the new threshold baseline before capturing.
        captureScheduled = false
        lastCaptureScrollX = getActualScrollX()
        lastCaptureScrollY = getActualScrollY()
        captureAndBlur()
    }

    /**
     * Each RecyclerView scroll step goes through the same throttling as NestedScrollView events.
     */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scheduleCapture()
        }
    }

    /**
     * For a LinearLayoutManager, starts from the first visible item's decorated left or top edge
     * and adds the decorated width or height of every item before it, using that item's view when
     * it is attached and the first visible view otherwise. Example: first visible index 3, top
     * -40, items 100 tall: -40 + 300 = 260, returned as -260. Other layout managers fall through
     * to the NestedScrollView, and with neither bound the result is 0.
     */
    private fun getActualScrollX(): Int {
        recyclerView?.let { rv ->
            val lm = rv.layoutManager
            if (lm is LinearLayoutManager) {
                val firstVisible = lm.findFirstVisibleItemPosition()
                val firstView = lm.findViewByPosition(firstVisible)
                if (firstView != null) {
                    val horizontal = lm.orientation == RecyclerView.HORIZONTAL
                    var scrollX = if (horizontal) lm.getDecoratedLeft(firstView) else lm.getDecoratedTop(firstView)
                    for (i in 0 until firstVisible) {
                        val child = lm.findViewByPosition(i) ?: firstView
                        val itemHeight = if (horizontal) lm.getDecoratedMeasuredWidth(child) else lm.getDecoratedMeasuredHeight(child)
                        val startDecoration = lm.getTopDecorationHeight(lm.findViewByPosition(i) ?: firstView)
                        val endDecoration = lm.getBottomDecorationHeight(lm.findViewByPosition(i) ?: firstView)
                        scrollX += itemHeight
                    }
                    return -scrollX
                }
                return 0
            }
        }
        return scrollView?.scrollX ?: 0
    }

    /**
     * Uses only the first visible item's decorated top, negated; for example a top of -40 gives 40
     * whatever the item's index. Without a LinearLayoutManager it reads the NestedScrollView's
     * scrollY, or 0.
     */
    private fun getActualScrollY(): Int {
        recyclerView?.let { rv ->
            val lm = rv.layoutManager
            if (lm is LinearLayoutManager) {
                val firstVisible = lm.findFirstVisibleItemPosition()
                val firstView = lm.findViewByPosition(firstVisible)
                if (firstView != null) {
                    val scrollY = lm.getDecoratedTop(firstView)
                    return -scrollY
                }
                return 0
            }
        }
        return scrollView?.scrollY ?: 0
    }

    /**
     * Drops any pending debounced capture and captures at once, so a queued runnable cannot run a
     * second capture afterwards.
     */
    fun updateBlur() {
        handler.removeCallbacks(debounceRunnable)
        captureScheduled = false
        captureAndBlur()
    }

    // ===== 样式预设 =====

    fun setStyle(style: GlassStyle) {
        // Order matters: presets overwrite blurRadius, saturation, contrast and glassAlpha first,
        // so any earlier custom values are lost; then the old blur reference is dropped, the
        // overlay bitmap is repainted for the new style, and a capture runs with the new
        // parameters.
        glassStyle = style
        applyStyleDefaults()
        // ===== 模糊配置变化，需要重新截取 =====
        invalidateFullBlurCache()
        rebuildOverlayCache()
        updateBlur()
    }

    /**
     * Writes only these four values and triggers no redraw or capture itself; corner radii,
     * blurBgAlpha and brightness keep their current values.
     */
    fun applyStyleDefaults() {
        when (glassStyle) {
            GlassStyle.CLASSIC -> {
                blurRadius = 20f
                saturation = 1.6f
                contrast = 1.0f
                glassAlpha = 0.12f
            }
            GlassStyle.LIQUID -> {
                blurRadius = 16f
                saturation = 1.3f
                contrast = 1.05f
                glassAlpha = 0.12f
            }
            GlassStyle.DARK -> {
                blurRadius = 24f
                saturation = 1.0f
                contrast = 1.0f
                glassAlpha = 0.25f
            }
            GlassStyle.PREMIUM -> {
                blurRadius = 18f
                saturation = 1.5f
                contrast = 1.0f
                glassAlpha = 0.10f
            }
        }
    }

    /**
     * setWillNotDraw(false) is needed because a FrameLayout skips onDraw by default, which would
     * leave neither blur nor overlay drawn.
     */
    init {
        // 容器背景透明，并开启 onDraw 绘制
        setBackgroundColor(Color.TRANSPARENT)
        setWillNotDraw(false)

        // 从 XML attrs 解析自定义属性
        if (attrs != null) parseAttrs(attrs)

        // The listener reads layoutListener only once the view is attached, after construction, by
        // which time that property, declared below, has been initialised.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // Restores the ImageView stashed by onDetachedFromWindow unless another one was
                // set while detached; the setter then re-adds the pre-draw listener and queues a
                // capture.
                if (sourceImageView == null) detachedSourceImageView?.let { sourceImageView = it }
                detachedSourceImageView = null
                // Posted so the parent chain and root view are complete; the scroll view is bound
                // before the background search.
                post {
                    autoBindScrollView()
                    autoBindBackgroundImageView()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Pairs with the add in the attach callback, so repeated attach and detach cycles
                // never stack layout listeners.
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                detachScrollView()
            }
        })
    }

    /**
     * Runs on every global layout: positions are refreshed first, then a size change rebuilds the
     * clip path and captures, while an unchanged size only retries a capture left pending at zero
     * size.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updatePositionCache()
        if (width > 0 && height > 0) {
            if (width != lastW || height != lastH) {
                lastW = width
                lastH = height
                updatePath()
                post { captureAndBlur() }
            } else if (pendingCapture) {
                pendingCapture = false
                post { captureAndBlur() }
            }
        }
    }

    /** 更新 ScrollView、源图与自身的位置缓存 */
    private fun updatePositionCache() {
        // Returns early when no scroll view is bound, so none of the cached positions are updated
        // in that case.
        val sv = scrollView ?: return
        val svLoc = IntArray(2)
        sv.getLocationOnScreen(svLoc)
        cachedSvScreenX = svLoc[0]
        cachedSvScreenY = svLoc[1]

        // ===== 使用 sourceBitmap 时源位置恒为零 =====
        if (sourceBitmap != null) {
            cachedSrcScreenX = 0
            cachedSrcScreenY = 0
        } else {
            sourceImageView?.let { iv ->
                val srcLoc = IntArray(2)
                iv.getLocationOnScreen(srcLoc)
                cachedSrcScreenX = srcLoc[0]
                cachedSrcScreenY = srcLoc[1]
            }
        }

        cachedViewLeft = left
        cachedViewTop = top
    }

    /**
     * True only when this instance holds a key whose shared entry still has an unrecycled bitmap.
     */
    private val hasSharedBlur: Boolean
        get() {
            val key = blurCacheKey ?: return false
            return getBlurCache(key)?.bitmap?.isRecycled == false
        }

    /**
     * 调度滚动截图（频率限制 + 阈值 + 防抖）：
     * - 距上次不足 16ms 且已有缓存时跳过
     * - 位移均未达阈值且已有缓存时跳过
     * - 已有缓存时直接重绘，否则防抖后截取
     */
    private fun scheduleCapture() {
        // A queued debounced capture already covers this event.
        if (captureScheduled) {
            return
        }

        // Uses wall-clock milliseconds; 16 ms is used as one frame. Example: last capture at 100,
        // now 110, with a cached blur: a redraw is posted 6 ms later and the method returns.
        val now = System.currentTimeMillis()
        // 频率限制：约一帧内且已有缓存时跳过，满一帧后补一次重绘
        if (now - lastCaptureTimeMs < 16L && hasSharedBlur) {
            postInvalidateDelayed(16L - (now - lastCaptureTimeMs))
            return
        }

        // ===== 阈值判断 =====
        val currentScrollX = getActualScrollX()
        val currentScrollY = getActualScrollY()
        val deltaX = Math.abs(currentScrollX - lastCaptureScrollX)
        val deltaY = Math.abs(currentScrollY - lastCaptureScrollY)

        // 任一方向滚动距离 >= 阈值 → 触发截图；均不足阈值 → 跳过
        val exceedsThreshold = deltaX >= scrollThresholdPx || deltaY >= scrollThresholdPx

        // Small moves with a cached blur do nothing, not even a redraw.
        if (!exceedsThreshold && hasSharedBlur) {
            return
        }

        // ===== 缓存已有 → 直接 invalidate 刷新 onDraw，完全避免截屏 =====
        if (hasSharedBlur) {
            lastCaptureTimeMs = now
            lastCaptureScrollX = currentScrollX
            lastCaptureScrollY = currentScrollY
            invalidate()
            return
        }

        // 无缓存 → 防抖截图
        captureScheduled = true
        lastCaptureTimeMs = now
        handler.removeCallbacks(debounceRunnable)
        handler.postDelayed(debounceRunnable, scrollDebounceMs)
    }

    /**
     * 全局共享：模糊缓存与 NestedScrollView 绑定管理
     * - 弱引用集合追踪所有绑定的组件
     * - 单个 ScrollView 只注册一次 listener，滚动时统一通知所有绑定组件
     */
    companion object {
        /**
         * Log tag used by every debug message in this class.
         */
        private const val TAG = "LiquidGlassLayout"
        /** 全局共享模糊构建锁 */
        private val companionLock = Any()
        /** 全局共享缓存 entry：key → SharedBlurEntry */
        private data class SharedBlurEntry(
            val bitmap: Bitmap,
            var refCount: Int,
            val blurRadius: Float,
            val saturation: Float,
            val contrast: Float
        )
        /**
         * Keys whose bitmap a worker thread is building, guarded by companionLock; a second
         * builder of the same key waits on the lock until the key leaves this set.
         */
        private val buildingBlurKeys = mutableSetOf<String>()

        // ===== 共享模糊缓存（引用计数） =====
        private val sharedBlurCache = mutableMapOf<String, SharedBlurEntry>()

        @Synchronized
        private fun acquireBlurCache(key: String, bitmap: Bitmap, blurRadius: Float, saturation: Float, contrast: Float) {
            val existing = sharedBlurCache[key]
            if (existing != null) {
                existing.refCount++
                return
            }
            sharedBlurCache[key] = SharedBlurEntry(bitmap, 1, blurRadius, saturation, contrast)
        }

        /**
         * Releasing an unknown key does nothing. Example: two layouts sharing a key hold count 2;
         * the first release leaves 1, the second reaches 0, recycles the bitmap and removes the
         * entry.
         */
        @Synchronized
        private fun releaseBlurCache(key: String) {
            val entry = sharedBlurCache[key] ?: return
            entry.refCount--
            if (entry.refCount <= 0) {
                if (!entry.bitmap.isRecycled) entry.bitmap.recycle()
                sharedBlurCache.remove(key)
            }
        }

        /**
         * Returns the live entry; another instance's release can recycle its bitmap later, which
         * is why callers check isRecycled before drawing.
         */
        @Synchronized
        private fun getBlurCache(key: String): SharedBlurEntry? = sharedBlurCache[key]

        /**
         * Parameters are compared with exact float equality, so 16f and 16.0001f count as
         * different blurs.
         */
        @Synchronized
        private fun isValidBlurCache(key: String, blurRadius: Float, saturation: Float, contrast: Float): Boolean {
            val entry = sharedBlurCache[key] ?: return false
            return entry.blurRadius == blurRadius && entry.saturation == saturation && entry.contrast == contrast && !entry.bitmap.isRecycled
        }

        /**
         * Recycles every bitmap regardless of reference counts; instances still holding keys then
         * find no entry, drawBlurLayer returns early and hasSharedBlur turns false until the next
         * capture.
         */
        @Synchronized
        fun clearAllBlurCache() {
            for (entry in sharedBlurCache.values) {
                if (!entry.bitmap.isRecycled) entry.bitmap.recycle()
            }
            sharedBlurCache.clear()
        }

        // ===== 全局共享 ScrollView 绑定 =====
        private val scrollViewBindings = mutableMapOf<NestedScrollView, MutableSet<WeakReference<LiquidGlassLayout>>>()

        /** 最大模糊工作尺寸（像素），源图超出时先缩小再模糊。 */
        private const val MAX_BLUR_WORK_DIM = 480

        /**
         * stack blur 模糊实现（纯 Kotlin）。
         * @param bitmap 输入 Bitmap
         * @param radius 模糊半径
         * @return 模糊后的 Bitmap（radius < 1 时原样返回，否则在副本上处理，不修改原 bitmap）
         */
        fun stackBlur(bitmap: Bitmap, radius: Int): Bitmap {
            // A radius below 1 returns the same instance; buildFullBlurToSharedCache always passes
            // at least 1, so it always gets a new bitmap back and can recycle its input.
            if (radius < 1) return bitmap
            // The copy is mutable and independent of the input; a null config makes the !! throw,
            // which the caller's try block catches.
            val newBitmap = bitmap.copy(bitmap.config!!, true)
            val w = newBitmap.width
            val h = newBitmap.height
            // The r, g and b arrays hold the horizontal pass output per pixel; alpha is not
            // carried through, and the output is written fully opaque.
            val pix = IntArray(w * h)
            newBitmap.getPixels(pix, 0, w, 0, 0, w, h)
            val wm = w - 1
            val hm = h - 1
            // Window size is 2r+1. Example radius 2: div 5, divsum 3, divsum2 9; the triangle
            // weights r1-|i| are 1,2,3,2,1, which sum to 9, so dv[sum] = sum / 9 is the weighted
            // average.
            val div = radius + radius + 1
            val r = IntArray(w * h)
            val g = IntArray(w * h)
            val b = IntArray(w * h)
            val vmin = IntArray(Math.max(w, h))
            val divsum = (div + 1) shr 1
            val divsum2 = divsum * divsum
            // Division lookup table covering every possible weighted sum of 0..255 channel values.
            val dv = IntArray(256 * divsum2)
            for (i in 0 until 256 * divsum2) {
                dv[i] = i / divsum2
            }
            // Ring buffer of the div pixels currently in the window, one RGB triple each.
            val stack = Array(div) { IntArray(3) }
            val r1 = radius + 1
            var stackpointer: Int
            var stackstart: Int
            var sir: IntArray
            var rbs: Int
            var p: Int
            var yp: Int
            var yi = 0
            var yw = 0
            // Horizontal pass: each row keeps a running weighted sum plus separate sums for the
            // half leaving the window (out) and the half entering it (in).
            for (y in 0 until h) {
                var rsum = 0; var gsum = 0; var bsum = 0
                var routsum = 0; var goutsum = 0; var boutsum = 0
                var rinsum = 0; var ginsum = 0; var binsum = 0
                // Primes the window with edge clamping, so positions left of 0 repeat pixel 0 and
                // positions past the end repeat the last pixel.
                for (i in -radius..radius) {
                    p = pix[yi + Math.min(wm, Math.max(i, 0))]
                    sir = stack[i + radius]
                    sir[0] = (p shr 16) and 0xff
                    sir[1] = (p shr 8) and 0xff
                    sir[2] = p and 0xff
                    rbs = r1 - Math.abs(i)
                    rsum += sir[0] * rbs
                    gsum += sir[1] * rbs
                    bsum += sir[2] * rbs
                    if (i > 0) {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    } else {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    }
                }
                stackpointer = radius
                for (x in 0 until w) {
                    // Writes the average first, then slides: the outgoing half is subtracted, the
                    // oldest stack slot is reused for the pixel entering on the right.
                    r[yi] = dv[rsum]
                    g[yi] = dv[gsum]
                    b[yi] = dv[bsum]
                    rsum -= routsum
                    gsum -= goutsum
                    bsum -= boutsum
                    stackstart = stackpointer - radius + div
                    sir = stack[stackstart % div]
                    routsum -= sir[0]
                    goutsum -= sir[1]
                    boutsum -= sir[2]
                    // The clamped right-edge index depends only on x, so it is computed during the
                    // first row and reused for every other row.
                    if (y == 0) {
                        vmin[x] = Math.min(x + radius + 1, wm)
                    }
                    p = pix[yw + vmin[x]]
                    sir[0] = (p shr 16) and 0xff
                    sir[1] = (p shr 8) and 0xff
                    sir[2] = p and 0xff
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                    rsum += rinsum
                    gsum += ginsum
                    bsum += binsum
                    // Advancing the pointer moves the centre pixel from the incoming half to the
                    // outgoing half, keeping the triangle weights correct for the next position.
                    stackpointer = (stackpointer + 1) % div
                    sir = stack[stackpointer]
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                    rinsum -= sir[0]
                    ginsum -= sir[1]
                    binsum -= sir[2]
                    yi++
                }
                // yw is the start offset of the next row in the pixel array.
                yw += w
            }
            // Vertical pass over the horizontal results, the same algorithm per column.
            for (x in 0 until w) {
                var rsum = 0; var gsum = 0; var bsum = 0
                var routsum = 0; var goutsum = 0; var boutsum = 0
                var rinsum = 0; var ginsum = 0; var binsum = 0
                // yp starts radius rows above the top; max(0, yp) clamps those rows to row 0, and
                // yp stops advancing at the last row for short images.
                yp = -radius * w
                for (i in -radius..radius) {
                    yi = Math.max(0, yp) + x
                    sir = stack[i + radius]
                    sir[0] = r[yi]
                    sir[1] = g[yi]
                    sir[2] = b[yi]
                    rbs = r1 - Math.abs(i)
                    rsum += r[yi] * rbs
                    gsum += g[yi] * rbs
                    bsum += b[yi] * rbs
                    if (i > 0) {
                        rinsum += sir[0]
                        ginsum += sir[1]
                        binsum += sir[2]
                    } else {
                        routsum += sir[0]
                        goutsum += sir[1]
                        boutsum += sir[2]
                    }
                    if (i < hm) {
                        yp += w
                    }
                }
                stackpointer = radius
                yi = x
                for (y in 0 until h) {
                    // Writes the final pixel with alpha forced to 0xff.
                    pix[yi] = (0xff000000.toInt()) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                    rsum -= routsum
                    gsum -= goutsum
                    bsum -= boutsum
                    stackstart = stackpointer - radius + div
                    sir = stack[stackstart % div]
                    routsum -= sir[0]
                    goutsum -= sir[1]
                    boutsum -= sir[2]
                    if (x == 0) {
                        // Stored as a row offset (row times w) and computed during the first
                        // column, then reused for all later columns.
                        vmin[y] = Math.min(y + radius + 1, hm) * w
                    }
                    p = x + vmin[y]
                    sir[0] = r[p]
                    sir[1] = g[p]
                    sir[2] = b[p]
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                    rsum += rinsum
                    gsum += ginsum
                    bsum += binsum
                    stackpointer = (stackpointer + 1) % div
                    sir = stack[stackpointer]
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                    rinsum -= sir[0]
                    ginsum -= sir[1]
                    binsum -= sir[2]
                    yi += w
                }
            }
            // Writes the result into the copy; the input bitmap stays untouched.
            newBitmap.setPixels(pix, 0, w, 0, 0, w, h)
            return newBitmap
        }

        /**
         * 滚动代理 listener：通知所有绑定的组件，并清理已被回收的弱引用
         */
        private val proxyScrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val iter = scrollViewBindings.entries.iterator()
            while (iter.hasNext()) {
                val (scrollView, refs) = iter.next()
                val validRefs = refs.filter { it.get() != null }
                // When every layout bound to a scroll view is gone, its listener is removed and
                // the entry is dropped through the iterator to keep the loop valid.
                if (validRefs.isEmpty()) {
                    // 所有组件已被回收 → 清理这个 ScrollView
                    scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                    iter.remove()
                    continue
                }
                // 清理死引用
                refs.clear()
                refs.addAll(validRefs)
                // 通知所有绑定的组件
                for (ref in validRefs) {
                    ref.get()?.scheduleCapture()
                }
            }
        }

    }

    /**
     * 绑定指定的 NestedScrollView —— 自动加入全局绑定管理器：
     * - 自动注册滚动代理 listener（所有绑定组件共享一个 listener）
     * - 自动创建 RecyclerView 监听
     * - 自动 post 更新位置缓存
     * - detachScrollView() 时自动解绑并清理
     */
    fun bindScrollView(sv: NestedScrollView?) {
        // Unbinds any previous scroll view first, so this layout appears in only one binding set
        // at a time.
        detachScrollView()
        if (sv == null) return
        scrollView = sv

        // ===== 加入全局绑定列表 =====
        val refs = scrollViewBindings.getOrPut(sv) { mutableSetOf() }
        // WeakReference keeps a bound scroll view from holding this layout alive; references
        // compare by identity, so detachScrollView removes entries by their referent.
        refs.add(WeakReference(this))

        // ===== 注册统一代理 listener（所有绑定组件共享）=====
        sv.setOnScrollChangeListener(proxyScrollListener)
        // 自动查找子 RecyclerView 并监听其滚动
        autoBindRecyclerView(sv)
        // Posted so screen positions are read after the pending layout.
        post { updatePositionCache() }

        if (debug) Log.d(TAG, "bindScrollView: $sv, total bindings: ${refs.size}")
    }

    /**
     * 绑定指定的 RecyclerView —— 自动添加滚动监听：
     * - 监听 RecyclerView 滚动以更新实际滚动位置
     * - detachScrollView() 时自动清理
     */
    fun bindRecyclerView(rv: RecyclerView?) {
        // Removes the listener from any previous RecyclerView first; the same listener object is
        // used for both add and remove.
        detachRecyclerView()
        if (rv == null) return
        recyclerView = rv
        rv.addOnScrollListener(recyclerViewScrollListener)
        if (debug) Log.d(TAG, "bindRecyclerView: $rv")
    }

    /**
     * 在 NestedScrollView 的子视图层级中自动查找 RecyclerView
     */
    private fun autoBindRecyclerView(sv: NestedScrollView) {
        // detachScrollView keeps recyclerView when no scroll view was bound, so this guard
        // preserves a RecyclerView bound earlier through bindRecyclerView.
        if (recyclerView != null) return

        // 深度优先搜索子视图
        fun findRecyclerViewInViewGroup(vg: ViewGroup): RecyclerView? {
            // Depth-first in child order; the first RecyclerView found wins and its own children
            // are not searched.
            for (i in 0 until vg.childCount) {
                val child = vg.getChildAt(i)
                if (child is RecyclerView) {
                    return child
                }
                if (child is ViewGroup) {
                    val result = findRecyclerViewInViewGroup(child)
                    if (result != null) return result
                }
            }
            return null
        }

        val rv = findRecyclerViewInViewGroup(sv)
        if (rv != null) {
            bindRecyclerView(rv)
        }
    }

    /**
     * Safe to call when nothing is bound; the null-safe call skips removal.
     */
    private fun detachRecyclerView() {
        recyclerView?.removeOnScrollListener(recyclerViewScrollListener)
        recyclerView = null
    }

    /**
     * 从绑定集合中移除自己 —— 无其他绑定时移除 listener。
     * 在 detach 时自动触发。
     */
    private fun detachScrollView() {
        // Removes this layout and any cleared references from the set; only when the set ends up
        // empty is the shared listener taken off this scroll view.
        val sv = scrollView ?: return
        scrollViewBindings[sv]?.let { refs ->
            refs.removeAll { it.get() == null || it.get() == this }
            if (refs.isEmpty()) {
                sv.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                scrollViewBindings.remove(sv)
                if (debug) Log.d(TAG, "detachScrollView: removed empty binding for $sv")
            }
        }
        this.scrollView = null
        // The RecyclerView binding is dropped together with the scroll view binding.
        detachRecyclerView()  // 同时清理 RecyclerView
        if (debug) Log.d(TAG, "detachScrollView: $sv")
    }

    /**
     * 自动向上遍历父布局查找 NestedScrollView
     */
    private fun autoBindScrollView() {
        // An existing binding wins; otherwise the nearest NestedScrollView ancestor is bound.
        if (scrollView != null) return
        var p: ViewParent? = parent
        while (p != null) {
            if (p is NestedScrollView) {
                bindScrollView(p)
                break
            }
            p = p.parent
        }
    }

    /**
     * 自动查找背景 ImageView（优先查找 iv_bg，找不到时取层级中首个 ImageView）
     */
    private fun autoBindBackgroundImageView() {
        // Only runs when no source ImageView is set, so a view set by the caller is never
        // replaced.
        if (sourceImageView != null) return

        val root = rootView

        // The id is looked up by name at runtime; when no view with it is found, the search falls
        // through to the first ImageView in the window.
        val bgId = resources.getIdentifier("iv_bg", "id", context.packageName)
        root.findViewById<ImageView>(bgId)?.let {
            bindSourceImageView(it)
            if (debug) Log.d(TAG, "autoBindBackgroundImageView: found iv_bg")
            return
        }

        // 深度优先搜索 ImageView

        if (root is ViewGroup) {
            findImageViewInViewGroup(root)?.let {
                bindSourceImageView(it)
                if (debug) Log.d(TAG, "autoBindBackgroundImageView: found ImageView in hierarchy")
            }
        }
    }

    /** 绑定背景 ImageView，触发一次截取 */
    private fun bindSourceImageView(iv: ImageView) {
        // Goes through the property setter, which swaps the pre-draw listener and queues a
        // capture.
        sourceImageView = iv
    }

    /** 在 ViewGroup 中深度优先查找首个 ImageView */
    private fun findImageViewInViewGroup(vg: ViewGroup): ImageView? {
        // Each child is tested as an ImageView before being searched as a ViewGroup.
        for (i in 0 until vg.childCount) {
            val child = vg.getChildAt(i)
            if (child is ImageView) return child
            if (child is ViewGroup) {
                findImageViewInViewGroup(child)?.let { return it }
            }
        }
        return null
    }

    /**
     * 手动刷新模糊背景。
     * 在 ImageView 切换图源后调用以重新截取背景图。
     */
    fun refreshBlur() {
        // ===== 强制重置所有缓存和标记，确保重新获取最新截图 =====
        lastSrcDrawableId = 0L  // 清零去重指纹，确保下次变更被检测到
        cachedSrcBmpW = 0
        cachedSrcBmpH = 0
        // The key is built from the bitmap's identity, so refreshing with the same Bitmap object
        // while other layouts still hold the entry reuses their blur; a rebuild happens only when
        // the count reaches zero or the source changed.
        releaseCurrentBlurCache()
        if (debug) Log.d(TAG, "refreshBlur: manual refresh requested")
        post { captureAndBlur() }
    }

    /**
     * The main path of this class: check size and source, reuse a valid or shared blur, else build
     * one on a worker thread.
     */
    private fun captureAndBlur() {
        // At zero size the capture is deferred; the layout listener retries when the view gets a
        // size.
        if (width <= 0 || height <= 0) {
            pendingCapture = true
            return
        }
        pendingCapture = false

        // enableBlur=false 时不构建模糊，仅重绘
        if (!enableBlur) {
            invalidate()
            return
        }

        // sourceBitmap takes priority; an ImageView not yet laid out ends the call, and its
        // pre-draw listener retries later, while a null bitmap from the ImageView ends up in the
        // no-source branch.
        val srcBmp = sourceBitmap ?: sourceImageView?.let { iv ->
            if (iv.width <= 0 || iv.height <= 0) {
                if (debug) Log.w(TAG, "ImageView not laid out yet (${iv.width}x${iv.height}), waiting...")
                return
            }
            getBitmapFromImageView(iv)
        } ?: run {
            if (debug) Log.w(TAG, "No sourceBitmap or sourceImageView set")
            return
        }

        // Key example: identity hash of the bitmap, then 16.0, 1.3 and 1.05 joined by underscores.
        // A BitmapDrawable keeps returning the same Bitmap, so the key stays stable and is shared;
        // other drawables are rendered into a new bitmap on each capture, so each capture gets a
        // new key.
        val cacheKey = blurCacheKey(srcBmp, blurRadius, saturation, contrast)

        // 已有效缓存 → 直接返回
        if (blurCacheKey == cacheKey && isValidBlurCache(cacheKey, blurRadius, saturation, contrast)) {
            invalidate()
            return
        }

        // The old reference is released before the lookup; if it was the last holder, the old
        // bitmap is recycled here.
        releaseCurrentBlurCache()

        // 先尝试从 sharedBlurCache 直接复用（无需线程）
        val existing = getBlurCache(cacheKey)
        // Another layout built this key already, so this instance takes a reference without
        // starting a thread.
        if (existing != null && !existing.bitmap.isRecycled) {
            acquireBlurCache(cacheKey, existing.bitmap, blurRadius, saturation, contrast)
            blurCacheKey = cacheKey
            invalidate()
            return
        }

        // 缓存不存在 → 异步构建
        if (!isBuildingFullBlur) {
            // Redraws at once so the overlay shows while the blur is being built.
            invalidate()

            // Density and source are read on the main thread before the worker starts.
            val dp = density
            val bitmap = srcBmp
            Thread {
                buildFullBlurToSharedCache(bitmap, blurRadius, saturation, contrast, dp, cacheKey)
                // The build posts its key assignment before returning, so this callback runs after
                // blurCacheKey is set; the redraw and any queued repeat capture then see the new
                // blur.
                handler.post {
                    invalidate()
                    // Requests made during a build are merged into one repeat capture.
                    if (captureAfterBuild) {
                        captureAfterBuild = false
                        captureAndBlur()
                    }
                }
            }.start()
        } else {
            captureAfterBuild = true
        }
    }

    /**
     * Drops this instance's reference and key; the shared bitmap is recycled only when no other
     * instance holds it.
     */
    private fun releaseCurrentBlurCache() {
        blurCacheKey?.let { releaseBlurCache(it) }
        blurCacheKey = null
    }

    /**
     * Every part of the key must match for two layouts to share one blurred bitmap.
     */
    private fun blurCacheKey(source: Bitmap, blurRadius: Float, saturation: Float, contrast: Float): String {
        return "${System.identityHashCode(source)}_${blurRadius}_${saturation}_${contrast}"
    }

    /**
     * 异步构建模糊缓存。
     * 关键：构建前用 companionLock 重新检查 sharedBlurCache，避免多组件重复构建。
     */
    private fun buildFullBlurToSharedCache(
        source: Bitmap,
        blurRadius: Float,
        saturation: Float,
        contrast: Float,
        dp: Float,
        cacheKey: String
    ) {
        // The wait releases companionLock while another thread builds the same key; notifyAll
        // after that build wakes this thread, and the loop checks the key again.
        val sharedBuilding = buildingBlurKeys
        synchronized(companionLock) {
            // Waits while another instance builds the same key, then reuses its result below.
            while (sharedBuilding.contains(cacheKey)) (companionLock as java.lang.Object).wait()
            // 二次检查：其他组件可能已构建完成
            if (isValidBlurCache(cacheKey, blurRadius, saturation, contrast)) {
                // 已有缓存，切回主线程复用
                handler.post {
                    // Runs on the main thread so blurCacheKey is only written there; the entry is
                    // taken before the release, which would drop it when the old key equals the new
                    // one. Where another layout has released it meanwhile, nothing is reused.
                    if (!isAttachedToWindow) return@post
                    val entry = getBlurCache(cacheKey)?.also { acquireBlurCache(cacheKey, it.bitmap, blurRadius, saturation, contrast) }
                    releaseCurrentBlurCache()
                    blurCacheKey = entry?.let { cacheKey }
                }
                return
            }
            // Marks the key and this instance as building while still under the lock, so a
            // concurrent builder of the same key waits instead of building twice.
            sharedBuilding.add(cacheKey)
            isBuildingFullBlur = true
        }

        try {
            val width = source.width
            val height = source.height
            // Blur radius in px is at least 10 and at most a quarter of the shorter side. Example:
            // 16 dp at density 3 gives 48 px; for a 1080x1920 source the cap is 270, so 48 stays.
            val blurPx = (blurRadius * dp).toInt().coerceAtLeast(10)
            val maxBlurPx = (kotlin.math.min(width, height) * 0.25f).toInt().coerceAtLeast(2)
            val actualBlurPx = blurPx.coerceAtMost(maxBlurPx)

            // Sources larger than 480 px on the long side are shrunk first. Same example: 480/1920
            // = 0.25, work size 270x480, work radius 48 x 0.25 = 12.
            val scaleFactor = kotlin.math.min(1f, MAX_BLUR_WORK_DIM.toFloat() / kotlin.math.max(width, height))
            val workW = kotlin.math.max(1, (width * scaleFactor).toInt())
            val workH = kotlin.math.max(1, (height * scaleFactor).toInt())

            // When no scaling is needed the source itself is drawn from, and it is not recycled
            // afterwards.
            var workBitmap = source
            if (scaleFactor < 1f) {
                workBitmap = Bitmap.createScaledBitmap(source, workW, workH, true)
            }

            val workBlurPx = kotlin.math.max(1, (actualBlurPx * scaleFactor).toInt())

            if (debug) Log.d(TAG, "buildSharedBlur: ${width}x${height} → ${workW}x${workH} scale=$scaleFactor blurPx=${actualBlurPx}(small=${workBlurPx}) sat=$saturation con=$contrast")

            val saturationCM = ColorMatrix()
            saturationCM.setSaturation(saturation)

            // Each RGB channel is multiplied by the contrast and shifted by (1 - contrast) x 0.5;
            // for example 1.05 gives a scale of 1.05 and a shift of -0.025.
            val contrastScale = contrast
            val translate = (1f - contrastScale) * 0.5f
            val contrastCM = ColorMatrix(floatArrayOf(
                contrastScale, 0f, 0f, 0f, translate,
                0f, contrastScale, 0f, 0f, translate,
                0f, 0f, contrastScale, 0f, translate,
                0f, 0f, 0f, 1f, 0f
            ))

            // postConcat applies contrast after saturation, so contrast acts on the already
            // saturated colours.
            val combined = ColorMatrix().also {
                it.set(saturationCM)
                it.postConcat(contrastCM)
            }
            val filter = ColorMatrixColorFilter(combined)
            // The filter is baked once into a new ARGB_8888 bitmap, which also gives stackBlur a
            // bitmap with a known config.
            val result = Bitmap.createBitmap(workW, workH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            paint.colorFilter = filter
            canvas.drawBitmap(workBitmap, 0f, 0f, paint)
            // Only the scaled work copy is recycled here, never the caller's source, which may be
            // the ImageView's own bitmap.
            if (workBitmap !== source) workBitmap.recycle()

            // stackBlur returns a new bitmap because the radius is at least 1, so the filtered
            // input can be recycled.
            val blurred = stackBlur(result, workBlurPx)
            result.recycle()

            // Scaled back to the source size because drawBlurLayer uses the blurred bitmap's size
            // as source pixel coordinates in ImageView mode.
            val finalBitmap = if (scaleFactor < 1f) {
                val upscaled = Bitmap.createScaledBitmap(blurred, width, height, true)
                blurred.recycle()
                upscaled
            } else blurred

            // 放入共享缓存
            synchronized(companionLock) {
                acquireBlurCache(cacheKey, finalBitmap, blurRadius, saturation, contrast)
                sharedBuilding.remove(cacheKey)
                isBuildingFullBlur = false
                (companionLock as java.lang.Object).notifyAll()
            }

            // 切回主线程
            Handler(Looper.getMainLooper()).post {
                if (!isAttachedToWindow) {
                    releaseBlurCache(cacheKey)
                    return@post
                }
                releaseCurrentBlurCache()
                blurCacheKey = cacheKey
                invalidate()
            }

            if (debug) Log.d(TAG, "buildSharedBlur: done → ${finalBitmap.width}x${finalBitmap.height} refs=${getBlurCache(cacheKey)?.refCount}")
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "buildSharedBlur error: ${e.message}")
            synchronized(companionLock) {
                sharedBuilding.remove(cacheKey)
                isBuildingFullBlur = false
                (companionLock as java.lang.Object).notifyAll()
            }
        }
    }

    /**
     * 释放当前持有的模糊缓存引用（缓存生命周期由 sharedBlurCache 管理）
     */
    private fun invalidateFullBlurCache() {
        // Only drops this instance's reference; the next captureAndBlur reuses a shared entry or
        // starts a new build.
        releaseCurrentBlurCache()
        if (debug) Log.d(TAG, "invalidateFullBlurCache")
    }

    /**
     * 从组件相对源图的位置计算在源 Bitmap 上的裁剪区域。
     * 返回 Quad(left, top, width, height)。
     *
     * 按 ScaleType 映射：
     * - CENTER_CROP / FIT_CENTER / CENTER_INSIDE：等比缩放 + 居中偏移
     * - FIT_XY：按 ImageView:Bitmap 比例线性映射
     * - 其他：按像素直接映射
     */
    private fun calculateCropRegion(relativeLeft: Int, relativeTop: Int, viewW: Int, viewH: Int, srcBmpW: Int, srcBmpH: Int, bgSource: BgSource? = null): Quad {
        // With no source description, FIT_XY is used with the view's own size as the ImageView
        // size.
        val scaleType = bgSource?.scaleType ?: ImageView.ScaleType.FIT_XY
        val ivW = bgSource?.ivWidth ?: viewW
        val ivH = bgSource?.ivHeight ?: viewH

        val l: Int; val t: Int; val w: Int; val h: Int

        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                // 填满View，可能溢出，等比放大，居中裁剪
                val srcW = srcBmpW.toFloat()
                val srcH = srcBmpH.toFloat()
                val ivWf = ivW.toFloat()
                val ivHf = ivH.toFloat()
                // CENTER_CROP example: ImageView 1080x1920, bitmap 1000x1000: scale = max(1.08,
                // 1.92) = 1.92, offsetX = (1080 - 1920) / 2 = -420; a 500x300 view at (100, 200)
                // gives l = 520 / 1.92 = 270, t = 104, w = 260, h = 156.
                val scale = kotlin.math.max(ivWf / srcW, ivHf / srcH)
                val offsetX = (ivW - (srcW * scale).toInt()) / 2f
                val offsetY = (ivH - (srcH * scale).toInt()) / 2f
                l = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, srcBmpW - 1)
                t = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, srcBmpH - 1)

                w = ((viewW.toFloat() / scale).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpW - l)
                h = ((viewH.toFloat() / scale).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpH - t)
                if (debug) Log.d(TAG, "CENTER_CROP: scale=$scale offset=($offsetX,$offsetY) crop=($l,$t,$w,$h)")
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // 完整显示，居中留边，需减去偏移
                val srcW = srcBmpW.toFloat()
                val srcH = srcBmpH.toFloat()
                val ivWf = ivW.toFloat()
                val ivHf = ivH.toFloat()
                // FIT_CENTER example with the same sizes: scale = min(1.08, 1.92) = 1.08, image
                // shown 1080x1080, offsetY = (1920 - 1080) / 2 = 420 of empty space above the
                // image.
                val scale = kotlin.math.min(ivWf / srcW, ivHf / srcH)
                val offsetX = (ivW - (srcW * scale).toInt()) / 2f
                val offsetY = (ivH - (srcH * scale).toInt()) / 2f
                // 直接用偏移抵消：bmp像素 = (ivX - offset) / scale
                l = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, srcBmpW - 1)
                t = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, srcBmpH - 1)

                w = ((viewW.toFloat() / scale).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpW - l)
                h = ((viewH.toFloat() / scale).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpH - t)
                if (debug) Log.d(TAG, "FIT_CENTER: scale=$scale offset=($offsetX,$offsetY) crop=($l,$t,$w,$h)")
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // 不放大，缩小至完整显示，居中
                val srcW = srcBmpW.toFloat()
                val srcH = srcBmpH.toFloat()
                val ivWf = ivW.toFloat()
                val ivHf = ivH.toFloat()
                // CENTER_INSIDE never enlarges: a 500x500 bitmap in 1080x1920 keeps scale 1, with
                // offsets 290 and 710.
                val scale = kotlin.math.min(1f, kotlin.math.min(ivWf / srcW, ivHf / srcH))
                val offsetX = (ivW - (srcW * scale).toInt()) / 2f
                val offsetY = (ivH - (srcH * scale).toInt()) / 2f
                l = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, srcBmpW - 1)
                t = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, srcBmpH - 1)

                w = ((viewW.toFloat() / scale).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpW - l)
                h = ((viewH.toFloat() / scale).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpH - t)
            }
            ImageView.ScaleType.FIT_XY -> {
                // 拉伸，ImageView:Bitmap 比例直接映射
                val scaleX = ivW.toFloat() / srcBmpW
                val scaleY = ivH.toFloat() / srcBmpH
                l = (relativeLeft / scaleX).toInt().coerceIn(0, srcBmpW - 1)
                t = (relativeTop / scaleY).toInt().coerceIn(0, srcBmpH - 1)

                w = ((viewW.toFloat() / scaleX).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpW - l)
                h = ((viewH.toFloat() / scaleY).toInt()).coerceAtLeast(1).coerceAtMost(srcBmpH - t)
                if (debug) Log.d(TAG, "FIT_XY: scale=($scaleX,$scaleY) crop=($l,$t,$w,$h)")
            }
            else -> {
                // FIT_START / FIT_END / MATRIX 等，按像素直接映射 + 边界保护
                l = relativeLeft.coerceIn(0, srcBmpW - 1)
                t = relativeTop.coerceIn(0, srcBmpH - 1)
                w = viewW.coerceAtLeast(1).coerceAtMost(srcBmpW - l)
                h = viewH.coerceAtLeast(1).coerceAtMost(srcBmpH - t)
            }
        }

        return Quad(l, t, w, h)
    }

    /**
     * Crop rectangle returned by calculateCropRegion as left, top, width and height.
     */
    private data class Quad(val left: Int, val top: Int, val width: Int, val height: Int)

    /**
     * Generic four-value holder so computeRawBmpBounds results can be destructured into four
     * floats.
     */
    private data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

    /**
     * 背景源描述：模糊 Bitmap 与 ImageView 的缩放属性。
     */
    private data class BgSource(
        val bitmap: Bitmap,
        val needsRecycle: Boolean,
        val srcLeft: Int,
        val srcTop: Int,
        val scaleType: ImageView.ScaleType,
        val ivWidth: Int,
        val ivHeight: Int
    )

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is drawn into a new view-sized
     * bitmap with the padding offset and image matrix applied, and a null drawable throws inside
     * the try and returns null.
     */
    private fun getBitmapFromImageView(iv: ImageView): Bitmap? {
        return try {
            val dr = iv.drawable
            if (dr is BitmapDrawable) {
                dr.bitmap
            } else {
                val bmp = Bitmap.createBitmap(iv.width, iv.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                canvas.translate(iv.paddingLeft.toFloat(), iv.paddingTop.toFloat())
                canvas.concat(iv.imageMatrix)
                dr!!.draw(canvas)
                bmp
            }
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "getBitmapFromImageView error: ${e.message}")
            null
        }
    }

    // ===== 绘制 =====

    override fun onDraw(canvas: Canvas) {
        // super.onDraw draws the transparent background; the blur and overlay go on top, and
        // children are drawn afterwards by dispatchDraw, so content sits above the glass. Errors
        // during drawing are caught and only logged in debug mode.
        try {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            if (w <= 0 || h <= 0) return

            // 模糊层裁剪在圆角路径内
            drawBlurLayer(canvas, blurBgAlpha)
            // The cached overlay bitmap is used when present. When it is null but the style
            // matches, for example after detach cleared it, overlays are drawn directly each frame
            // until onSizeChanged or setStyle repaints the cache.
            overlayCache?.takeIf { !it.isRecycled }?.let {
                canvas.drawBitmap(it, 0f, 0f, null)
            } ?: run {
                if (overlayCacheStyle != glassStyle) rebuildOverlayCache()
                when (glassStyle) {
                    GlassStyle.CLASSIC -> drawOverlayClassic(canvas, w, h)
                    GlassStyle.LIQUID -> drawOverlayLiquid(canvas, w, h)
                    GlassStyle.DARK -> drawOverlayDark(canvas, w, h)
                    GlassStyle.PREMIUM -> drawOverlayPremium(canvas, w, h)
                }
            }
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "onDraw error: ${e.message}")
        }
    }

    /**
     * Same calls and alphas as the CLASSIC branch of rebuildOverlayCache; a change to a style must
     * be made in both places.
     */
    private fun drawOverlayClassic(canvas: Canvas, w: Float, h: Float) {
        // 边框 + 顶部高光
        drawBorder(canvas, w, h, 0.20f)
        drawTopHighlight(canvas, w, 0.20f)
    }

    /**
     * Draw order matters: the radial and linear fills go first, so border and highlights stay on
     * top.
     */
    private fun drawOverlayLiquid(canvas: Canvas, w: Float, h: Float) {
        // 液态玻璃：径向+线性双层光斑 + 边框 + 多层高光
        drawLiquidRadial(canvas, w, h)
        drawLiquidLinear(canvas, w, h)
        drawBorder(canvas, w, h, 0.20f)
        drawTopHighlight(canvas, w, 0.35f)
        drawBottomHighlight(canvas, w, h, 0.08f)
    }

    /**
     * DARK shows only a faint border.
     */
    private fun drawOverlayDark(canvas: Canvas, w: Float, h: Float) {
        drawBorder(canvas, w, h, 0.10f)
    }

    /**
     * PREMIUM adds a top line and a glow centred on the top edge to the border.
     */
    private fun drawOverlayPremium(canvas: Canvas, w: Float, h: Float) {
        drawBorder(canvas, w, h, 0.18f)
        drawPremiumTopLine(canvas, w)
        drawPremiumGlow(canvas, w, h)
    }

    // ===== 模糊层 =====

    /**
     * 绘制模糊背景。
     * 按组件在源图上的屏幕相对位置，从模糊 Bitmap 中裁取对应区域，
     * 绘制到圆角路径内；超出源图范围的边缘用半透明底色填充。
     */
    private fun drawBlurLayer(canvas: Canvas, alpha: Float) {
        // With no held key or a recycled bitmap nothing is drawn, and onDraw shows only the
        // overlay.
        val blurBmp = blurCacheKey?.let { getBlurCache(it)?.bitmap } ?: return
        if (blurBmp.isRecycled) return

        val scaleType: ImageView.ScaleType
        val ivWidth: Int
        val ivHeight: Int
        val srcLeft: Int
        val srcTop: Int
        val srcBmpW: Int
        val srcBmpH: Int
        val srcBmp = sourceBitmap
        // In manual-bitmap mode, FIT_XY with the bitmap's own size as the ImageView size maps
        // screen pixels one to one onto bitmap pixels from origin 0,0.
        if (srcBmp != null) {
            // 纯 Bitmap 模式：跳过 ImageView 查询，按 FIT_XY 映射
            scaleType = ImageView.ScaleType.FIT_XY
            ivWidth = srcBmp.width
            ivHeight = srcBmp.height
            srcBmpW = srcBmp.width
            srcBmpH = srcBmp.height
            srcLeft = 0
            srcTop = 0
        } else {
            // The ImageView's screen position is read live every frame, so scrolling moves the
            // crop without a new capture.
            val iv = sourceImageView ?: return
            val srcLoc = IntArray(2)
            iv.getLocationOnScreen(srcLoc)
            srcLeft = srcLoc[0]
            srcTop = srcLoc[1]
            scaleType = iv.scaleType
            ivWidth = iv.width
            ivHeight = iv.height
            // 模糊 Bitmap 尺寸变化时刷新尺寸缓存
            val bw = blurBmp.width
            val bh = blurBmp.height
            if (cachedSrcBmpW == 0 || cachedSrcBmpH == 0 ||
                cachedSrcBmpW != bw || cachedSrcBmpH != bh) {
                cachedSrcBmpW = bw
                cachedSrcBmpH = bh
            }
            srcBmpW = cachedSrcBmpW
            srcBmpH = cachedSrcBmpH
        }

        val viewLoc = IntArray(2)
        getLocationOnScreen(viewLoc)
        val relativeLeft = viewLoc[0] - srcLeft
        val relativeTop = viewLoc[1] - srcTop

        val bgSource = BgSource(blurBmp, false, 0, 0, scaleType, ivWidth, ivHeight)
        // The crop is computed with the same scale-type rules used for the chunk bounds below.
        val crop = calculateCropRegion(relativeLeft, relativeTop, width, height, srcBmpW, srcBmpH, bgSource)
        if (crop.width <= 0 || crop.height <= 0) return

        // View ↔ Bitmap 比例（View 尺寸 为基准）
        val (scaleToBmpX, scaleToBmpY) = computeViewToBmpScale(scaleType, ivWidth, ivHeight, srcBmpW, srcBmpH)

        // 计算中心对齐的 destRect 和边缘预留区域
        val (rawLeft, rawTop, rawRight, rawBottom) = computeRawBmpBounds(relativeLeft, relativeTop, width, height, scaleType, ivWidth, ivHeight, srcBmpW, srcBmpH)
        val srcBmpWf = srcBmpW.toFloat()
        val srcBmpHf = srcBmpH.toFloat()
        // The chunk is the part of the raw bounds inside the bitmap; with the view at top 0
        // instead, rawBottom is -111, so the chunk is empty and nothing is drawn.
        val chunkLeft = max(0f, rawLeft).toInt()
        val chunkTop = max(0f, rawTop).toInt()
        val chunkRight = min(srcBmpWf, rawRight).toInt()
        val chunkBottom = min(srcBmpHf, rawBottom).toInt()
        if (chunkLeft >= chunkRight || chunkTop >= chunkBottom) return

        // Edges turn the off-bitmap part back into view pixels: in the example, 111 bitmap px / (1
        // / 1.08) = 120 view px at the top get the fill colour instead.
        val edgeTop = max(0f, -rawTop / scaleToBmpY).toInt()
        val edgeBottom = max(0f, (rawBottom - srcBmpHf) / scaleToBmpY).toInt()
        val edgeLeft = max(0f, -rawLeft / scaleToBmpX).toInt()
        val edgeRight = max(0f, (rawRight - srcBmpWf) / scaleToBmpX).toInt()
        // The destination runs from the left and top edges to width and height minus the right and
        // bottom edges, so the chunk lands beside the filled margins.
        val destW = width - edgeRight
        val destH = height - edgeBottom

        // save and restore keep the rounded clip and paint changes from leaking into the overlay
        // drawn next.
        canvas.save()
        canvas.clipPath(path)

        // blurBgAlpha scales the whole blur layer, for example 0.7 gives alpha 178.
        blurPaint.alpha = (255 * alpha).toInt().coerceIn(0, 255)
        // 应用亮度微调：brightness 缩放 RGB 通道，在饱和度/对比度基础上再乘一层
        if (brightness != 1f) {
            blurPaint.colorFilter = ColorMatrixColorFilter(ColorMatrix(floatArrayOf(
                brightness, 0f, 0f, 0f, 0f,
                0f, brightness, 0f, 0f, 0f,
                0f, 0f, brightness, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
            )))
        }
        // Skips the bitmap draw when the margins leave no room for the destination rectangle.
        if (edgeLeft < destW && edgeTop < destH) {
            canvas.drawBitmap(blurBmp,
                Rect(chunkLeft, chunkTop, chunkRight, chunkBottom),
                Rect(edgeLeft, edgeTop, destW, destH),
                blurPaint)
        }

        val vw = width.toFloat()
        val vh = height.toFloat()

        // 四个边缘各自独立填充半透明背景色（暗夜模式深色，日间模式白色）。
        if (edgeTop > 0) drawBlurEdgeFill(canvas, 0f, 0f, vw, edgeTop.toFloat(), alpha)
        if (edgeBottom > 0) drawBlurEdgeFill(canvas, 0f, (height - edgeBottom).toFloat(), vw, vh, alpha)
        if (edgeLeft > 0) drawBlurEdgeFill(canvas, 0f, edgeTop.toFloat(), edgeLeft.toFloat(), (height - edgeBottom).toFloat(), alpha)
        if (edgeRight > 0) drawBlurEdgeFill(canvas, (width - edgeRight).toFloat(), edgeTop.toFloat(), vw, (height - edgeBottom).toFloat(), alpha)

        // blurPaint is shared across frames, so filter and alpha are reset before the clip is
        // restored.
        blurPaint.colorFilter = null  // 重置防止污染下一帧
        blurPaint.alpha = 255  // 重置防止 alpha 泄露到后续
        canvas.restore()
    }

    /**
     * 填充 drawBitmap 未覆盖的边缘区域。
     * 根据暗夜模式自动选择深色/白色背景填充。
     */
    private fun drawBlurEdgeFill(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, alphas: Float) {
        // Uses the same alpha as the blur layer; the colour is dark when
        // StatusBarUtil.isDarkModeEnabled() returns true and white otherwise. The shader is
        // cleared because bgPaint may carry one.
        val edgeAlpha = (alphas * 255).toInt().coerceIn(0, 255)
        val c = if (StatusBarUtil.isDarkModeEnabled()) {
            // 暗夜模式：深色背景
            Color.argb(edgeAlpha, 28, 28, 30)
        } else {
            // 日间模式：白色背景
            Color.argb(edgeAlpha, 255, 255, 255)
        }
        bgPaint.shader = null
        bgPaint.color = c
        canvas.drawRect(left, top, right, bottom, bgPaint)
    }

    /**
     * 计算 View 像素到 srcBmp 像素的反向缩放（不含居中偏移）。
     * @return (scaleToBmpX, scaleToBmpY): bmpDX = viewDX * scaleToBmpX, bmpDY = viewDY * scaleToBmpY
     */
    private fun computeViewToBmpScale(scaleType: ImageView.ScaleType, ivW: Int, ivH: Int, srcBmpW: Int, srcBmpH: Int): Pair<Float, Float> {
        // Inverse of the display scale: aspect-preserving types give one factor for both axes,
        // while FIT_XY and all other types use the per-axis ratio. Example FIT_XY, ImageView
        // 1080x1920, bitmap 540x960: 0.5 and 0.5.
        return when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                val scale = kotlin.math.max(ivW.toFloat() / srcBmpW, ivH.toFloat() / srcBmpH)
                1f / scale to 1f / scale
            }
            ImageView.ScaleType.FIT_CENTER -> {
                val scale = kotlin.math.min(ivW.toFloat() / srcBmpW, ivH.toFloat() / srcBmpH)
                1f / scale to 1f / scale
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                val scale = kotlin.math.min(1f, kotlin.math.min(ivW.toFloat() / srcBmpW, ivH.toFloat() / srcBmpH))
                1f / scale to 1f / scale
            }
            ImageView.ScaleType.FIT_XY -> {
                srcBmpW.toFloat() / ivW to srcBmpH.toFloat() / ivH
            }
            else -> srcBmpW.toFloat() / ivW to srcBmpH.toFloat() / ivH
        }
    }

    /**
     * 计算 View 区域映射到 srcBmp 像素的边界（不 clamp，可能为负数或超出）。
     * 返回 (left, top, right, bottom)，用于中心对齐布局时的 destRect 计算。
     */
    private fun computeRawBmpBounds(relativeLeft: Int, relativeTop: Int, viewW: Int, viewH: Int, scaleType: ImageView.ScaleType, ivW: Int, ivH: Int, srcBmpW: Int, srcBmpH: Int): Quadruple<Float, Float, Float, Float> {
        // Same scale and offset rules as calculateCropRegion, but kept as floats without clamping,
        // so drawBlurLayer can tell how far the view reaches past each bitmap edge.
        return when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                val ivWf = ivW.toFloat(); val srcWf = srcBmpW.toFloat()
                val ivHf = ivH.toFloat(); val srcHf = srcBmpH.toFloat()
                val sc = kotlin.math.max(ivWf / srcWf, ivHf / srcHf)
                val offX = (ivWf - srcWf * sc) / 2f
                val offY = (ivHf - srcHf * sc) / 2f
                Quadruple((relativeLeft - offX) / sc, (relativeTop - offY) / sc,
                    (relativeLeft + viewW - offX) / sc, (relativeTop + viewH - offY) / sc)
            }
            ImageView.ScaleType.FIT_CENTER -> {
                val ivWf = ivW.toFloat(); val srcWf = srcBmpW.toFloat()
                val ivHf = ivH.toFloat(); val srcHf = srcBmpH.toFloat()
                val sc = kotlin.math.min(ivWf / srcWf, ivHf / srcHf)
                val offX = (ivWf - srcWf * sc) / 2f
                val offY = (ivHf - srcHf * sc) / 2f
                Quadruple((relativeLeft - offX) / sc, (relativeTop - offY) / sc,
                    (relativeLeft + viewW - offX) / sc, (relativeTop + viewH - offY) / sc)
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                val ivWf = ivW.toFloat(); val srcWf = srcBmpW.toFloat()
                val ivHf = ivH.toFloat(); val srcHf = srcBmpH.toFloat()
                val sc = kotlin.math.min(1f, kotlin.math.min(ivWf / srcWf, ivHf / srcHf))
                val offX = (ivWf - srcWf * sc) / 2f
                val offY = (ivHf - srcHf * sc) / 2f
                Quadruple((relativeLeft - offX) / sc, (relativeTop - offY) / sc,
                    (relativeLeft + viewW - offX) / sc, (relativeTop + viewH - offY) / sc)
            }
            ImageView.ScaleType.FIT_XY -> {
                val scX = srcBmpW.toFloat() / ivW
                val scY = srcBmpH.toFloat() / ivH
                Quadruple(relativeLeft * scX, relativeTop * scY,
                    (relativeLeft + viewW) * scX, (relativeTop + viewH) * scY)
            }
            else -> {
                val scX = srcBmpW.toFloat() / ivW
                val scY = srcBmpH.toFloat() / ivH
                Quadruple(relativeLeft * scX, relativeTop * scY,
                    (relativeLeft + viewW) * scX, (relativeTop + viewH) * scY)
            }
        }
    }

    // ===== 核心效果绘制（所有风格共用）=====

    private fun drawBorder(canvas: Canvas, w: Float, h: Float, alpha: Float) {
        // The gradient runs from top-left to bottom-right at alphas a, 0.5a and 0.8a; with 0.2, a
        // is 51, then 25 and 40. The path is inset 1 px with radii reduced by 1 px so the stroke
        // stays inside the rounded clip.
        if (!showBorder) return
        val a = (255 * alpha).toInt().coerceIn(0, 255)
        val gradient = LinearGradient(
            0f, 0f, w, h,
            intArrayOf(
                Color.argb(a, 255, 255, 255),
                Color.argb((a * 0.5f).toInt(), 255, 255, 255),
                Color.argb((a * 0.8f).toInt(), 255, 255, 255)
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        borderPaint.shader = gradient
        val radii = floatArrayOf(
            (dp2px(cornerRadiusTopLeft) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusTopLeft) - 1f).coerceAtLeast(0f),
            (dp2px(cornerRadiusTopRight) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusTopRight) - 1f).coerceAtLeast(0f),
            (dp2px(cornerRadiusBottomRight) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusBottomRight) - 1f).coerceAtLeast(0f),
            (dp2px(cornerRadiusBottomLeft) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusBottomLeft) - 1f).coerceAtLeast(0f)
        )
        val borderPath = Path().apply {
            addRoundRect(1f, 1f, w - 1f, h - 1f, radii, Path.Direction.CW)
        }
        canvas.drawPath(borderPath, borderPaint)
    }

    /**
     * The gradient fades in from 10% of the width to full alpha at the middle and out by 90%. The
     * line starts and ends at the corner radii, e.g. width 300 and 20 dp at density 3 give
     * 60..240; the paint keeps its default stroke width, which draws a hairline.
     */
    private fun drawTopHighlight(canvas: Canvas, w: Float, alpha: Float) {
        val gradient = LinearGradient(
            w * 0.1f, 0f, w * 0.9f, 0f,
            intArrayOf(
                Color.argb(0, 255, 255, 255),
                Color.argb((255 * alpha).toInt(), 255, 255, 255),
                Color.argb(0, 255, 255, 255)
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        highlightPaint.shader = gradient
        // 仅在两侧圆角之间画线，避免超出圆角外部
        canvas.drawLine(
            dp2px(cornerRadiusTopLeft), 1f,
            w - dp2px(cornerRadiusTopRight), 1f,
            highlightPaint
        )
    }

    /**
     * Mirror of the top highlight, drawn along the last pixel row between the bottom corner radii.
     */
    private fun drawBottomHighlight(canvas: Canvas, w: Float, h: Float, alpha: Float) {
        val gradient = LinearGradient(
            w * 0.1f, h, w * 0.9f, h,
            intArrayOf(
                Color.argb(0, 255, 255, 255),
                Color.argb((255 * alpha).toInt(), 255, 255, 255),
                Color.argb(0, 255, 255, 255)
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        highlightPaint.shader = gradient
        // 仅在两侧圆角之间画线
        canvas.drawLine(
            dp2px(cornerRadiusBottomLeft), h - 1f,
            w - dp2px(cornerRadiusBottomRight), h - 1f,
            highlightPaint
        )
    }

    /**
     * Clipped to the rounded path because the rect fill would otherwise cover the corners. The
     * local matrix stretches the circle into an ellipse about its centre: w 300, h 100 gives r
     * 330, x scale 1.09 and y scale 0.26, so about 360 by 85 px.
     */
    private fun drawLiquidRadial(canvas: Canvas, w: Float, h: Float) {
        canvas.save()
        canvas.clipPath(path)
        val cx = w * 0.18f; val cy = h * 0.03f
        val r = kotlin.math.max(w, h) * 1.1f
        val colors = intArrayOf(
            Color.argb(46, 255, 255, 255),   // alpha=0.18
            Color.argb(10, 255, 255, 255),   // alpha=0.04
            Color.argb(3, 255, 255, 255),    // alpha=0.012
            Color.argb(0, 255, 255, 255)
        )
        val stops = floatArrayOf(0f, 0.34f, 0.68f, 1f)
        val shader = RadialGradient(cx, cy, r, colors, stops, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setScale(1.2f * w / r, 0.85f * h / r, cx, cy)
        shader.setLocalMatrix(matrix)
        glassPaint.shader = shader
        canvas.drawRect(0f, 0f, w, h, glassPaint)
        canvas.restore()
    }

    /**
     * Diagonal wash from top-left to bottom-right with a second, smaller bump at 80%, clipped like
     * the radial layer.
     */
    private fun drawLiquidLinear(canvas: Canvas, w: Float, h: Float) {
        canvas.save()
        canvas.clipPath(path)
        val colors = intArrayOf(
            Color.argb(25, 255, 255, 255),   // alpha=0.10
            Color.argb(5, 255, 255, 255),    // alpha=0.02
            Color.argb(15, 255, 255, 255),   // alpha=0.06
            Color.argb(5, 255, 255, 255)     // alpha=0.02
        )
        val stops = floatArrayOf(0f, 0.48f, 0.8f, 1f)
        val shader = LinearGradient(0f, 0f, w, h, colors, stops, Shader.TileMode.CLAMP)
        glassPaint.shader = shader
        canvas.drawRect(0f, 0f, w, h, glassPaint)
        canvas.restore()
    }

    /**
     * Drawn along y = 0 from 10% to 90% of the width, without inset for the corner radii.
     */
    private fun drawPremiumTopLine(canvas: Canvas, w: Float) {
        val x0 = w * 0.1f; val x1 = w * 0.9f
        val gradient = LinearGradient(
            x0, 0f, x1, 0f,
            intArrayOf(Color.argb(0, 255, 255, 255), Color.argb(128, 255, 255, 255), Color.argb(0, 255, 255, 255)),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        highlightPaint.shader = gradient
        canvas.drawLine(x0, 0f, x1, 0f, highlightPaint)
    }

    /**
     * Circle centred on the top edge at 70% of the width, fading to transparent by 70% of its
     * radius; it is not clipped to the rounded path.
     */
    private fun drawPremiumGlow(canvas: Canvas, w: Float, h: Float) {
        val cx = w * 0.7f; val cy = 0f
        val r = w * 0.6f
        val shader = RadialGradient(cx, cy, r, intArrayOf(Color.argb(20, 255, 255, 255), Color.argb(0, 255, 255, 255)), floatArrayOf(0f, 0.7f), Shader.TileMode.CLAMP)
        glassPaint.shader = shader
        canvas.drawCircle(cx, cy, r, glassPaint)
    }

    // ===== 构建叠加层缓存 =====

    /** 重绘叠加层缓存 — 在尺寸变化、切换样式时调用 */
    private fun rebuildOverlayCache() {
        // At zero size it returns with the old cache and style untouched. The new bitmap is
        // assigned before the old one is recycled, and each branch must match the direct drawing
        // in onDraw.
        val w = width; val h = height
        if (w <= 0 || h <= 0) return
        overlayCacheStyle = glassStyle
        val oldCache = overlayCache
        val cache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        overlayCache = cache
        val cacheCanvas = Canvas(cache)
        val wf = w.toFloat(); val hf = h.toFloat()
        when (glassStyle) {
            GlassStyle.CLASSIC -> {
                drawBorder(cacheCanvas, wf, hf, 0.20f)
                drawTopHighlight(cacheCanvas, wf, 0.20f)
            }
            GlassStyle.LIQUID -> {
                drawLiquidRadial(cacheCanvas, wf, hf)
                drawLiquidLinear(cacheCanvas, wf, hf)
                drawBorder(cacheCanvas, wf, hf, 0.20f)
                drawTopHighlight(cacheCanvas, wf, 0.35f)
                drawBottomHighlight(cacheCanvas, wf, hf, 0.08f)
            }
            GlassStyle.DARK -> {
                drawBorder(cacheCanvas, wf, hf, 0.10f)
            }
            GlassStyle.PREMIUM -> {
                drawBorder(cacheCanvas, wf, hf, 0.18f)
                drawPremiumTopLine(cacheCanvas, wf)
                drawPremiumGlow(cacheCanvas, wf, hf)
            }
        }
        // 新缓存绘制完成后回收旧缓存
        oldCache?.recycle()
    }

    // ===== 工具方法 =====

    private fun updatePath() {
        // Radii are px pairs in top-left, top-right, bottom-right, bottom-left order as
        // addRoundRect expects; at zero size the path stays empty, and clipping to it hides the
        // blur layer.
        path.reset()
        if (width > 0 && height > 0) {
            val radii = floatArrayOf(
                dp2px(cornerRadiusTopLeft), dp2px(cornerRadiusTopLeft),
                dp2px(cornerRadiusTopRight), dp2px(cornerRadiusTopRight),
                dp2px(cornerRadiusBottomRight), dp2px(cornerRadiusBottomRight),
                dp2px(cornerRadiusBottomLeft), dp2px(cornerRadiusBottomLeft)
            )
            path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW)
        }
    }

    /**
     * Path and overlay follow the new size here; the capture for the new size is left to the
     * layout listener, which sees the size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
        rebuildOverlayCache()
    }

    /**
     * Tears down listeners, bindings and the blur reference. Clearing the handler removes only
     * messages queued on it, so the callback posted through the separate Handler in
     * buildFullBlurToSharedCache still runs and checks isAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            try {
                sourceImageView?.viewTreeObserver?.removeOnPreDrawListener(srcImageViewPreDrawListener)
            } catch (e: Exception) {}
            detachScrollView()
            detachRecyclerView()
            handler.removeCallbacksAndMessages(null)
            overlayCache?.let {
                if (!it.isRecycled) it.recycle()
            }
            overlayCache = null
            releaseCurrentBlurCache()
            // A build still running in its thread sets this false again when it finishes.
            isBuildingFullBlur = false
            captureScheduled = false
            // The ImageView is stashed before the setter clears it; setting null removes the
            // pre-draw listener, and the attach callback restores the view later.
            detachedSourceImageView = sourceImageView
            sourceImageView = null
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "onDetachedFromWindow error: ${e.message}")
        }
        if (debug) Log.d(TAG, "onDetachedFromWindow")
    }

    /**
     * Read from the current resources on every access, so dp conversions follow density changes.
     */
    private val density: Float get() = context.resources.displayMetrics.density
    private fun dp2px(dp: Float): Float = dp * density

    /** 尺寸类属性：dimension 值换算为 dp，否则按 float(dp) 读取 */
    private fun getDimensionOrFloatDp(a: TypedArray, index: Int, defaultDp: Float): Float {
        // Dimension values come back in px and are divided by density to give dp, for example 12dp
        // at density 3 gives 36 px and then 12; plain floats are taken as dp directly.
        val tv = TypedValue()
        a.getValue(index, tv)
        return if (tv.type == TypedValue.TYPE_DIMENSION) a.getDimension(index, 0f) / density else a.getFloat(index, defaultDp)
    }

    /** 从 XML attrs 解析所有自定义属性 */
    private fun parseAttrs(attrs: AttributeSet) {
        // Style is read first and its presets applied, so attributes written in XML override them;
        // cornerRadius is read before the single corners, so a single corner value wins.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LiquidGlassLayout)
        try {
            // ===== 先应用样式预设，XML 中显式设置的属性再覆盖预设值 =====
            val styleIdx = ta.getInt(R.styleable.LiquidGlassLayout_lglStyle, -1)
            // An index out of range is ignored and the default LIQUID style stays.
            if (styleIdx in 0 until GlassStyle.entries.size) {
                glassStyle = GlassStyle.entries[styleIdx]
            }
            applyStyleDefaults()

            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglBlurRadius)) {
                blurRadius = getDimensionOrFloatDp(ta, R.styleable.LiquidGlassLayout_lglBlurRadius, blurRadius)
            }

            // 四角半径
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadius)) {
                cornerRadius = getDimensionOrFloatDp(ta, R.styleable.LiquidGlassLayout_lglCornerRadius, cornerRadiusTopLeft)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusTopLeft)) {
                cornerRadiusTopLeft = getDimensionOrFloatDp(ta, R.styleable.LiquidGlassLayout_lglCornerRadiusTopLeft, cornerRadiusTopLeft)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusTopRight)) {
                cornerRadiusTopRight = getDimensionOrFloatDp(ta, R.styleable.LiquidGlassLayout_lglCornerRadiusTopRight, cornerRadiusTopRight)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusBottomLeft)) {
                cornerRadiusBottomLeft = getDimensionOrFloatDp(ta, R.styleable.LiquidGlassLayout_lglCornerRadiusBottomLeft, cornerRadiusBottomLeft)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusBottomRight)) {
                cornerRadiusBottomRight = getDimensionOrFloatDp(ta, R.styleable.LiquidGlassLayout_lglCornerRadiusBottomRight, cornerRadiusBottomRight)
            }

            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglSaturation)) {
                saturation = ta.getFloat(R.styleable.LiquidGlassLayout_lglSaturation, saturation)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglContrast)) {
                contrast = ta.getFloat(R.styleable.LiquidGlassLayout_lglContrast, contrast)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglGlassAlpha)) {
                glassAlpha = ta.getFloat(R.styleable.LiquidGlassLayout_lglGlassAlpha, glassAlpha)
            }
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglBlurBgAlpha)) {
                blurBgAlpha = ta.getFloat(R.styleable.LiquidGlassLayout_lglBlurBgAlpha, blurBgAlpha)
            }

            // 亮度 — 暗色背景发灰时调高，亮色背景过白时调低
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglBrightness)) {
                brightness = ta.getFloat(R.styleable.LiquidGlassLayout_lglBrightness, brightness)
            }

            // 是否启用背景模糊
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglEnableBlur)) {
                enableBlur = ta.getBoolean(R.styleable.LiquidGlassLayout_lglEnableBlur, true)
            }

            // 实时模式：阈值与防抖均置零
            if (ta.hasValue(R.styleable.LiquidGlassLayout_lglRealtimeMode)) {
                // Only true changes anything, setting both values to zero; false leaves them as
                // they are.
                val v = ta.getBoolean(R.styleable.LiquidGlassLayout_lglRealtimeMode, false)
                if (v) { scrollThresholdPx = 0; scrollDebounceMs = 0L }
            }
        } finally {
            ta.recycle()
        }
    }
}

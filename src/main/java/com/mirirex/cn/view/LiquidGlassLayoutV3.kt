/*
 * Draws a frosted-glass panel: it crops the part of a source bitmap or ImageView that lies under
 * this view on screen, blurs it off the main thread, and paints it clipped to a rounded rectangle
 * with a style-dependent overlay beneath its children. Captures start from size changes, from
 * scroll events of an ancestor NestedScrollView shared through a static map of weak references, or
 * from explicit calls. scheduleCapture throttles them, and captureAndBlur snapshots position and
 * settings on the main thread before handing cropping, colour filtering and stack blur to a new
 * thread. Results come back through the main-thread handler, where blurGeneration discards stale
 * ones and a 180 ms cross-fade swaps nextBlurBg into blurredBg. The rounded path must be rebuilt
 * before the overlay cache, and detaching raises the generation and recycles every owned bitmap.
 */
package com.mirirex.cn.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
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
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.widget.NestedScrollView

import com.mirirex.cn.R

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Liquid Glass 布局 (V3, Impl)
 *
 * - 支持四角半径
 * - 支持多种玻璃风格 overlay（含液态风格）
 * - 按圆角矩形 clipPath 裁剪
 * - autoBindScrollView 向上查找父级 NestedScrollView 并绑定
 * - Debug logging 支持
 * - 支持 DP 或 float 属性设置
 */
class LiquidGlassLayoutV3 : FrameLayout {

    /**
     * Shared across all instances: each bound NestedScrollView gets the one proxy listener, which
     * fans events out to every layout registered for it.
     */
    companion object {
        private val TAG = "LiquidGlassLayout"
        
        // 使用 WeakReference 避免内存泄漏
        // 使用 LinkedHashSet 保证绑定顺序稳定
        private val scrollViewBindings = mutableMapOf<NestedScrollView, MutableSet<WeakReference<LiquidGlassLayoutV3>>>()
        
        // 统一的代理监听器
        private val proxyScrollListener =
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                // 统一分发滚动事件，并清理已失效的引用
                val iterator = scrollViewBindings.iterator()
                // Each event, from whichever bound scroll view fired it, walks every entry in the
                // map, pruning cleared references and scheduling a capture on every live layout
                // under every scroll view.
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val scrollView = entry.key
                    val bindings = entry.value
                    
                    // 过滤掉已被 GC 回收的引用
                    val liveRefs = bindings.filter { it.get() != null }
                    
                    // When nothing survives, the scroll view's listener is cleared and its entry
                    // is removed through the iterator, which is how the map can shrink while it is
                    // being walked.
                    if (liveRefs.isEmpty()) {
                        // 如果该 ScrollView 下的所有 Layout 都没了，移除监听器
                        scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                        iterator.remove()
                    } else {
                        // 用有效引用重建 Set 内容
                        bindings.clear()
                        bindings.addAll(liveRefs)
                        // scheduleCapture is private to the layout but reachable from its
                        // companion; its own gates decide whether a capture actually runs.
                        liveRefs.forEach { it.get()?.scheduleCapture() }
                    }
                }
            }
        
        /**
         * StackBlur 算法 - 快速高斯模糊
         */
        fun stackBlur(bitmap: Bitmap, radius: Int): Bitmap {
            // A radius below 1 returns the very same bitmap rather than a copy; every other radius
            // works on a mutable copy and leaves the input untouched.
            if (radius < 1) return bitmap
            // bitmap.config!! throws when the source has no config; the copy is mutable so
            // setPixels can write into it at the end.
            val output = bitmap.copy(bitmap.config!!, true)
            val w = output.width
            val h = output.height
            val pix = IntArray(w * h)
            output.getPixels(pix, 0, w, 0, 0, w, h)
            val wm = w - 1; val hm = h - 1
            // div is the window width; for radius 2 it is 5, with triangular weights 1, 2, 3, 2,
            // 1.
            val div = radius + radius + 1
            val r = IntArray(w * h); val g = IntArray(w * h); val b = IntArray(w * h)
            val vmin = IntArray(max(w, h))
            // divsum2 equals (radius+1) squared, the sum of all weights, and dv maps a weighted
            // channel sum straight to its average. For radius 2, divsum2 is 9 and the largest sum
            // is 255*9, so the 256*9-entry table covers every possible sum.
            val divsum = (div + 1) shr 1; val divsum2 = divsum * divsum
            val dv = IntArray(256 * divsum2) { it / divsum2 }
            // Ring buffer holding the RGB of the div pixels currently in the window; stackpointer
            // marks the centre slot.
            val stack = Array(div) { IntArray(3) }
            var stackpointer: Int; var stackstart: Int
            var p: Int; var yp: Int
            var yi = 0; var yw = 0

            // 水平模糊第一遍
            for (y in 0 until h) {
                // Per row: the plain Sum is the weighted window sum, the In sums hold pixels right
                // of centre whose weight will rise, and the Out sums hold the centre and the
                // pixels left of it whose weight will fall.
                var rInSum = 0; var gInSum = 0; var bInSum = 0
                var rOutSum = 0; var gOutSum = 0; var bOutSum = 0
                var rSum = 0;  var gSum = 0;  var bSum = 0
                for (i in -radius..radius) {
                    // Indices past either edge are clamped, so the first and last pixels of the
                    // row repeat to fill the window.
                    p = pix[yi + min(wm, max(i, 0))]
                    val sir = stack[i + radius]
                    sir[0] = (p shr 16) and 0xff; sir[1] = (p shr 8) and 0xff; sir[2] = p and 0xff
                    val weight = radius + 1 - abs(i)
                    rSum += sir[0] * weight; gSum += sir[1] * weight; bSum += sir[2] * weight
                    if (i > 0) { rInSum += sir[0]; gInSum += sir[1]; bInSum += sir[2] }
                    else { rOutSum += sir[0]; gOutSum += sir[1]; bOutSum += sir[2] }
                }
                stackpointer = radius
                // Sliding step: write the average, drop the outgoing weights, overwrite the oldest
                // stack slot with the pixel entering on the right, then move the centre so one
                // pixel passes from the In sums to the Out sums. Each step costs the same whatever
                // the radius.
                for (x in 0 until w) {
                    r[yi] = dv[rSum]; g[yi] = dv[gSum]; b[yi] = dv[bSum]
                    rSum -= rOutSum; gSum -= gOutSum; bSum -= bOutSum
                    stackstart = stackpointer - radius + div
                    val sir = stack[stackstart % div]
                    rOutSum -= sir[0]; gOutSum -= sir[1]; bOutSum -= sir[2]
                    // vmin caches the clamped index of the entering pixel; it depends only on x,
                    // so it is filled on the first row and reused for the rest.
                    if (y == 0) vmin[x] = min(x + radius + 1, wm)
                    p = pix[yw + vmin[x]]
                    sir[0] = (p shr 16) and 0xff; sir[1] = (p shr 8) and 0xff; sir[2] = p and 0xff
                    rInSum += sir[0]; gInSum += sir[1]; bInSum += sir[2]
                    rSum += rInSum; gSum += gInSum; bSum += bInSum
                    stackpointer = (stackpointer + 1) % div
                    val centre = stack[stackpointer]
                    rOutSum += centre[0]; gOutSum += centre[1]; bOutSum += centre[2]
                    rInSum -= centre[0]; gInSum -= centre[1]; bInSum -= centre[2]
                    yi++
                }
                // yw is the start of the current row in pix; yi advances once per pixel, so both
                // stay in step.
                yw += w
            }

            // 垂直模糊第二遍
            for (x in 0 until w) {
                // The vertical pass reads the horizontally blurred channels in r, g and b rather
                // than pix, so the two passes compound into a 2-D blur.
                var rInSum = 0; var gInSum = 0; var bInSum = 0
                var rOutSum = 0; var gOutSum = 0; var bOutSum = 0
                var rSum = 0;  var gSum = 0;  var bSum = 0
                // yp starts radius rows above the top; max(0, yp) maps those rows onto row 0.
                yp = -radius * w
                for (j in -radius..radius) {
                    yi = max(0, yp) + x
                    val sir = stack[j + radius]
                    sir[0] = r[yi]; sir[1] = g[yi]; sir[2] = b[yi]
                    val weight = radius + 1 - abs(j)
                    rSum += r[yi] * weight; gSum += g[yi] * weight; bSum += b[yi] * weight
                    if (j > 0) { rInSum += sir[0]; gInSum += sir[1]; bInSum += sir[2] }
                    else { rOutSum += sir[0]; gOutSum += sir[1]; bOutSum += sir[2] }
                    // yp only advances while j is below the last row index, which keeps the
                    // initial window inside the image on very short bitmaps.
                    if (j < hm) yp += w
                }
                yi = x
                stackpointer = radius
                for (y in 0 until h) {
                    // Alpha is written as fully opaque, so any transparency in the source is lost
                    // in the output.
                    pix[yi] = (0xff shl 24) or (dv[rSum] shl 16) or (dv[gSum] shl 8) or dv[bSum]
                    rSum -= rOutSum; gSum -= gOutSum; bSum -= bOutSum
                    stackstart = stackpointer - radius + div
                    val sir = stack[stackstart % div]
                    rOutSum -= sir[0]; gOutSum -= sir[1]; bOutSum -= sir[2]
                    // Holds the clamped row offset of the entering pixel, already multiplied by w,
                    // filled once on the first column.
                    if (x == 0) vmin[y] = min(y + radius + 1, hm) * w
                    p = x + vmin[y]
                    sir[0] = r[p]; sir[1] = g[p]; sir[2] = b[p]
                    rInSum += sir[0]; gInSum += sir[1]; bInSum += sir[2]
                    rSum += rInSum; gSum += gInSum; bSum += bInSum
                    stackpointer = (stackpointer + 1) % div
                    val centre = stack[stackpointer]
                    rOutSum += centre[0]; gOutSum += centre[1]; bOutSum += centre[2]
                    rInSum -= centre[0]; gInSum -= centre[1]; bInSum -= centre[2]
                    yi += w
                }
            }
            output.setPixels(pix, 0, w, 0, 0, w, h)
            return output
        }

    }

    /**
     * parseAttrs maps the lglStyle integer to this ordinal order.
     */
    enum class GlassStyle { CLASSIC, LIQUID, DARK, PREMIUM }

    /** 根据当前风格应用默认的模糊/饱和度/透明度设置 */
    fun applyStyleDefaults() {
        // Overwrites blurRadius, saturation, contrast and glassAlpha, so explicit values for these
        // four must be applied after this call to survive.
        when (glassStyle) {
            GlassStyle.LIQUID -> { blurRadius = 16f; saturation = 1.3f; contrast = 1.05f; glassAlpha = 0.12f }
            GlassStyle.CLASSIC -> { blurRadius = 20f; saturation = 1.6f; contrast = 1.0f; glassAlpha = 0.12f }
            GlassStyle.DARK -> { blurRadius = 24f; saturation = 1.0f; contrast = 1.0f; glassAlpha = 0.25f }
            GlassStyle.PREMIUM -> { blurRadius = 18f; saturation = 1.5f; contrast = 1.0f; glassAlpha = 0.10f }
        }
    }

    // --- Public Properties ---
    var debug = false
    
    /** 设置源背景 Bitmap，内部根据当前视图位置裁剪缩放 */
    var sourceBitmap: Bitmap? = null
    /** 设置源 ImageView，blurBg 从中获取 Bitmap 并根据位置裁剪 */
    /** Callers set the source as setSourceImageView(iv). */
    fun setSourceImageView(iv: ImageView?) {
        // Takes effect on the next capture; a non-null sourceBitmap still wins over this ImageView
        // in captureAndBlur.
        sourceImageView = iv
    }

    /**
     * The setter is renamed on the JVM because its default name would clash with the
     * setSourceImageView function above.
     */
    @set:JvmName("assignSourceImageView")
    var sourceImageView: ImageView? = null
    
    // Style
    var glassStyle: GlassStyle = GlassStyle.LIQUID
    /**
     * Converted with the display density on the worker thread and when sizing the fallback blur.
     */
    var blurRadius: Float = 16f             // dp
    
    // Corner Radius (dp)
    var cornerRadiusTopLeft: Float = 20f
    var cornerRadiusTopRight: Float = 20f
    var cornerRadiusBottomLeft: Float = 20f
    var cornerRadiusBottomRight: Float = 20f
    
    // Convenience setter for all corners
    var cornerRadius: Float
        get() = cornerRadiusTopLeft
        set(value) {
            // The getter reports only the top-left value. Setting does not rebuild the clip path,
            // which updatePath refreshes on size changes.
            cornerRadiusTopLeft = value
            cornerRadiusTopRight = value
            cornerRadiusBottomLeft = value
            cornerRadiusBottomRight = value
        }
    
    // Colors & Effects
    var saturation: Float = 1.3f
    var contrast: Float = 1.05f
    /**
     * Tint strength for the CLASSIC, DARK and PREMIUM overlays; the LIQUID overlay does not read
     * it.
     */
    var glassAlpha: Float = 0.12f           // 0..1
    /**
     * Multiplies both the settled layer and the layer fading in, in drawBlurLayer.
     */
    var blurBgAlpha: Float = 0.7f           // 0..1 - blurBg 在 canvas 上的显示透明度（值越小越不显眼）
    
    // Performance Options
    var enableBlur: Boolean = true          // 关闭后不执行模糊截取，仅使用兜底背景
    
    // Adaptive Scroll Debounce (0 = 实时刷新，无延迟)
    /** 最小滚动阈值（像素）：滚动距离小于此值时跳过 blur 刷新 */
    var scrollThresholdPx: Int = 0
    /** 调度截取后延迟执行的时间（毫秒），到时才真正执行耗时的 blur 计算 */
    var scrollDebounceMs: Long = 0L

    // Internal
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Owned by this view: a replaced layer is recycled on promotion, and detach recycles it.
     */
    private var blurredBg: Bitmap? = null          // 已渲染的 blur 层（canvas 优先使用）
    private var nextBlurBg: Bitmap? = null         // 新 blur 层（后台线程完成后写入，淡入完成转为 blurredBg）
    /**
     * Only the main thread raises it; each capture keeps its own copy, so overlapping captures can
     * be told apart whatever order their results arrive in.
     */
    @Volatile private var blurGeneration = 0       // 版本号：结果到达时检查此版本以判断是否已过期（防止竞态条件）
    /**
     * Set from the start of captureAndBlur until handleBlurResult or an early exit clears it;
     * while set, new captures are deferred rather than run in parallel.
     */
    private var isCapturing = false
    /**
     * True while captureRunnable is posted; scheduleCapture returns early while it is set, so a
     * burst of scroll events queues one runnable.
     */
    private var captureScheduled = false  // 防止快速滚动时重复调度截取
    /**
     * Set when a capture is asked for at zero size; the layout listener consumes it once a
     * non-zero layout arrives.
     */
    private var pendingCapture = false    // 延迟执行标志：布局未就绪时等待下次布局
    /**
     * Reset to 0 on detach so the first layout after reattaching counts as a change and triggers a
     * capture.
     */
    private var lastW = 0; private var lastH = 0  // 上一次全局布局时的宽高，用于判断是否真正变化
    
    // Cross-fade transition
    private var transitionAlpha = 0f               // 0..1，控制 nextBlurBg 在上层的叠加透明度
    private var transitionAnimator: ValueAnimator? = null  // 持有引用，用于新结果到达或分离时取消
    
    // Overlay 缓存：按当前风格离屏生成，避免每帧重新生成着色器
    private var overlayCache: Bitmap? = null
    /**
     * The style the cache was drawn for; onDraw compares it with glassStyle to decide whether a
     * missing cache should be rebuilt.
     */
    private var overlayCacheStyle: GlassStyle? = null
    
    // 批量无效化状态
    private var pendingInvalidate = false
    private var lastInvalidateTimeMs = 0L
    
    // 滚动速度跟踪
    private var prevScrollTimeMs = 0L
    private var prevScrollX = 0; private var prevScrollY = 0  // 上一次 computeScrollVelocity 时的 scrollX/scrollY
    @Volatile private var currentScrollVelocity = 0f   // 最近一次计算的原始速度
    @Volatile private var smoothVelocity = 0f            // EMA 平滑后的速度，用于降采样决策（消除瞬间流速抖动）
    // 上一次 scheduleCapture() 成功调度的时间戳，用于滚动中的最小间隔控制
    private var lastCaptureTimeMs = 0L
    // 上一次执行截取时 ScrollView 的滚动位置，用于判断滚动变化是否足以触发重新截取
    private var lastCaptureScrollX = 0; private var lastCaptureScrollY = 0
    // 上一次 captureAndBlur() 实际执行的降采样比例，用于滞后避免频繁抖动
    private var lastDownscale = 0.5f

    /**
     * Rounded-rectangle clip shared by the blur layer and the clipped overlay steps; it must match
     * the current size before rebuildOverlayCache draws.
     */
    private val path = Path()
    private val saturateMatrix = ColorMatrix()
    private val contrastMatrix = ColorMatrix()
    
    // Reuse Paints
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * Its shader is replaced by every helper that draws with it, so no helper relies on a shader
     * left by another.
     */
    private val glassPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * No stroke width is set, so the border draws as a hairline.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // A transparent background keeps the view's own background from covering the blurred layer
        // drawn in onDraw.
        setBackgroundColor(Color.TRANSPARENT)
        // FrameLayout, as a ViewGroup, skips onDraw unless this is cleared; without it neither the
        // blur nor the overlay would appear.
        setWillNotDraw(false)

        // Parsing runs before any size is known, so it only sets fields; the path, the cache and
        // the capture wait for layout.
        attrs?.let { parseAttrs(it) }

        // 挂载/分离时注册或移除布局监听
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The layout listener is what starts the first capture once the view has a size.
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // 尝试自动绑定 ScrollView
                post { autoBindScrollView() }
            }
            // Unregisters and unbinds; onDetachedFromWindow repeats both steps, and
            // detachScrollView returns at once when nothing is bound.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                detachScrollView()
            }
        })
    }
    
    /**
     * The scroll view this layout is registered under in scrollViewBindings; null when unbound.
     */
    private var scrollView: NestedScrollView? = null

    /**
     * 绑定要跟踪的 ScrollView
     */
    fun bindScrollView(sv: NestedScrollView?) {
        // Unbinding first removes this view's earlier weak reference, so rebinding does not leave
        // two references to the same layout.
        detachScrollView() // 先解绑旧的
        if (sv == null) return
        
        scrollView = sv
        
        // 使用有序的 Set
        val bindings = scrollViewBindings.getOrPut(sv) { LinkedHashSet() }
        
        // 添加当前 View 的弱引用
        bindings.add(WeakReference(this))
        
        // 设置 proxy listener
        sv.setOnScrollChangeListener(proxyScrollListener)

        if (debug) Log.d(TAG, "bindScrollView: $sv, total bindings: ${bindings.size}")
    }

    /**
     * 解绑 ScrollView
     */
    private fun detachScrollView() {
        // Returns at once when unbound, so repeated detach calls do nothing.
        val sv = scrollView ?: return

        // 从列表中移除
        val bindings = scrollViewBindings[sv]
        if (bindings != null) {
            // Compares referents, not reference objects, since each bind wraps this view in a new
            // WeakReference.
            bindings.removeAll { it.get() == this || it.get() == null } // 移除自己以及已失效的引用
            
            if (bindings.isEmpty()) {
                // 如果列表空了，彻底清理
                sv.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                scrollViewBindings.remove(sv)
                if (debug) Log.d(TAG, "detachScrollView: removed empty binding for $sv")
            }
        }
        
        scrollView = null
        if (debug) Log.d(TAG, "detachScrollView: $sv")
    }

    /**
     * 手动触发刷新 (useful if content behind changes)
     */
    fun updateBlur() {
        // Cancels a queued capture and clears the in-progress flag so captureAndBlur starts at
        // once; a capture already running on its thread finishes, but its result is dropped
        // because the new capture raises blurGeneration.
        handler.removeCallbacks(captureRunnable)
        isCapturing = false
        captureScheduled = false
        captureAndBlur()
    }
    
    /**
     * 动态设置玻璃风格（公共 API）
     * 自动应用该风格的推荐参数，无需手动设置 blurRadius/saturation 等
     */
    fun setStyle(style: GlassStyle) {
        // Order matters: style defaults first, then the overlay cache, which reads glassAlpha,
        // then a fresh capture using the new blur, saturation and contrast.
        glassStyle = style
        applyStyleDefaults()
        rebuildOverlayCache()
        updateBlur()
    }

    private val density get() = context.resources.displayMetrics.density
    private fun dp2px(dp: Float) = dp * density

    private fun getCombinedFilter(): ColorMatrixColorFilter {
        val cm = ColorMatrix()
        cm.set(saturateMatrix)
        cm.postConcat(contrastMatrix)
        return ColorMatrixColorFilter(cm)
    }

    /**
     * Example: lglBlurRadius of 20dp on a 2.0-density screen reads as 40 px and returns 20; a
     * plain float 20 is taken as 20 dp already.
     */
    private fun getDimensionOrFloatDp(a: TypedArray, index: Int, defaultDp: Float): Float {
        val tv = TypedValue()
        a.getValue(index, tv)
        return if (tv.type == TypedValue.TYPE_DIMENSION) {
            a.getDimension(index, 0f) / density
        } else {
            a.getFloat(index, defaultDp)
        }
    }

    private fun parseAttrs(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LiquidGlassLayout)
        try {
            // Unset or out-of-range values leave glassStyle unchanged; valid ones pick the style
            // by ordinal.
            a.getInt(R.styleable.LiquidGlassLayout_lglStyle, -1).let {
                if (it in GlassStyle.values().indices) glassStyle = GlassStyle.values()[it]
            }

            // 必须先应用风格默认值，再由各属性覆盖，确保 XML 中显式指定的 blurRadius 不被风格默认值覆盖
            applyStyleDefaults()

            if (a.hasValue(R.styleable.LiquidGlassLayout_lglBlurRadius)) {
                blurRadius = getDimensionOrFloatDp(a, R.styleable.LiquidGlassLayout_lglBlurRadius, blurRadius)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadius)) {
                // The shared corner value is read before the per-corner ones, so any corner given
                // separately overrides it.
                cornerRadius = getDimensionOrFloatDp(a, R.styleable.LiquidGlassLayout_lglCornerRadius, cornerRadiusTopLeft)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusTopLeft)) {
                cornerRadiusTopLeft = getDimensionOrFloatDp(a, R.styleable.LiquidGlassLayout_lglCornerRadiusTopLeft, cornerRadiusTopLeft)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusTopRight)) {
                cornerRadiusTopRight = getDimensionOrFloatDp(a, R.styleable.LiquidGlassLayout_lglCornerRadiusTopRight, cornerRadiusTopRight)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusBottomLeft)) {
                cornerRadiusBottomLeft = getDimensionOrFloatDp(a, R.styleable.LiquidGlassLayout_lglCornerRadiusBottomLeft, cornerRadiusBottomLeft)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusBottomRight)) {
                cornerRadiusBottomRight = getDimensionOrFloatDp(a, R.styleable.LiquidGlassLayout_lglCornerRadiusBottomRight, cornerRadiusBottomRight)
            }

            if (a.hasValue(R.styleable.LiquidGlassLayout_lglSaturation)) {
                saturation = a.getFloat(R.styleable.LiquidGlassLayout_lglSaturation, saturation)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglContrast)) {
                contrast = a.getFloat(R.styleable.LiquidGlassLayout_lglContrast, contrast)
            }
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglGlassAlpha)) {
                glassAlpha = a.getFloat(R.styleable.LiquidGlassLayout_lglGlassAlpha, glassAlpha)
            }
            
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglBlurBgAlpha)) {
                blurBgAlpha = a.getFloat(R.styleable.LiquidGlassLayout_lglBlurBgAlpha, blurBgAlpha)
            }
            
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglEnableBlur)) {
                enableBlur = a.getBoolean(R.styleable.LiquidGlassLayout_lglEnableBlur, true)
            }

            // 实时刷新模式：关闭防抖，滚动时即时刷新毛玻璃背景
            if (a.hasValue(R.styleable.LiquidGlassLayout_lglRealtimeMode) &&
                a.getBoolean(R.styleable.LiquidGlassLayout_lglRealtimeMode, false)) {
                // Realtime mode forces both settings to zero, after any other assignment in this
                // method.
                scrollThresholdPx = 0
                scrollDebounceMs = 0L
            }
        } finally {
            // The TypedArray is recycled even when reading throws.
            a.recycle()
        }
    }

    // Layout Changes
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs after every layout pass in the tree, so the size comparison keeps captures to real
        // changes.
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return@OnGlobalLayoutListener
        
        if (w != lastW || h != lastH) {
            lastW = w
            lastH = h
            // The path is refreshed before the posted capture, so the clip matches the new size on
            // the next draw.
            updatePath()
            // Posted rather than run inline, so the capture starts after the current layout pass
            // returns.
            post { captureAndBlur() }
        } else if (pendingCapture) {
            // Covers a capture that was requested while the view still had zero size.
            pendingCapture = false
            post { captureAndBlur() }
        }
    }

    /**
     * Gate for scroll-driven captures. Example with a result already shown: last capture at t=1000
     * and a call at t=1010 posts the runnable 6 ms later instead of capturing now.
     */
    private fun scheduleCapture() {
        if (captureScheduled) return
        if (isCapturing) {
            // 截取进行中：稍后再次调度，保证最终滚动位置会被截取
            captureScheduled = true
            // captureRunnable calls back here if the capture is still running when it fires.
            handler.postDelayed(captureRunnable, 16)
            return
        }

        val now = System.currentTimeMillis()

        // 已有 blur 结果时，两次调度之间至少间隔 16ms
        if (now - lastCaptureTimeMs < 16 && blurredBg != null) {
            captureScheduled = true
            // Removes any earlier copy first so only one delayed runnable is pending.
            handler.removeCallbacks(captureRunnable)
            handler.postDelayed(captureRunnable, 16 - (now - lastCaptureTimeMs))
            return
        }

        val sv = scrollView
        if (sv != null) {
            val dx = abs(sv.scrollX - lastCaptureScrollX)
            val dy = abs(sv.scrollY - lastCaptureScrollY)
            // With the default threshold of 0 this never returns, since a distance cannot be below
            // 0; with 10, a move of 6 px on both axes since the last capture is ignored.
            if (dx < scrollThresholdPx && dy < scrollThresholdPx) return
        }

        captureScheduled = true
        // The timestamp is taken only for captures that pass every gate, so the spacing check
        // measures from the last real schedule.
        lastCaptureTimeMs = now
        // Velocity is sampled only here, so smoothVelocity reflects the scroll rate at the moments
        // captures were scheduled.
        computeScrollVelocity(now)

        handler.removeCallbacks(captureRunnable)
        // With the default 0 ms delay the capture still runs on a later main-loop pass, after the
        // current scroll callback returns.
        handler.postDelayed(captureRunnable, scrollDebounceMs)
    }

    /** 计算当前滚动速度（px/ms），用于截取时动态选择降采样比例（无 ScrollView 时返回 0，时间未递增时返回上次速度） */
    private fun computeScrollVelocity(now: Long): Float {
        // Without a scroll view the velocity state is left unchanged.
        val sv = scrollView ?: return 0f
        val sx = sv.scrollX; val sy = sv.scrollY
        val elapsed = now - prevScrollTimeMs
        // Two calls within the same millisecond would divide by zero, so the last raw velocity is
        // reused.
        if (elapsed <= 0) return currentScrollVelocity
        val dx = (sx - prevScrollX).toFloat()
        val dy = (sy - prevScrollY).toFloat()
        val dist = sqrt(dx * dx + dy * dy)
        prevScrollX = sx; prevScrollY = sy; prevScrollTimeMs = now
        // Example: scrollY moving from 100 to 160 over 20 ms gives 3 px/ms; starting from 0,
        // smoothVelocity becomes 0.9.
        currentScrollVelocity = dist / elapsed
        // EMA 平滑（α=0.3）：快速感知惯性衰减但屏蔽帧间抖动，避免降采样比例在比例变化时闪烁
        smoothVelocity = smoothVelocity * 0.7f + currentScrollVelocity * 0.3f
        return currentScrollVelocity
    }

    private val captureRunnable = Runnable {
        // Cleared first so the call below can schedule again.
        captureScheduled = false
        if (isCapturing) {
            scheduleCapture()
            return@Runnable
        }
        // The scroll position recorded here is the baseline for the next threshold check in
        // scheduleCapture.
        scrollView?.let { sv ->
            lastCaptureScrollX = sv.scrollX
            lastCaptureScrollY = sv.scrollY
        }
        captureAndBlur()
    }

    private val pendingInvalidateRunnable = Runnable {
        pendingInvalidate = false
        lastInvalidateTimeMs = System.currentTimeMillis()
        invalidate()
    }

    private fun autoBindScrollView() {
        // An explicit bindScrollView call wins over auto-binding.
        if (scrollView != null) return

        var p: ViewParent? = parent
        // Walks up to the nearest NestedScrollView ancestor; if none exists nothing is bound, and
        // captures come only from layout and explicit calls.
        while (p != null) {
            if (p is NestedScrollView) {
                bindScrollView(p)
                break
            }
            p = p.parent
        }
    }

    /**
     * Main-thread half of a capture: it checks size and flags, snapshots the view's screen
     * position, the background source and the current settings, chooses a downscale factor, then
     * starts a thread that crops, filters and blurs and posts the outcome to handleBlurResult.
     */
    private fun captureAndBlur() {
        if (width <= 0 || height <= 0) {
            // Deferred until the layout listener sees a non-zero size.
            pendingCapture = true
            return
        }
        pendingCapture = false
        // A capture already in flight makes this call a no-op; scroll-driven requests are retried
        // through scheduleCapture instead.
        if (!enableBlur || isCapturing) {
            if (!enableBlur && blurredBg == null) {
                // With blur disabled the gradient fallback is made once and kept; later calls
                // change nothing.
                blurredBg = createFallbackBitmap()
                invalidate()
            }
            return
        }
        isCapturing = true

        // 版本号：记录当前截取世代，结果到达时若版本已失效则丢弃
        blurGeneration++
        val currentGen = blurGeneration

        // ========== Main Thread: 只获取当前视图在屏幕上的位置与底图源 ==========
        val vw = width
        val vh = height

        // 1. 获取当前视图在屏幕上的位置
        val loc = IntArray(2)
        // Screen coordinates let the view and the source ImageView be compared even when they sit
        // in different parents.
        getLocationOnScreen(loc)
        val viewScreenX = loc[0]
        val viewScreenY = loc[1]

        // 2. 获取底图源
        val bgSource: BgSource

        val srcBitmap = sourceBitmap
        if (srcBitmap != null) {
            // A sourceBitmap is treated as already in screen pixels: origin 0,0 and FIT_XY at its
            // own size, so the crop is 1:1. Example: a 200x100 view at screen (40,300) crops
            // (40,300,200,100).
            bgSource = BgSource(
                bitmap = srcBitmap,
                needsRecycle = false,
                srcLeft = 0, srcTop = 0,
                scaleType = ImageView.ScaleType.FIT_XY,
                ivWidth = srcBitmap.width, ivHeight = srcBitmap.height
            )
        } else {
            val iv = sourceImageView
            // With no source at all, an existing layer is kept or the gradient fallback is shown.
            if (iv == null) {
                if (debug) Log.w(TAG, "No sourceBitmap or sourceImageView set")
                fallbackOrNothing()
                isCapturing = false
                return
            }
            val ivLoc = IntArray(2)
            iv.getLocationOnScreen(ivLoc)
            // Read on the main thread because it may draw the drawable; only cropping and blurring
            // move to the worker.
            val bmp = getBitmapFromImageView(iv)
            if (bmp == null) {
                fallbackOrNothing()
                isCapturing = false
                return
            }
            // Only a bitmap rendered by getBitmapFromImageView is owned here and recycled after
            // cropping; a BitmapDrawable's own bitmap is left alone.
            val needsRecycle = iv.drawable !is BitmapDrawable
            bgSource = BgSource(
                bitmap = bmp, needsRecycle = needsRecycle,
                srcLeft = ivLoc[0], srcTop = ivLoc[1],
                scaleType = iv.scaleType, ivWidth = iv.width, ivHeight = iv.height
            )
        }

        // ========== 捕获完成后，所有裁剪/缩放/模糊 移到后台线程 ==========
        // 捕获渲染参数快照（供后台线程使用）
        val saturationVal = saturation
        // Settings are copied into locals so setters called during the background run do not
        // change this capture.
        val contrastVal = contrast
        val blurRadiusPx = blurRadius
        val densityVal = context.resources.displayMetrics.density

        // 动态降采样：根据 EMA 平滑后的滚动速度选择比例，
        // 低速时参考上一次的比例逐级恢复，避免比例频繁跳变
        val velocity = smoothVelocity
        val prev = lastDownscale
        // Example: a smoothed velocity of 3.0 picks 0.25. If it then drops to 0.2 with prev 0.25,
        // the fourth branch gives 0.5; from prev 0.125 it gives 0.35 first, and the next slow call
        // with prev 0.35 falls through to 0.5 unless the raw velocity is at least 1.
        val dsp = when {
            velocity > 4.5f -> 0.125f           // 极快惯性滚动：极致低保真模糊
            velocity > 2.5f -> 0.25f            // 快速滚动：低质量快速模糊
            velocity > 1.2f -> 0.35f            // 中速滚动
            velocity <= 0.3f && prev <= 0.25f -> if (prev <= 0.125f) 0.35f else 0.5f  // 静止/极慢：逐级恢复
            // Hold band: keeps the previous factor, clamped to 0.125..0.5, while motion is
            // moderate, so the factor does not flip on every capture.
            velocity > 0.6f || prev > 0.35f || currentScrollVelocity >= 1.0f -> prev.coerceIn(0.125f, 0.5f)
            else -> 0.5f                        // 慢速且稳定：半分辨率
        }
        lastDownscale = dsp

        if (debug && velocity > 0.5f) Log.d(TAG, "velocity=$velocity → downscale=$dsp")

        // 启动后台线程
        Thread {
            // A new thread per capture; overlapping threads can occur after updateBlur, and
            // blurGeneration decides which result is kept.
            try {
                // ========== Background Thread: 所有耗时操作 ==========
                val srcBmp = bgSource.bitmap
                // The source can be recycled elsewhere between the snapshot and this check; the
                // worker then reports a null result.
                if (srcBmp.isRecycled) {
                    handler.post { handleBlurResult(currentGen, null, bgSource) }
                    return@Thread
                }

                // The view's position in the source's coordinate space; for a sourceBitmap it
                // equals the screen position.
                val relLeft = viewScreenX - bgSource.srcLeft
                val relTop = viewScreenY - bgSource.srcTop

                if (debug) Log.d(TAG, "BG Thread: viewPos=($viewScreenX,$viewScreenY) " +
                        "srcPos=(${bgSource.srcLeft},${bgSource.srcTop})")

                // 后台线程：计算裁剪区域
                val (cropLeft, cropTop, cropW, cropH) = calculateCropRegion(
                    relativeLeft = relLeft, relativeTop = relTop, viewWidth = vw, viewHeight = vh,
                    bmpWidth = srcBmp.width, bmpHeight = srcBmp.height, bgSource = bgSource
                )

                if (cropW <= 0 || cropH <= 0) {
                    if (debug) Log.w(TAG, "BG Thread: invalid crop ${cropW} x ${cropH}")
                    handler.post { handleBlurResult(currentGen, null, bgSource) }
                    return@Thread
                }

                // 后台线程：裁剪源 Bitmap
                val croppedInput = Bitmap.createBitmap(srcBmp, cropLeft, cropTop, cropW, cropH).let {
                    // createBitmap may hand back the source itself when the region covers all of
                    // it; copying keeps the recycle inside processBlurOnBackground from destroying
                    // the source.
                    if (it === srcBmp) it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) else it
                }
                if (debug) Log.d(TAG, "BG Thread: cropped ${cropW}x${cropH}")
                // The rendered ImageView bitmap is no longer needed once cropped.
                if (bgSource.needsRecycle && !srcBmp.isRecycled) srcBmp.recycle()

                // 后台线程：模糊处理
                val result = processBlurOnBackground(
                    bitmap = croppedInput,
                    blurRadius = blurRadiusPx,
                    saturation = saturationVal,
                    contrast = contrastVal,
                    density = densityVal,
                    downscale = dsp
                )

                // Posted to the main handler because handleBlurResult touches view state and
                // starts an animator.
                handler.post { handleBlurResult(currentGen, result, null) }
            } catch (e: Exception) {
                if (debug) Log.e(TAG, "BG Thread error: ${e.message}")
                // A failure reports null, so the main thread falls back as for an empty crop.
                handler.post { handleBlurResult(currentGen, null, bgSource) }
            }
        }.start()
    }

    /** 后台模糊结果处理，result 为 null 时走兜底逻辑 */
    private fun handleBlurResult(gen: Int, result: Bitmap?, bgSource: BgSource?) {
        // Results from an older capture are recycled, together with any owned source bitmap, and
        // leave the current layers untouched.
        if (gen != blurGeneration) {
            result?.recycle(); bgSource?.let { if (it.needsRecycle && !it.bitmap.isRecycled) it.bitmap.recycle() }
            if (debug) Log.d(TAG, "handleBlurResult: discarded stale gen=$gen (current=$blurGeneration)")
            return
        }
        if (result != null) {
            // A newer result interrupts a running cross-fade and replaces a layer that had not
            // been promoted yet, recycling it.
            transitionAnimator?.cancel()
            transitionAnimator = null
            nextBlurBg?.let { if (!it.isRecycled) it.recycle() }
            nextBlurBg = result

            // First result: shown directly, without a fade.
            val oldBitmap = blurredBg ?: run {
                blurredBg = nextBlurBg
                nextBlurBg = null
                transitionAlpha = 0f
                invalidate()
                isCapturing = false
                return
            }
            // The settled layer may already be recycled; fading from it is skipped.
            if (oldBitmap.isRecycled) {
                blurredBg = nextBlurBg
                nextBlurBg = null
                transitionAlpha = 0f
                invalidate()
                isCapturing = false
                return
            }

            // Starts from the current transitionAlpha, normally 0 because every promotion resets
            // it.
            ValueAnimator.ofFloat(transitionAlpha, 1f).apply {
                duration = 180L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    transitionAlpha = it.animatedValue as Float
                    invalidate()
                }
                addListener(object : AnimatorListenerAdapter() {
                    // Promotes the faded-in layer and recycles the one it covered; from here
                    // drawBlurLayer draws a single bitmap again.
                    override fun onAnimationEnd(animation: Animator) {
                        val old = blurredBg
                        blurredBg = nextBlurBg
                        nextBlurBg = null
                        transitionAlpha = 0f
                        old?.let { if (!it.isRecycled) it.recycle() }
                        if (debug) Log.d(TAG, "crossFade: completed gen=$gen")
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (debug) Log.d(TAG, "crossFade: cancelled gen=$gen")
                    }
                })
                transitionAnimator = this  // 保持引用，cancel 可中断
                start()
            }
            // Marks a redraw as just done and drops any batched invalidate still queued, since the
            // animator now drives redraws.
            lastInvalidateTimeMs = System.currentTimeMillis()
            pendingInvalidate = false
            handler.removeCallbacks(pendingInvalidateRunnable)

            // isCapturing clears once the fade starts, not when it ends, so the next capture can
            // overlap the fade.
            isCapturing = false
        } else {
            // A failed capture keeps an existing layer; the gradient appears only when nothing has
            // been shown yet.
            fallbackOrNothing()
            isCapturing = false
        }
    }

    /**
     * 裁剪区域计算结果
     */
    private data class Quad(val left: Int, val top: Int, val width: Int, val height: Int)

    /**
     * 封装底图 Bitmap 与其来源信息，传入后台线程做裁剪
     */
    private data class BgSource(
        val bitmap: Bitmap,
        val needsRecycle: Boolean,
        val srcLeft: Int, val srcTop: Int,
        val scaleType: ImageView.ScaleType,
        val ivWidth: Int, val ivHeight: Int
    )

    /**
     * 根据 ImageView 的 ScaleType 计算正确的裁剪区域
     */
    private fun calculateCropRegion(
        relativeLeft: Int,    // 本视图在 ImageView 内的左边距
        relativeTop: Int,     // 本视图在 ImageView 内的上边距
        viewWidth: Int,       // 本视图宽度
        viewHeight: Int,      // 本视图高度
        bmpWidth: Int,        // 源 Bitmap 宽度
        bmpHeight: Int,       // 源 Bitmap 高度
        bgSource: BgSource? = null  // 底图来源信息（用于 ScaleType 计算）
    ): Quad {
        /**
         * Without a source description: FIT_XY at the view's own size.
         */
        val scaleType = bgSource?.scaleType ?: ImageView.ScaleType.FIT_XY
        val ivWidth = bgSource?.ivWidth ?: viewWidth
        val ivHeight = bgSource?.ivHeight ?: viewHeight

        return when (scaleType) {
            // Example: a 1000x1000 bitmap in a 500x1000 ImageView gives scale max(0.5, 1) = 1 and
            // offsetX -250, so a view 100 px from the ImageView's left starts at bitmap column
            // 350.
            ImageView.ScaleType.CENTER_CROP -> {
                // 取较大的缩放比例填满 ImageView，超出部分居中裁掉
                val scale = maxOf(ivWidth.toFloat() / bmpWidth, ivHeight.toFloat() / bmpHeight)
                // Offsets are negative or zero here because the scaled bitmap fills or overflows
                // the ImageView.
                val offsetX = (ivWidth - (bmpWidth * scale).toInt()) / 2f
                val offsetY = (ivHeight - (bmpHeight * scale).toInt()) / 2f
                
                // 本视图在缩放后 Bitmap 上的位置（relativeLeft/Top 是在缩放前 ImageView 坐标系中）
                var cropLeft = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, bmpWidth - 1)
                var cropTop = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, bmpHeight - 1)
                var cropW = (viewWidth / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - cropLeft)
                var cropH = (viewHeight / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - cropTop)
                
                if (debug) Log.d(TAG, "CENTER_CROP: scale=$scale offset=($offsetX,$offsetY) crop=($cropLeft,$cropTop,$cropW,$cropH)")
                Quad(cropLeft, cropTop, cropW, cropH)
            }

            // The scale fits the whole bitmap inside, leaving bars; a view over a bar clamps to
            // the bitmap edge.
            ImageView.ScaleType.FIT_CENTER -> {
                val scale = minOf(ivWidth.toFloat() / bmpWidth, ivHeight.toFloat() / bmpHeight)
                val offsetX = (ivWidth - (bmpWidth * scale).toInt()) / 2f
                val offsetY = (ivHeight - (bmpHeight * scale).toInt()) / 2f

                var cropLeft = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, bmpWidth - 1)
                var cropTop = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, bmpHeight - 1)
                var cropW = (viewWidth / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - cropLeft)
                var cropH = (viewHeight / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - cropTop)

                if (debug) Log.d(TAG, "FIT_CENTER: scale=$scale offset=($offsetX,$offsetY) crop=($cropLeft,$cropTop,$cropW,$cropH)")
                Quad(cropLeft, cropTop, cropW, cropH)
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                // Like FIT_CENTER, but the scale is capped at 1, so the bitmap is never enlarged.
                val scale = minOf(ivWidth.toFloat() / bmpWidth, ivHeight.toFloat() / bmpHeight, 1f)
                val offsetX = (ivWidth - (bmpWidth * scale).toInt()) / 2f
                val offsetY = (ivHeight - (bmpHeight * scale).toInt()) / 2f

                var cropLeft = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, bmpWidth - 1)
                var cropTop = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, bmpHeight - 1)
                var cropW = (viewWidth / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - cropLeft)
                var cropH = (viewHeight / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - cropTop)

                Quad(cropLeft, cropTop, cropW, cropH)
            }

            ImageView.ScaleType.FIT_XY -> {
                // The axes scale independently, with no offset. Example: a 540x960 bitmap in a
                // 1080x1920 ImageView gives scale 2 on both, so a 300x150 view at (100,200) crops
                // (50,100,150,75).
                val scaleX = ivWidth.toFloat() / bmpWidth
                val scaleY = ivHeight.toFloat() / bmpHeight

                var cropLeft = (relativeLeft / scaleX).toInt().coerceIn(0, bmpWidth - 1)
                var cropTop = (relativeTop / scaleY).toInt().coerceIn(0, bmpHeight - 1)
                var cropW = (viewWidth / scaleX).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - cropLeft)
                var cropH = (viewHeight / scaleY).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - cropTop)

                if (debug) Log.d(TAG, "FIT_XY: scale=($scaleX,$scaleY) crop=($cropLeft,$cropTop,$cropW,$cropH)")
                Quad(cropLeft, cropTop, cropW, cropH)
            }

            else -> {
                // 其他 ScaleType：不缩放，按 1:1 直接裁剪
                var cropLeft = relativeLeft.coerceIn(0, bmpWidth - 1)
                // Other scale types map ImageView pixels to bitmap pixels 1:1 and ignore any image
                // matrix; a bitmap rendered by getBitmapFromImageView already has the ImageView's
                // size and layout.
                var cropTop = relativeTop.coerceIn(0, bmpHeight - 1)
                var cropW = viewWidth.coerceAtLeast(1).coerceAtMost(bmpWidth - cropLeft)
                var cropH = viewHeight.coerceAtLeast(1).coerceAtMost(bmpHeight - cropTop)

                Quad(cropLeft, cropTop, cropW, cropH)
            }
        }
    }

    /**
     * 从 ImageView 获取 Bitmap
     */
    private fun getBitmapFromImageView(iv: ImageView): Bitmap? {
        return try {
            val drawable = iv.drawable
            if (drawable is BitmapDrawable) {
                // Returns the drawable's own bitmap at its native size; calculateCropRegion then
                // maps through the ImageView's scale type.
                drawable.bitmap
            } else {
                // 将 drawable 绘制到新建的 bitmap 上
                val bmp = Bitmap.createBitmap(iv.width, iv.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)
                canvas.translate(iv.paddingLeft.toFloat(), iv.paddingTop.toFloat())
                canvas.concat(iv.imageMatrix)
                drawable.draw(canvas)
                bmp
            }
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "getBitmapFromImageView error: ${e.message}")
            null
        }
    }

    /**
     * 主线程兜底逻辑：尚无 blur 结果时使用兜底背景
     */
    private fun fallbackOrNothing() {
        // Only when no layer exists; a stale blur stays on screen in preference to the gradient.
        if (blurredBg == null) {
            blurredBg = createFallbackBitmap()
            invalidate()
        }
    }

    /**
     * 兜底背景：程序化渐变
     */
    private fun createFallbackBitmap(): Bitmap {
        // Sized to the view at call time and built on the main thread, including its stack blur.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val ls = LinearGradient(0f, 0f, 0f, height.toFloat(),
            intArrayOf(
                Color.rgb(200, 190, 230),
                Color.rgb(180, 185, 220),
                Color.rgb(160, 175, 210)
            ),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        c.drawRect(0f, 0f, width.toFloat(), height.toFloat(), Paint().apply { shader = ls })
        // Example: blurRadius 16 at density 2.75 gives 17.6, truncated to 17 px, inside the 8..30
        // clamp.
        return stackBlur(bmp, (blurRadius * density * 0.4f).toInt().coerceIn(8, 30))
    }

    /**
     * 在后台线程对 Bitmap 进行：降采样 → 饱和度/对比度 → 模糊
     * 所有耗时操作在非 UI 线程执行，不影响滚动帧率
     * @return 处理完成的 Bitmap（缩放到原始尺寸），失败返回 null
     */
    private fun processBlurOnBackground(
        bitmap: Bitmap,
        blurRadius: Float,
        saturation: Float,
        contrast: Float,
        density: Float,
        downscale: Float = 0.5f
    ): Bitmap? {
        return try {
            val ow = bitmap.width
            val oh = bitmap.height
            // The downscaled size never drops below 1 px per side.
            val sw = (ow * downscale).toInt().coerceAtLeast(1)
            val sh = (oh * downscale).toInt().coerceAtLeast(1)
            // The radius comes from full-resolution dp, at least 10, then is capped at a quarter
            // of the smaller scaled side (at least 2). Example: a 300x150 crop at 0.5 becomes
            // 150x75; 16 dp at density 2.75 is 44, capped to 18.
            val radiusPx = (blurRadius * density).toInt().coerceAtLeast(10)
                .coerceAtMost((min(sw, sh) * 0.25f).toInt().coerceAtLeast(2))

            if (debug) Log.d(TAG, "processBlur[Bg]: src=${ow}x${oh} → scaled=${sw}x${sh} blurPx=$radiusPx")

            // 1. 缩小 + 降采样
            val scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true)
            // The input is recycled here, so callers must pass a bitmap they own; captureAndBlur
            // copies when the crop is the source itself.
            bitmap.recycle()

            // 2. 饱和度 + 对比度
            val satMat = ColorMatrix().apply { setSaturation(saturation) }
            // The offset b is added to each channel after scaling; with contrast 1 it is 0 and the
            // matrix is the identity.
            val b = (1f - contrast) * 0.5f
            val conMat = ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, b,
                0f, contrast, 0f, 0f, b,
                0f, 0f, contrast, 0f, b,
                0f, 0f, 0f, 1f, 0f
            ))
            // postConcat applies contrast after saturation.
            val combined = ColorMatrix().apply {
                set(satMat); postConcat(conMat)
            }
            val filter = ColorMatrixColorFilter(combined)

            // 3. 绘制滤镜
            val filtered = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888)
            val fc = Canvas(filtered)
            // Drawing through the filter bakes the colour change into a new ARGB bitmap before
            // blurring.
            fc.drawBitmap(scaled, 0f, 0f, Paint().apply { colorFilter = filter })
            scaled.recycle()

            // 4. 模糊
            val blurred = stackBlur(filtered, radiusPx)
            // stackBlur returned a copy, so the filtered bitmap can go.
            filtered.recycle()

            // 5. 放大回原始尺寸
            val final = Bitmap.createScaledBitmap(blurred, ow, oh, true)
            blurred.recycle()

            // Sized to the crop, not the view; drawBlurLayer stretches it to the view bounds.
            final
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "processBlur[Bg] error: ${e.message}")
            // On failure the input is still recycled, keeping the ownership the success path has.
            try { bitmap.recycle() } catch (_: Exception) {}
            null
        }
    }

    /**
     * onDraw runs before children are drawn, so the blur and the overlay sit behind the layout's
     * content.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            if (w <= 0 || h <= 0) return

            // 1. 绘制模糊背景（由源图裁剪模糊而来）
            drawBlurLayer(canvas, blurBgAlpha)

            // 2. 绘制玻璃边框/高光效果（缓存优先，避免着色器每帧重建）
            val cache = overlayCache
            // Normal path: one bitmap draw for the whole overlay.
            if (cache != null && !cache.isRecycled) {
                canvas.drawBitmap(cache, 0f, 0f, null)
            } else {
                // 缓存不可用时，风格不一致则重建缓存
                if (overlayCacheStyle != glassStyle) {
                    // Rebuilds for the next frame while this frame still draws live below. A
                    // missing cache whose style matches is not rebuilt here and is drawn live each
                    // frame until a size or style change.
                    rebuildOverlayCache()
                }
                // 回退：实时绘制
                when (glassStyle) {
                    // Each branch mirrors rebuildOverlayCache step for step, so live and cached
                    // output match.
                    GlassStyle.LIQUID -> {
                        drawLiquidRadial(canvas, w, h)
                        drawLiquidLinear(canvas, w, h)
                        drawBorder(canvas, w, h, 0.2f)
                        drawTopHighlight(canvas, w, 0.35f)
                        drawBottomHighlight(canvas, w, h, 0.08f)
                    }
                    GlassStyle.CLASSIC -> {
                        drawGlassBase(canvas, w, h, glassAlpha, false)
                        drawBorder(canvas, w, h, 0.2f)
                        drawTopHighlight(canvas, w, 0.2f)
                    }
                    GlassStyle.DARK -> {
                        drawGlassBase(canvas, w, h, glassAlpha, true)
                        drawBorder(canvas, w, h, 0.1f)
                    }
                    GlassStyle.PREMIUM -> {
                        drawGlassBase(canvas, w, h, glassAlpha, false)
                        drawBorder(canvas, w, h, 0.18f)
                        drawPremiumTopLine(canvas, w)
                        drawPremiumGlow(canvas, w, h)
                    }
                }
            }
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "onDraw error: ${e.message}")
        }
    }

    // ======================== Draw Steps ========================

    /**
     * 绘制模糊背景图层（blurredBg 以及过渡中的 nextBlurBg）
     * 仅绘制当前形状裁剪区域内的部分
     */
    private fun drawBlurLayer(canvas: Canvas, alpha: Float) {
        // Both layers are checked for recycling, since animator callbacks and detach recycle them
        // on the main thread between frames.
        val hasBg = blurredBg?.let { !it.isRecycled } == true
        val hasNextBg = nextBlurBg?.let { !it.isRecycled } == true
        if (!hasBg && !hasNextBg) return

        canvas.save()
        // Clipped to the rounded path so the blur stops at the corners.
        canvas.clipPath(path)

        val alphaVal = (255 * alpha).toInt().coerceIn(0, 255)

        // blurredBg：底层 blur 基图
        if (hasBg) {
            blurPaint.alpha = alphaVal
            // The bitmap, at crop size, is stretched to the full view rect.
            canvas.drawBitmap(blurredBg!!, null, Rect(0, 0, width, height), blurPaint)
        }

        // nextBlurBg cross-fade：叠加在底层之上；transitionAlpha 控制叠加强度
        if (transitionAlpha > 0f && hasNextBg) {
            // Example: blurBgAlpha 0.7 gives 178; halfway through the fade (0.5) the new layer
            // draws at 89 over the old one at 178.
            val nextAlpha = (alphaVal * transitionAlpha).toInt().coerceIn(0, 255)
            if (nextAlpha > 0) {
                blurPaint.alpha = nextAlpha
                canvas.drawBitmap(nextBlurBg!!, null, Rect(0, 0, width, height), blurPaint)
            }
        }

        // Restored because the paint is reused across frames.
        blurPaint.alpha = 255
        canvas.restore()
    }

    /**
     * 绘制基础玻璃质感 (Solid Color)
     */
    private fun drawGlassBase(canvas: Canvas, w: Float, h: Float, alpha: Float, isDark: Boolean) {
        val a = (255 * alpha).toInt().coerceIn(0, 255)
        // Zero alpha draws nothing and skips the save and clip.
        if (a == 0) return
        
        canvas.save()
        canvas.clipPath(path)
        // DARK tints black and the other styles white, at glassAlpha strength.
        bgPaint.color = if (isDark) Color.argb(a, 0, 0, 0) else Color.argb(a, 255, 255, 255)
        bgPaint.shader = null
        canvas.drawRect(0f, 0f, w, h, bgPaint)
        canvas.restore()
    }

    /**
     * 绘制边框 (System UI Style)
     */
    private fun drawBorder(canvas: Canvas, w: Float, h: Float, alpha: Float) {
        // Example: alpha 0.2 gives end stops of 51 and 40 with 25 at the middle, so the diagonal
        // edge is dimmest halfway along.
        val boundary = (255 * alpha).toInt().coerceIn(0, 255)
        val boundaryMid = (boundary * 0.5f).toInt()
        val boundaryHigh = (boundary * 0.8f).toInt()

        // A new shader per call, spanning top-left to bottom-right.
        borderPaint.shader = LinearGradient(0f, 0f, w, h,
            intArrayOf(
                Color.argb(boundary, 255, 255, 255),
                Color.argb(boundaryMid, 255, 255, 255),
                Color.argb(boundaryHigh, 255, 255, 255)
            ),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)

        val r = FloatArray(8)
        val radiusTL = dp2px(cornerRadiusTopLeft)
        val radiusTR = dp2px(cornerRadiusTopRight)
        val radiusBL = dp2px(cornerRadiusBottomLeft)
        val radiusBR = dp2px(cornerRadiusBottomRight)
        
        // Radii go in x/y pairs in the order top-left, top-right, bottom-right, bottom-left, the
        // layout addRoundRect reads.
        r.fill(radiusTL, 0, 2)
        r.fill(radiusTR, 2, 4)
        r.fill(radiusBR, 4, 6)
        r.fill(radiusBL, 6, 8)
        
        // The stroke rect is inset by 1 px, so each radius shrinks by 1 to keep the curve
        // concentric with the clip path.
        val safeRadius = r.map { (it - 1f).coerceAtLeast(0f) }.toFloatArray()

        // This local path shadows the field; the clip path is not touched.
        val path = Path().apply {
            addRoundRect(1f, 1f, w - 1f, h - 1f, safeRadius, Path.Direction.CW)
        }
        canvas.drawPath(path, borderPaint)
    }

    /**
     * 绘制顶部高光
     */
    private fun drawTopHighlight(canvas: Canvas, w: Float, alpha: Float) {
        highlightPaint.shader = LinearGradient(w * 0.1f, 0f, w * 0.9f, 0f,
            intArrayOf(Color.argb(0, 255, 255, 255), Color.argb((255 * alpha).toInt(), 255, 255, 255), Color.argb(0, 255, 255, 255)),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        // Drawn 1 px below the top between the two top corners, so it stays off their curves; the
        // gradient fades it out toward 10% and 90% of the width.
        canvas.drawLine(dp2px(cornerRadiusTopLeft), 1f, w - dp2px(cornerRadiusTopRight), 1f, highlightPaint)
    }

    /**
     * 绘制底部高光
     */
    private fun drawBottomHighlight(canvas: Canvas, w: Float, h: Float, alpha: Float) {
        highlightPaint.shader = LinearGradient(w * 0.1f, h, w * 0.9f, h,
            intArrayOf(Color.argb(0, 255, 255, 255), Color.argb((255 * alpha).toInt(), 255, 255, 255), Color.argb(0, 255, 255, 255)),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        // Same as the top highlight, 1 px above the bottom edge between the bottom corners.
        canvas.drawLine(dp2px(cornerRadiusBottomLeft), h - 1f, w - dp2px(cornerRadiusBottomRight), h - 1f, highlightPaint)
    }

    // ============== Liquid Style Specific Helpers ==============

    private fun drawLiquidRadial(canvas: Canvas, w: Float, h: Float) {
        // 左上角偏移的径向渐变，按宽高拉伸为椭圆
        
        canvas.save()
        canvas.clipPath(path)
        
        val cx = w * 0.18f
        val cy = h * 0.03f
        val radius = max(w, h) * 1.1f // 半径取长边的 1.1 倍
        
        val gradient = RadialGradient(cx, cy, radius,
            intArrayOf(
                Color.argb(46, 255, 255, 255),  // 0.18
                Color.argb(10, 255, 255, 255),  // 0.04
                Color.argb(3, 255, 255, 255),   // 0.01
                Color.argb(0, 255, 255, 255)    // 0.0
            ),
            floatArrayOf(0f, 0.34f, 0.68f, 1.0f), 
            Shader.TileMode.CLAMP)
            
        // 以渐变中心 (cx, cy) 为轴点，按宽高相对半径缩放
        val matrix = Matrix()
        // Example: a 1000x500 view gives radius 1100 and scales of about 1.09 and 0.39, stretching
        // the gradient to roughly 1200 by 425 px around (180,15).
        matrix.setScale(1.2f * w / radius, 0.85f * h / radius, cx, cy)
        
        gradient.setLocalMatrix(matrix)

        glassPaint.shader = gradient
        // The full rect is filled; the clip path trims it to the rounded shape.
        canvas.drawRect(0f, 0f, w, h, glassPaint)
        canvas.restore()
    }

    private fun drawLiquidLinear(canvas: Canvas, w: Float, h: Float) {
        // 左上到右下的对角线性渐变
        
        canvas.save()
        canvas.clipPath(path)
        
        // Diagonal from top-left to bottom-right, with a second, weaker bright band at 80% of the
        // way.
        val shader = LinearGradient(0f, 0f, w, h, 
            intArrayOf(
                Color.argb(25, 255, 255, 255),  // 0.10
                Color.argb(5, 255, 255, 255),   // 0.02
                Color.argb(15, 255, 255, 255),  // 0.06
                Color.argb(5, 255, 255, 255)    // 0.02
            ),
            floatArrayOf(0f, 0.48f, 0.8f, 1.0f), 
            Shader.TileMode.CLAMP)
            
        glassPaint.shader = shader
        canvas.drawRect(0f, 0f, w, h, glassPaint)
        canvas.restore()
    }

    // ============== Premium Style Specific Helpers ==============

    private fun drawPremiumTopLine(canvas: Canvas, w: Float) {
        val shader = LinearGradient(w * 0.1f, 0f, w * 0.9f, 0f,
            intArrayOf(
                Color.argb(0, 255, 255, 255),
                Color.argb(128, 255, 255, 255),
                Color.argb(0, 255, 255, 255)
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP)
        highlightPaint.shader = shader
        // Drawn on the very top edge at y 0, without the clip path, across the middle 80% of the
        // width.
        canvas.drawLine(w * 0.1f, 0f, w * 0.9f, 0f, highlightPaint)
    }

    private fun drawPremiumGlow(canvas: Canvas, w: Float, h: Float) {
        // 顶部右侧光晕
        val cx = w * 0.7f
        val cy = h * 0.0f
        // The circle is centred on the top edge at 70% of the width, with a radius of 60% of the
        // width; only its lower half falls inside the view.
        val r = w * 0.6f
        // Fades to transparent at 70% of the radius; CLAMP keeps the outer ring transparent.
        val shader = RadialGradient(cx, cy, r, 
            intArrayOf(
                Color.argb(20, 255, 255, 255),
                Color.argb(0, 255, 255, 255)
            ),
            floatArrayOf(0f, 0.7f),
            Shader.TileMode.CLAMP)
        glassPaint.shader = shader
        canvas.drawCircle(cx, cy, r, glassPaint)
    }


    // ======================== Overlay 缓存 ========================

    /**
     * 重建 overlay 缓存，在 onSizeChanged 或风格切换时调用。
     * 利用离屏 Canvas 绘制到内部 Bitmap，后续帧只需 drawBitmap。
     */
    private fun rebuildOverlayCache() {
        val w = width
        val h = height
        // Without a size nothing is cached and onDraw draws live.
        if (w <= 0 || h <= 0) return

        // Recorded before drawing so onDraw treats the cache as matching this style.
        overlayCacheStyle = glassStyle
        val oldCache = overlayCache
        // The helpers that clip use the path field, so updatePath must already have run for this
        // size.
        overlayCache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bmp ->
            val c = Canvas(bmp)
            val fw = w.toFloat()
            val fh = h.toFloat()
            when (glassStyle) {
                GlassStyle.LIQUID -> {
                    drawLiquidRadial(c, fw, fh)
                    drawLiquidLinear(c, fw, fh)
                    drawBorder(c, fw, fh, 0.2f)
                    drawTopHighlight(c, fw, 0.35f)
                    drawBottomHighlight(c, fw, fh, 0.08f)
                }
                GlassStyle.CLASSIC -> {
                    drawGlassBase(c, fw, fh, glassAlpha, false)
                    drawBorder(c, fw, fh, 0.2f)
                    drawTopHighlight(c, fw, 0.2f)
                }
                GlassStyle.DARK -> {
                    drawGlassBase(c, fw, fh, glassAlpha, true)
                    drawBorder(c, fw, fh, 0.1f)
                }
                GlassStyle.PREMIUM -> {
                    drawGlassBase(c, fw, fh, glassAlpha, false)
                    drawBorder(c, fw, fh, 0.18f)
                    drawPremiumTopLine(c, fw)
                    drawPremiumGlow(c, fw, fh)
                }
            }
        }
        // The old bitmap is recycled only after the field points at the new one.
        oldCache?.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Path before cache, because the cached overlay clips to the path.
        updatePath()
        rebuildOverlayCache()
        // 尺寸变化后的重新截取由 layoutListener 触发，这里只负责 path/缓存更新
    }

    private fun updatePath() {
        // Reset leaves an empty path at zero size, which clips everything away.
        path.reset()
        if (width > 0 && height > 0) {
            val radii = floatArrayOf(
                dp2px(cornerRadiusTopLeft), dp2px(cornerRadiusTopLeft),
                dp2px(cornerRadiusTopRight), dp2px(cornerRadiusTopRight),
                dp2px(cornerRadiusBottomRight), dp2px(cornerRadiusBottomRight),
                dp2px(cornerRadiusBottomLeft), dp2px(cornerRadiusBottomLeft)
            )
            // Full-size rounded rect at the view's bounds; drawBorder uses the same radii inset by
            // 1 px.
            path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Repeats the attach-listener cleanup; removing a listener that is already gone and
            // unbinding when nothing is bound both do nothing.
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            // 解绑 ScrollView，清理静态绑定表中的引用
            detachScrollView()
            // The handler belongs to this view alone, so clearing all its messages drops only this
            // view's queued captures and retries.
            handler.removeCallbacksAndMessages(null)
            // 取消过渡动画
            transitionAnimator?.cancel()
            transitionAnimator = null
            // With the generation raised next, results still on a worker thread arrive stale and
            // are recycled on arrival.
            transitionAlpha = 0f
            // 版本号递增：后台线程完成后的 handleBlurResult 会检测到版本不匹配并丢弃
            blurGeneration++
            blurredBg?.let { if (!it.isRecycled) it.recycle() }
            blurredBg = null
            nextBlurBg?.let { if (!it.isRecycled) it.recycle() }
            nextBlurBg = null
            overlayCache?.let { if (!it.isRecycled) it.recycle() }
            overlayCache = null
            // 重置后台模糊状态
            isCapturing = false
            captureScheduled = false
            // Zeroed so the first layout after reattaching runs updatePath and a new capture.
            lastW = 0
            lastH = 0
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "onDetachedFromWindow error: ${e.message}")
        }
        if (debug) Log.d(TAG, "onDetachedFromWindow")
    }
}

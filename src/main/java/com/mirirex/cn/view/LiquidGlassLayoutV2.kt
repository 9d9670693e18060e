/*
 * Draws a rounded glass panel whose background is a blurred crop of a source image, taken either
 * from a given Bitmap or from what an ImageView shows. When the view is bound to a
 * NestedScrollView, a shared static listener passes each scroll to scheduleCapture. The binding is
 * made by hand or by searching the parent chain after attach. scheduleCapture rate-limits, applies
 * the distance threshold and debounces, and then captureAndBlur records the view and source
 * positions on the UI thread. A worker thread crops the source to the region under this view,
 * downscales it by a factor chosen from the smoothed scroll velocity, adjusts saturation and
 * contrast, stack-blurs it and scales it back up. handleBlurResult drops results with an outdated
 * generation number and cross-fades new ones, and onDraw paints the blurred layer clipped to the
 * rounded path, then a style overlay that is cached as a bitmap when possible.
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
 * 液态玻璃效果布局：对背景图裁剪、降采样、调色并模糊后绘制，再叠加玻璃高光与边框。
 */
class LiquidGlassLayoutV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * State shared by every instance: the binding map is keyed by scroll view and is only touched
     * from scroll callbacks and bind or detach calls on the UI thread.
     */
    companion object {
        private const val TAG = "LiquidGlassLayout"
        // 每个 ScrollView 绑定的玻璃视图（弱引用）
        private val scrollViewBindings: MutableMap<NestedScrollView, MutableSet<WeakReference<LiquidGlassLayoutV2>>> =
            mutableMapOf()

        /**
         * 共享 proxy scroll listener — 1 次滚动，通知所有绑定的 view
         */
        private val proxyScrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            // 先清理 dead references
            val iter = scrollViewBindings.iterator()
            // Walks every bound scroll view, not only the one that scrolled, so any scroll sends a
            // capture request to every live glass view on any scroll view.
            while (iter.hasNext()) {
                val (sv, set) = iter.next()
                // Keeps only references whose view has not been collected; the safe call below
                // still skips a view collected after this filter.
                val alive = set.filter { it.get() != null }
                // With no live view left, the proxy is removed from that scroll view and the entry
                // is dropped through the iterator, which is the only removal allowed while
                // iterating the map.
                if (alive.isEmpty()) {
                    sv.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                    iter.remove()
                    continue
                }
                // Replaces the set contents with the survivors so dead references do not pile up.
                set.clear()
                set.addAll(alive)
                // Each surviving view decides for itself; scheduleCapture applies its own rate
                // limit, threshold and debounce.
                alive.forEach { it.get()?.scheduleCapture() }
            }
        }

        /**
         * Stack Blur：先水平后垂直两趟，结果像素 alpha 固定为不透明。
         */
        fun stackBlur(bitmap: Bitmap, radius: Int): Bitmap {
            // When radius is below 1, the input itself is returned, not a copy. Otherwise a
            // mutable copy is blurred and returned and the input is left unchanged. Both callers
            // in this class pass at least 2.
            if (radius < 1) return bitmap
            val bmp = bitmap.copy(bitmap.config!!, true)
            val w = bmp.width
            val h = bmp.height
            val wh = w * h
            // Every pixel is read into one row-major array indexed y*w + x.
            val pix = IntArray(wh)
            bmp.getPixels(pix, 0, w, 0, 0, w, h)
            val wm = w - 1
            val hm = h - 1
            // div is the window width: radius pixels on each side plus the centre. For example,
            // radius 3 gives div 7.
            val div = radius + radius + 1
            val rArr = IntArray(wh)
            val gArr = IntArray(wh)
            val bArr = IntArray(wh)
            val vmin = IntArray(max(w, h))
            // divsum is the sum of the triangular weights, ((div+1)/2)^2 = (radius+1)^2. For
            // radius 3 the weights are 1,2,3,4,3,2,1, which sum to 16. dv turns any weighted
            // channel sum (at most 255*divsum) into its average by table lookup instead of a
            // division per pixel.
            var divsum = (div + 1) shr 1
            divsum *= divsum
            val dv = IntArray(256 * divsum)
            for (i in 0 until 256 * divsum) dv[i] = i / divsum
            // Ring buffer holding one RGB triple for each of the div pixels currently in the
            // window; stackPointer marks the slot of the centre pixel.
            val stack = Array(div) { IntArray(3) }
            // r1 is the weight of the centre pixel and also how far ahead the pixel entering the
            // window lies.
            val r1 = radius + 1

            // 水平方向
            var yi = 0
            // yi walks every pixel in row-major order across the whole pass; yw is the index of
            // the current row's first pixel.
            var yw = 0
            for (y in 0 until h) {
                var rsum = 0; var gsum = 0; var bsum = 0
                var routsum = 0; var goutsum = 0; var boutsum = 0
                var rinsum = 0; var ginsum = 0; var binsum = 0
                // Fills the window for x = 0. Positions left of the row clamp to pixel 0 and
                // positions past wm clamp to the last pixel, so edge pixels repeat. Each entry
                // gets weight r1 - |i|, peaking at the centre. Entries at i <= 0 go into the
                // out-sums (the half that leaves next) and entries at i > 0 into the in-sums.
                for (i in -radius..radius) {
                    val p = pix[yi + min(wm, max(i, 0))]
                    val sir = stack[i + radius]
                    sir[0] = (p shr 16) and 0xff
                    sir[1] = (p shr 8) and 0xff
                    sir[2] = p and 0xff
                    val rbs = r1 - abs(i)
                    rsum += sir[0] * rbs
                    gsum += sir[1] * rbs
                    bsum += sir[2] * rbs
                    if (i > 0) {
                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    } else {
                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                    }
                }
                var stackPointer = radius
                // Sliding step: after the average for x is written, the sums are updated in
                // constant time, so the cost per pixel does not grow with the radius.
                for (x in 0 until w) {
                    // Only RGB is carried through; alpha is dropped here and written as opaque in
                    // the vertical pass.
                    rArr[yi] = dv[rsum]
                    gArr[yi] = dv[gsum]
                    bArr[yi] = dv[bsum]
                    // Subtracting the out-sums lowers every weight in the left half by one, which
                    // shifts the triangle one pixel to the right.
                    rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                    // This slot holds the pixel leaving on the left; it is subtracted and then
                    // reused for the pixel entering on the right.
                    var sir = stack[(stackPointer - radius + div) % div]
                    routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]
                    // vmin caches the clamped column of the entering pixel. It depends only on x,
                    // so it is filled on the first row and reused for every later row.
                    if (y == 0) vmin[x] = min(x + r1, wm)
                    val p = pix[yw + vmin[x]]
                    sir[0] = (p shr 16) and 0xff
                    sir[1] = (p shr 8) and 0xff
                    sir[2] = p and 0xff
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    // Adding the in-sums, which now include the entering pixel, raises every
                    // weight in the right half by one.
                    rsum += rinsum; gsum += ginsum; bsum += binsum
                    // Advancing the pointer makes the next slot the new centre; its pixel moves
                    // from the in-sums to the out-sums because it now belongs to the left half.
                    stackPointer = (stackPointer + 1) % div
                    sir = stack[stackPointer]
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                    rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
                    yi++
                }
                yw += w
            }

            // 垂直方向
            for (x in 0 until w) {
                var rsum = 0; var gsum = 0; var bsum = 0
                var routsum = 0; var goutsum = 0; var boutsum = 0
                var rinsum = 0; var ginsum = 0; var binsum = 0
                // yp starts at the offset of the row radius rows above the top; max(0, yp) clamps
                // those rows to row 0.
                var yp = -radius * w
                for (i in -radius..radius) {
                    val idx = max(0, yp) + x
                    val sir = stack[i + radius]
                    sir[0] = rArr[idx]
                    sir[1] = gArr[idx]
                    sir[2] = bArr[idx]
                    val rbs = r1 - abs(i)
                    rsum += rArr[idx] * rbs
                    gsum += gArr[idx] * rbs
                    bsum += bArr[idx] * rbs
                    if (i > 0) {
                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    } else {
                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                    }
                    // Once i reaches hm the row offset stops advancing, so for images shorter than
                    // the window the bottom row is repeated.
                    if (i < hm) yp += w
                }
                var stackPointer = radius
                var idx = x
                for (y in 0 until h) {
                    // Packs the averages with alpha fixed at 0xff, so any transparency in the
                    // input is lost.
                    pix[idx] = (dv[rsum] shl 16) or 0xff000000.toInt() or (dv[gsum] shl 8) or dv[bsum]
                    rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                    var sir = stack[(stackPointer - radius + div) % div]
                    routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]
                    // Here vmin holds the row offset (row times w) of the entering pixel, clamped
                    // to the last row; it is computed on column 0 and reused for the other
                    // columns.
                    if (x == 0) vmin[y] = min(y + r1, hm) * w
                    val p = vmin[y] + x
                    sir[0] = rArr[p]
                    sir[1] = gArr[p]
                    sir[2] = bArr[p]
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    rsum += rinsum; gsum += ginsum; bsum += binsum
                    stackPointer = (stackPointer + 1) % div
                    sir = stack[stackPointer]
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                    rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
                    idx += w
                }
            }
            // Only the copy receives the result; the input bitmap is never written.
            bmp.setPixels(pix, 0, w, 0, 0, w, h)
            return bmp
        }
    }

    // ===== Attributes =====
    var glassStyle: GlassStyle = GlassStyle.LIQUID
    /**
     * Blur radius in dp. processBlurOnBackground converts it to pixels with the display density,
     * and createFallbackBitmap scales it by a further 0.4.
     */
    var blurRadius: Float = 16f
    /**
     * Uniform corner radius in dp: reading returns the top-left radius, and writing sets all four
     * corners. The clip path and overlay cache pick up new radii only when updatePath and
     * rebuildOverlayCache next run.
     */
    var cornerRadius: Float
        get() = cornerRadiusTopLeft
        set(value) {
            cornerRadiusTopLeft = value; cornerRadiusTopRight = value
            cornerRadiusBottomLeft = value; cornerRadiusBottomRight = value
        }
    var cornerRadiusTopLeft: Float = 20f
    var cornerRadiusTopRight: Float = 20f
    var cornerRadiusBottomLeft: Float = 20f
    var cornerRadiusBottomRight: Float = 20f
    /**
     * Passed to ColorMatrix.setSaturation, where 1 leaves colours unchanged and 0 gives greyscale.
     */
    var saturation: Float = 1.3f
    /**
     * Factor applied by the contrast matrix in processBlurOnBackground.
     */
    var contrast: Float = 1.05f
    /**
     * Opacity from 0 to 1 of the flat tint drawn by drawGlassBase for CLASSIC, DARK and PREMIUM;
     * the LIQUID overlay does not read it.
     */
    var glassAlpha: Float = 0.12f
    /**
     * Opacity from 0 to 1 of the blurred layer; values outside this range are clamped when
     * converted to 0..255 in drawBlurLayer.
     */
    var blurBgAlpha: Float = 0.7f
    /**
     * When false, captureAndBlur never starts a worker thread and shows only a gradient fallback,
     * which is created once.
     */
    var enableBlur: Boolean = true

    enum class GlassStyle { CLASSIC, LIQUID, DARK, PREMIUM }

    // 调试日志开关
    var debug: Boolean = false

    // ===== 背景来源 =====
    var sourceBitmap: Bitmap? = null
    /** Callers set the source as setSourceImageView(iv). */
    fun setSourceImageView(iv: ImageView?) {
        // Only stores the view; nothing is captured until the next capture runs, for example
        // through updateBlur or a scroll.
        sourceImageView = iv
    }

    /**
     * The setter gets a different JVM name because the property's default setter name would clash
     * with the explicit setSourceImageView function. When both sources are set, captureAndBlur
     * prefers sourceBitmap.
     */
    @set:JvmName("assignSourceImageView")
    var sourceImageView: ImageView? = null

    /**
     * Scroll view whose offsets drive the threshold and velocity; set by bindScrollView and
     * cleared by detachScrollView.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Main-thread handler: debounced captures and worker results are both posted here, so the
     * capture flags are read and written only on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 滚动防抖
    private val debounceRunnable = Runnable {
        // Clearing the flag first lets scrolls made during this capture schedule again. Recording
        // the scroll offsets makes scheduleCapture's threshold measure distance from this capture.
        captureScheduled = false
        // 执行前先从 scrollView 读取坐标，作为新的基准点
        scrollView?.let {
            lastCaptureScrollX = it.scrollX
            lastCaptureScrollY = it.scrollY
        }
        captureAndBlur()
    }
    /**
     * Delay before a scheduled capture runs. Even 0 still posts, so the capture runs on a later
     * turn of the main loop.
     */
    var scrollDebounceMs: Long = 0L      // 0 = 实时预览
    /**
     * A capture is skipped only when both axes moved less than this many pixels since the last
     * capture.
     */
    var scrollThresholdPx: Int = 0        // 0 = 捕获任何滚动
    /**
     * True from the start of a worker run until handleBlurResult handles that run's result;
     * updateBlur and detach also clear it.
     */
    private var isCapturing = false
    /**
     * True while debounceRunnable is posted and has not yet run.
     */
    private var captureScheduled = false
    /**
     * Set when a request arrives during a capture; handleBlurResult then posts exactly one more
     * capture.
     */
    private var captureAgain = false
    /**
     * Time of the last capture accepted by scheduleCapture; used for the 16 ms rate limit.
     */
    private var lastCaptureTimeMs = 0L
    private var lastCaptureScrollX = 0
    private var lastCaptureScrollY = 0

    // ===== 动态降采样：滚动速率跟踪 =====
    private var prevScrollX = 0
    /**
     * Previous scroll sample. It is updated only when a capture is accepted, so velocity is
     * measured between accepted captures, not between scroll events.
     */
    private var prevScrollY = 0
    private var prevScrollTimeMs = 0L
    // 滚动速度（像素/毫秒），由 computeScrollVelocity 更新
    @Volatile private var currentScrollVelocity = 0f
    // 平滑过滤后的速度（指数平滑，抑制瞬时尖峰）
    @Volatile private var smoothVelocity = 0f
    /**
     * Starts at 0.5; the hysteresis branches in captureAndBlur step away from this value.
     */
    private var lastDownscale = 0.5f  // 记录上次使用的 downscale，用于 hysteresis

    // ===== Bitmap Pipeline =====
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
     * Bitmap currently shown. This view owns it and recycles it when it is replaced or on detach.
     */
    private var blurredBg: Bitmap? = null
    /**
     * Newly blurred bitmap fading in over blurredBg; it becomes blurredBg when the fade ends.
     */
    private var nextBlurBg: Bitmap? = null
    /**
     * Incremented for each worker run and on detach; a result is applied only if its number still
     * equals this value.
     */
    @Volatile private var blurGeneration = 0

    /**
     * Pre-rendered style overlay at view size, drawn instead of running the overlay drawing calls
     * each frame.
     */
    private var overlayCache: Bitmap? = null
    /**
     * Style the cache was built for; onDraw compares it with glassStyle.
     */
    private var overlayCacheStyle: GlassStyle? = null

    /**
     * Rounded-rect clip in px built by updatePath. It stays empty until the view has a size, and
     * drawing clipped to an empty path shows nothing.
     */
    private val path = Path()
    /**
     * Size last seen by the layout listener; any change triggers a path rebuild and a recapture.
     */
    private var lastW = 0; private var lastH = 0
    /**
     * Set when a capture was requested before the view had a size; the layout listener retries it.
     */
    private var pendingCapture = false

    // 复用 Paint，避免开销
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val saturateMatrix = ColorMatrix()
    private val contrastMatrix = ColorMatrix()

    private fun getCombinedFilter(): ColorMatrixColorFilter {
        val combined = ColorMatrix()
        combined.set(saturateMatrix)
        combined.postConcat(contrastMatrix)
        return ColorMatrixColorFilter(combined)
    }

    private var lastInvalidateTimeMs = 0L
    private var pendingInvalidate = false
    private val pendingInvalidateRunnable = Runnable {
        pendingInvalidate = false
        lastInvalidateTimeMs = System.currentTimeMillis()
        invalidate()
    }

    /**
     * Read on each access so it follows the current resources.
     */
    private val density: Float get() = context.resources.displayMetrics.density

    /** 安全获取 dimension/float：维度值(type=5)换算为 dp，否则按 float 读取 */
    private fun getDimensionOrFloatDp(a: TypedArray, index: Int, defaultDp: Float): Float {
        val tv = TypedValue()
        a.getValue(index, tv)
        // A value written with a unit is resolved to px by getDimension and divided by density to
        // get dp back; a bare number is taken as dp. For example, 12dp on a density-3 screen reads
        // as 36 px and is returned as 12.
        return if (tv.type == TypedValue.TYPE_DIMENSION) {
            a.getDimension(index, 0f) / density  // px → dp
        } else {
            a.getFloat(index, defaultDp)  // 已经是 dp
        }
    }

    /**
     * Corner radii are stored in dp and converted here at draw time.
     */
    private fun dp2px(dp: Float) = dp * density

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs after every layout pass but acts only on a size change or on a capture deferred for
        // lack of size.
        if (width <= 0 || height <= 0) return@OnGlobalLayoutListener
        if (width != lastW || height != lastH) {
            lastW = width; lastH = height
            // The path is rebuilt before the capture so the next draw clips at the new size.
            updatePath()
            // 延迟 1 帧，等所有 layout operations 完成后再 capture
            post { captureAndBlur() }
        } else if (pendingCapture) {
            pendingCapture = false
            // 延迟捕获也等一帧
            post { captureAndBlur() }
        }
    }

    init {
        // Transparent so the default background does not cover the blurred layer drawn in onDraw.
        setBackgroundColor(Color.TRANSPARENT)
        // FrameLayout skips onDraw by default; this turns it on.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // Kotlin runs this block in declaration order, so properties declared further down, such
        // as transitionAnimator, transitionAlpha and glassPaint, are not yet initialised here and
        // must not be used from parseAttrs.
        if (attrs != null) parseAttrs(attrs)
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The layout listener is registered on the window's tree observer, so it is added
                // on each attach and removed on detach.
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // 延迟到下一帧再自动绑定父级 ScrollView
                post { autoBindScrollView() }
            }
            // onDetachedFromWindow also removes the listener and unbinds. Repeating the unbind has
            // no effect, because detachScrollView returns early once scrollView is null.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                // 清理 scrollView listener
                detachScrollView()
            }
        })
    }

    // ===== Attributes =====
    private fun parseAttrs(attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.LiquidGlassLayout)
        try {
            val idx = arr.getInt(R.styleable.LiquidGlassLayout_lglStyle, -1)
            // An absent (-1) or out-of-range index keeps the current style. Defaults are applied
            // before the explicit attributes so that anything given in XML overrides the style
            // preset.
            if (idx in GlassStyle.entries.indices) glassStyle = GlassStyle.entries[idx]

            // 先应用风格默认值
            applyStyleDefaults()

            // 尺寸类 attrs：兼容维度和 float 两种写法
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglBlurRadius))
                blurRadius = getDimensionOrFloatDp(arr, R.styleable.LiquidGlassLayout_lglBlurRadius, blurRadius)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadius))
                // The uniform radius is read before the per-corner attributes, so a per-corner
                // value wins over lglCornerRadius.
                cornerRadius = getDimensionOrFloatDp(arr, R.styleable.LiquidGlassLayout_lglCornerRadius, cornerRadiusTopLeft)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusTopLeft))
                cornerRadiusTopLeft = getDimensionOrFloatDp(arr, R.styleable.LiquidGlassLayout_lglCornerRadiusTopLeft, cornerRadiusTopLeft)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusTopRight))
                cornerRadiusTopRight = getDimensionOrFloatDp(arr, R.styleable.LiquidGlassLayout_lglCornerRadiusTopRight, cornerRadiusTopRight)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusBottomLeft))
                cornerRadiusBottomLeft = getDimensionOrFloatDp(arr, R.styleable.LiquidGlassLayout_lglCornerRadiusBottomLeft, cornerRadiusBottomLeft)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglCornerRadiusBottomRight))
                cornerRadiusBottomRight = getDimensionOrFloatDp(arr, R.styleable.LiquidGlassLayout_lglCornerRadiusBottomRight, cornerRadiusBottomRight)

            // 浮点值：直接 getFloat
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglSaturation))
                saturation = arr.getFloat(R.styleable.LiquidGlassLayout_lglSaturation, saturation)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglContrast))
                contrast = arr.getFloat(R.styleable.LiquidGlassLayout_lglContrast, contrast)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglGlassAlpha))
                glassAlpha = arr.getFloat(R.styleable.LiquidGlassLayout_lglGlassAlpha, glassAlpha)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglBlurBgAlpha))
                blurBgAlpha = arr.getFloat(R.styleable.LiquidGlassLayout_lglBlurBgAlpha, blurBgAlpha)
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglEnableBlur))
                // The hasValue guard keeps the field's current value when the attribute is absent.
                enableBlur = arr.getBoolean(R.styleable.LiquidGlassLayout_lglEnableBlur, true)

            // realtimeMode：实时预览，threshold=0 + debounce=0
            if (arr.hasValue(R.styleable.LiquidGlassLayout_lglRealtimeMode) && arr.getBoolean(R.styleable.LiquidGlassLayout_lglRealtimeMode, false)) {
                // Only a true flag changes anything; a false or absent flag leaves both values as
                // configured.
                scrollThresholdPx = 0
                scrollDebounceMs = 0L
            }
        } finally { arr.recycle() }
    }

    /**
     * Changes only blurRadius, saturation, contrast and glassAlpha; corners, blurBgAlpha and
     * enableBlur are kept. On its own it neither rebuilds the overlay nor recaptures; setStyle
     * does both.
     */
    fun applyStyleDefaults() {
        when (glassStyle) {
            GlassStyle.CLASSIC -> { blurRadius = 20f; saturation = 1.6f; contrast = 1.0f; glassAlpha = 0.12f }
            GlassStyle.LIQUID -> { blurRadius = 16f; saturation = 1.3f; contrast = 1.05f; glassAlpha = 0.12f }
            GlassStyle.DARK -> { blurRadius = 24f; saturation = 1.0f; contrast = 1.0f; glassAlpha = 0.25f }
            GlassStyle.PREMIUM -> { blurRadius = 18f; saturation = 1.5f; contrast = 1.0f; glassAlpha = 0.1f }
        }
    }

    /**
     * Releases any previous binding first, so this view is registered with at most one scroll
     * view. Registration uses a weak reference, so the static map does not keep a discarded view
     * alive. setOnScrollChangeListener replaces any listener already set on that scroll view.
     */
    fun bindScrollView(sv: NestedScrollView?) {
        detachScrollView()
        if (sv == null) return
        scrollView = sv
        // 共享 proxy scroll listener：所有绑定同一 ScrollView 的 view 复用同一个 listener
        val set = scrollViewBindings.getOrPut(sv) { mutableSetOf() }
        set.add(WeakReference(this))
        sv.setOnScrollChangeListener(proxyScrollListener)
        if (debug) Log.d(TAG, "bindScrollView: $sv, total bindings: ${set.size}")
    }

    /**
     * 强制立即更新模糊背景（跳过 debounce）
     */
    fun updateBlur() {
        // Clearing isCapturing lets a new worker start even while one is running. captureAndBlur
        // increments the generation, so the older run's result is discarded when it arrives.
        handler.removeCallbacks(debounceRunnable)
        isCapturing = false
        captureScheduled = false
        captureAndBlur()
    }

    /**
     * 动态设置风格，并立即重新生成模糊背景
     * @param style 目标风格：CLASSIC / LIQUID / DARK / PREMIUM
     */
    fun setStyle(style: GlassStyle) {
        // Defaults come first so the rebuilt overlay uses the new glassAlpha and the blur uses the
        // new radius and colour settings.
        glassStyle = style
        applyStyleDefaults()
        rebuildOverlayCache() // 样式变化后强制重建绘制缓存（叠加层颜色 + 边框 + 高光）
        updateBlur() // 模糊参数变化后立即重新生成模糊背景
    }

    // ===== Capture & Blur =====
    private fun scheduleCapture() {
        // 如果已经有一个 capture 在等待，跳过；进行中则记下，结束后再补一次
        if (captureScheduled) return
        // A request during a running capture is not lost: captureAgain makes handleBlurResult post
        // one more capture.
        if (isCapturing) { captureAgain = true; return }

        // 速率限制：距离上次 capture 不足 16ms 则延后到满 16ms 再捕获
        val now = System.currentTimeMillis()
        // The 16 ms limit applies only once a blurred bitmap exists, so the first capture is never
        // delayed.
        if (now - lastCaptureTimeMs < 16L && blurredBg != null) {
            // For example, with the last capture at t=100 and now t=110, the runnable is posted 6
            // ms later. The threshold check and velocity update are skipped on this path.
            captureScheduled = true
            handler.removeCallbacks(debounceRunnable)
            handler.postDelayed(debounceRunnable, 16L - (now - lastCaptureTimeMs))
            return
        }

        // 阈值检查：只有滚动超过阈值才捕获
        scrollView?.let {
            // For example, with threshold 20, a 15 px vertical and 0 px horizontal move is
            // skipped, while a 25 px vertical move passes. Without a bound scroll view there is no
            // threshold check.
            val sx = abs(it.scrollX - lastCaptureScrollX)
            val sy = abs(it.scrollY - lastCaptureScrollY)
            if (sx < scrollThresholdPx && sy < scrollThresholdPx) return
        }

        captureScheduled = true
        // Only accepted captures reset the rate-limit clock.
        lastCaptureTimeMs = now

        // 计算当前滚动速度，更新 smoothVelocity
        computeScrollVelocity(now)

        // Removing before posting keeps at most one pending runnable.
        handler.removeCallbacks(debounceRunnable)
        handler.postDelayed(debounceRunnable, scrollDebounceMs)
    }

    /**
     * 从当前滚动数据计算滚动速度（px/ms），更新 currentScrollVelocity 和 smoothVelocity。
     * 在 scheduleCapture 中调用。
     */
    private fun computeScrollVelocity(nowMs: Long): Float {
        val sv = scrollView ?: return 0f
        val curX = sv.scrollX
        val curY = sv.scrollY
        val dtMs = nowMs - prevScrollTimeMs
        // A second sample in the same millisecond returns the previous value and keeps the old
        // baseline.
        if (dtMs <= 0L) return currentScrollVelocity

        val dx = (curX - prevScrollX).toFloat()
        val dy = (curY - prevScrollY).toFloat()
        // Straight-line distance: for example, dx 30 and dy 40 over 20 ms give 50 / 20 = 2.5
        // px/ms. On the first call prevScrollTimeMs is 0, so dt is the whole clock value and the
        // result is close to zero.
        val dist = sqrt(dx * dx + dy * dy)

        prevScrollX = curX
        prevScrollY = curY
        prevScrollTimeMs = nowMs

        val instantVel = dist / dtMs.toFloat()
        currentScrollVelocity = instantVel
        // 指数平滑：新速率贡献 30%，历史贡献 70%
        smoothVelocity = smoothVelocity * 0.7f + instantVel * 0.3f
        return currentScrollVelocity
    }

    private fun detachScrollView() {
        val sv = scrollView ?: return
        val set = scrollViewBindings[sv]
        if (set != null) {
            // Also prunes references to collected views while removing this one.
            set.removeAll { ref -> ref.get() == null || ref.get() == this }
            if (set.isEmpty()) {
                // Once no glass view uses the scroll view, the proxy is removed from it.
                sv.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                scrollViewBindings.remove(sv)
                if (debug) Log.d(TAG, "detachScrollView: removed empty binding for $sv")
            }
        }
        scrollView = null
        if (debug) Log.d(TAG, "detachScrollView: $sv")
    }

    private fun autoBindScrollView() {
        // Otherwise walks up the parents and binds the nearest NestedScrollView ancestor; if there
        // is none, the view stays unbound.
        if (scrollView != null) return  // 已手动绑定，不覆盖
        var p: ViewParent? = parent
        while (p != null) {
            if (p is NestedScrollView) {
                bindScrollView(p)
                break
            }
            p = p.parent
        }
    }

    private fun captureAndBlur() {
        // Without a size, the request is parked, and the layout listener retries it once layout
        // gives the view a size.
        if (width <= 0 || height <= 0) { pendingCapture = true; return }
        pendingCapture = false

        // enableBlur=false：直接用 fallback bitmap，不启动 BG Thread
        if (!enableBlur) {
            // The fallback is created only when nothing is shown yet; an existing bitmap stays in
            // place.
            if (blurredBg == null) {
                blurredBg = createFallbackBitmap(); invalidate()
            }
            return
        }

        // Only one capture runs at a time; further calls are remembered and run once
        // handleBlurResult clears the flag.
        if (isCapturing) { captureAgain = true; return }
        // Set before the worker starts; every later request only sets captureAgain until the
        // result is handled.
        isCapturing = true

        // 代次号：每次异步调用自增
        val gen = ++blurGeneration

        val w = width; val h = height
        // Screen coordinates are used for both this view and the image view, so the crop follows
        // scrolling between them wherever they sit in the hierarchy.
        val viewLoc = IntArray(2).also { getLocationOnScreen(it) }
        val viewX = viewLoc[0]; val viewY = viewLoc[1]

        // 在 UI 线程同步收集所有 source 数据，再切换 BG 线程
        val bgData: BgSource = when {
            // A plain bitmap is mapped as FIT_XY at its own size, which means scale 1 with srcLeft
            // and srcTop at 0, so the crop starts at this view's screen position in bitmap pixels.
            sourceBitmap != null -> BgSource(sourceBitmap!!, false, 0, 0,
                ImageView.ScaleType.FIT_XY, sourceBitmap!!.width, sourceBitmap!!.height)
            sourceImageView != null -> {
                val iv = sourceImageView!!
                val loc = IntArray(2).also { iv.getLocationOnScreen(it) }
                val bmp = getBitmapFromImageView(iv)
                    ?: run { fallbackOrNothing(); isCapturing = false; return }
                // needsRecycle marks a bitmap rendered only for this capture. A BitmapDrawable's
                // own bitmap is shared with the ImageView and is never recycled by this class.
                BgSource(bmp, iv.drawable !is BitmapDrawable, loc[0], loc[1],
                    iv.scaleType, iv.width, iv.height)
            }
            else -> {
                if (debug) Log.w(TAG, "No sourceBitmap or sourceImageView set")
                fallbackOrNothing(); isCapturing = false; return
            }
        }

        // 保存所有需要的参数到局部变量，供 BG 线程使用
        val sat = saturation
        val con = contrast
        val blur = blurRadius
        val dens = context.resources.displayMetrics.density

        // 根据平滑后的滚动速率（px/ms）选择降采样比例：越快越小，低速时参考上次的值做滞后，防止闪烁
        val currentDownscale = run {
            val v = smoothVelocity
            val last = lastDownscale
            // Thresholds are in px/ms. A fast scroll picks a smaller factor at once, while the
            // return to larger factors happens in steps. For example, with last 0.125 and v 0.2
            // the factor becomes 0.35. On the next capture with v still 0.2, the fourth branch
            // fails because 0.35 > 0.25, and the fifth gives 0.5 if the raw velocity is below 1.
            // With v between 0.6 and 1.2, the last factor is kept.
            when {
                v > 4.5f -> 0.125f
                v > 2.5f -> 0.25f
                v > 1.2f -> 0.35f
                v <= 0.3f && last <= 0.25f -> if (last <= 0.125f) 0.35f else 0.5f
                v <= 0.6f && last <= 0.35f && currentScrollVelocity < 1.0f -> 0.5f
                else -> last.coerceIn(0.125f, 0.5f)
            }
        }
        lastDownscale = currentDownscale

        if (debug && smoothVelocity > 0.5f) {
            Log.d(TAG, "velocity=$smoothVelocity → downscale=$currentDownscale")
        }

        // 启动 BG 线程
        Thread {
            // Every return path and every caught exception posts to handleBlurResult, which is
            // where isCapturing is cleared. Failure paths pass bgData so that a stale result can
            // recycle a temporary source.
            try {
                val sourceBmp = bgData.bitmap
                if (sourceBmp.isRecycled) {
                    handler.post { handleBlurResult(gen, null, bgData) }
                    return@Thread
                }

                // 计算偏移：view 裁切区域相对 source bitmap
                val relX = viewX - bgData.srcLeft
                val relY = viewY - bgData.srcTop

                if (debug) {
                    Log.d(TAG, "BG Thread: viewPos=($viewX,$viewY) srcPos=(${bgData.srcLeft},${bgData.srcTop})")
                }

                val (cropX, cropY, cropW, cropH) = calculateCropRegion(relX, relY, w, h, sourceBmp.width, sourceBmp.height, bgData)

                // calculateCropRegion clamps sizes to at least 1, so this triggers only when the
                // bitmap leaves no room past the clamped start.
                if (cropW <= 0 || cropH <= 0) {
                    if (debug) Log.w(TAG, "BG Thread: invalid crop $cropW x $cropH")
                    handler.post { handleBlurResult(gen, null, bgData) }
                    return@Thread
                }

                // 整图裁剪时 createBitmap 可能直接返回原 bitmap，复制一份以免回收外部持有的 bitmap
                val cropBmp = Bitmap.createBitmap(sourceBmp, cropX, cropY, cropW, cropH).let {
                    if (it === sourceBmp) it.copy(it.config!!, false) else it
                }
                if (debug) Log.d(TAG, "BG Thread: cropped ${cropW}x${cropH}")

                // 回收临时 source
                if (bgData.needsRecycle && !sourceBmp.isRecycled) {
                    // The rendered temporary source is no longer needed once it has been cropped.
                    sourceBmp.recycle()
                }

                // 在 BG 线程执行 processBlur（耗时操作，内部会回收 cropBmp）
                val result = processBlurOnBackground(cropBmp, blur, sat, con, dens, currentDownscale)

                // 回到 UI 线程交结果
                handler.post { handleBlurResult(gen, result, null) }

            } catch (e: Exception) {
                if (debug) Log.e(TAG, "BG Thread error: ${e.message}")
                handler.post { handleBlurResult(gen, null, bgData) }
            }
        }.start()
    }

    /**
     * Runs on the main thread, posted by the worker thread.
     */
    private fun handleBlurResult(gen: Int, result: Bitmap?, source: BgSource?) {
        // 1. Generation 检查：丢弃 stale 任务（快速连续调用时避免旧结果覆盖新 bitmap）
        if (gen != blurGeneration) {
            // A stale result and its temporary source are recycled here because nothing else
            // references them.
            result?.recycle()
            // 回收未被使用的 source bitmap
            if (source != null && source.needsRecycle && !source.bitmap.isRecycled)
                source.bitmap.recycle()
            if (debug) Log.d(TAG, "handleBlurResult: discarded stale gen=$gen (current=$blurGeneration)")
            return
        }

        // The follow-up capture is posted even when the result is null, so a request made during
        // the capture still runs.
        if (captureAgain) {
            captureAgain = false
            handler.removeCallbacks(debounceRunnable)
            handler.post(debounceRunnable)
        }

        // 2. 处理模糊背景，启动 crossFade
        if (result != null) {
            // 取消正在进行的动画
            transitionAnimator?.cancel()
            transitionAnimator = null

            // 安全回收上一轮残留 next
            nextBlurBg?.let { if (!it.isRecycled) it.recycle() }
            nextBlurBg = result

            val fromBg = blurredBg
            if (fromBg != null && !fromBg.isRecycled) {
                // 有旧的模糊背景 → 启动 180ms crossFade
                transitionAnimator = ValueAnimator.ofFloat(transitionAlpha, 1f).apply {
                    duration = 180
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { anim ->
                        // 只更新 alpha + invalidate（BG Thread 渲染完毕，UI 只做过渡）
                        transitionAlpha = anim.animatedValue as Float
                        invalidate()
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // 过渡完成：swap bitmap，回收 old
                            val old = blurredBg
                            blurredBg = nextBlurBg
                            nextBlurBg = null
                            transitionAlpha = 0f
                            if (old != null && !old.isRecycled) old.recycle()
                            if (debug) Log.d(TAG, "crossFade: completed gen=$gen")
                        }
                        // onAnimationEnd still runs after a cancel, so the bitmap swap is handled
                        // there.
                        override fun onAnimationCancel(animation: Animator) {
                            if (debug) Log.d(TAG, "crossFade: cancelled gen=$gen")
                        }
                    })
                }
                transitionAnimator?.start()
                lastInvalidateTimeMs = System.currentTimeMillis()
                pendingInvalidate = false
                handler.removeCallbacks(pendingInvalidateRunnable)
                // Cleared as soon as the new bitmap is stored, so the next capture may start
                // during the fade; its result will cancel this fade.
                isCapturing = false
                return
            } else {
                // 首次模糊（无旧 bitmap）→ 直接显示，无动画
                blurredBg = nextBlurBg
                nextBlurBg = null
                transitionAlpha = 0f
                invalidate()
                isCapturing = false
                return
            }
        }

        // 3. 无结果（BG Thread 返回 null），使用 fallback
        fallbackOrNothing()
        isCapturing = false
    }

    /**
     * Maps the view rectangle, given relative to the image view's top-left in screen px, into
     * source bitmap pixels by reversing how the scale type placed the image. Results are clamped
     * so the crop lies inside the bitmap and is at least 1×1. Without bgSource, the image view is
     * taken to be the same size as this view.
     */
    private fun calculateCropRegion(relativeLeft: Int, relativeTop: Int, viewWidth: Int, viewHeight: Int, bmpWidth: Int, bmpHeight: Int, bgSource: BgSource? = null): Quad {
        val scaleType = bgSource?.scaleType ?: ImageView.ScaleType.FIT_XY
        val ivWidth = bgSource?.ivWidth ?: viewWidth
        val ivHeight = bgSource?.ivHeight ?: viewHeight

        return when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                val bmpW = bmpWidth.toFloat()
                val bmpH = bmpHeight.toFloat()
                // For example, an image view of 1080×1920 and a bitmap of 540×720 give scale
                // max(2, 2.67) = 2.67, scaled size 1440×1920 and offsetX -180. A view at relX 100
                // then maps to about (100 + 180) / 2.67, roughly 105 px.
                val scale = max(ivWidth / bmpW, ivHeight / bmpH)
                val scaledW = (bmpW * scale).toInt()
                val scaledH = (bmpH * scale).toInt()
                val offsetX = (ivWidth - scaledW) / 2f
                val offsetY = (ivHeight - scaledH) / 2f
                val adjX = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, bmpWidth - 1)
                val adjY = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, bmpHeight - 1)
                // Width is the view width in bitmap px, limited to what remains to the right of
                // adjX.
                val adjW = (viewWidth / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - adjX)
                val adjH = (viewHeight / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - adjY)
                if (debug) Log.d(TAG, "CENTER_CROP: scale=$scale offset=($offsetX,$offsetY) crop=($adjX,$adjY,$adjW,$adjH)")
                Quad(adjX, adjY, adjW, adjH)
            }
            ImageView.ScaleType.FIT_CENTER -> {
                val bmpW = bmpWidth.toFloat()
                val bmpH = bmpHeight.toFloat()
                // Letterboxing gives a positive offset; parts of the view over the empty band
                // clamp to the bitmap edge.
                val scale = min(ivWidth / bmpW, ivHeight / bmpH)
                val scaledW = (bmpW * scale).toInt()
                val scaledH = (bmpH * scale).toInt()
                val offsetX = (ivWidth - scaledW) / 2f
                val offsetY = (ivHeight - scaledH) / 2f
                val adjX = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, bmpWidth - 1)
                val adjY = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, bmpHeight - 1)
                val adjW = (viewWidth / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - adjX)
                val adjH = (viewHeight / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - adjY)
                if (debug) Log.d(TAG, "FIT_CENTER: scale=$scale offset=($offsetX,$offsetY) crop=($adjX,$adjY,$adjW,$adjH)")
                Quad(adjX, adjY, adjW, adjH)
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                val bmpW = bmpWidth.toFloat()
                val bmpH = bmpHeight.toFloat()
                // Like FIT_CENTER, but the scale never exceeds 1, so small bitmaps keep their
                // size.
                val scale = min(1f, min(ivWidth / bmpW, ivHeight / bmpH))
                val scaledW = (bmpW * scale).toInt()
                val scaledH = (bmpH * scale).toInt()
                val offsetX = (ivWidth - scaledW) / 2f
                val offsetY = (ivHeight - scaledH) / 2f
                val adjX = ((relativeLeft - offsetX) / scale).toInt().coerceIn(0, bmpWidth - 1)
                val adjY = ((relativeTop - offsetY) / scale).toInt().coerceIn(0, bmpHeight - 1)
                val adjW = (viewWidth / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - adjX)
                val adjH = (viewHeight / scale).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - adjY)
                Quad(adjX, adjY, adjW, adjH)
            }
            ImageView.ScaleType.FIT_XY -> {
                // Separate x and y scales, because FIT_XY stretches each axis independently. For
                // example, a 1000×500 image view and a 500×500 bitmap give scaleX 2 and scaleY 1.
                val scaleXf = ivWidth.toFloat() / bmpWidth
                val scaleYf = ivHeight.toFloat() / bmpHeight
                val adjX = (relativeLeft / scaleXf).toInt().coerceIn(0, bmpWidth - 1)
                val adjY = (relativeTop / scaleYf).toInt().coerceIn(0, bmpHeight - 1)
                val adjW = (viewWidth / scaleXf).toInt().coerceAtLeast(1).coerceAtMost(bmpWidth - adjX)
                val adjH = (viewHeight / scaleYf).toInt().coerceAtLeast(1).coerceAtMost(bmpHeight - adjY)
                if (debug) Log.d(TAG, "FIT_XY: scale=($scaleXf,$scaleYf) crop=($adjX,$adjY,$adjW,$adjH)")
                Quad(adjX, adjY, adjW, adjH)
            }
            else -> {
                // MATRIX, FIT_START, FIT_END, etc. - 使用真实偏移，不做缩放
                val adjX = relativeLeft.coerceIn(0, bmpWidth - 1)
                val adjY = relativeTop.coerceIn(0, bmpHeight - 1)
                val adjW = viewWidth.coerceAtLeast(1).coerceAtMost(bmpWidth - adjX)
                val adjH = viewHeight.coerceAtLeast(1).coerceAtMost(bmpHeight - adjY)
                Quad(adjX, adjY, adjW, adjH)
            }
        }
    }

    /**
     * Destructured in the order left, top, width, height.
     */
    private data class Quad(val left: Int, val top: Int, val width: Int, val height: Int)

    /**
     * A BitmapDrawable yields its full bitmap, and calculateCropRegion undoes the scale type.
     * Other drawables are rendered at the image view's size through its padding and image matrix;
     * with bitmap size equal to view size, every scale-type mapping reduces to scale 1. A null
     * drawable or a zero-size image view throws inside the try and yields null.
     */
    private fun getBitmapFromImageView(iv: ImageView): Bitmap? {
        return try {
            val drawable = iv.drawable
            if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                val bitmap = Bitmap.createBitmap(iv.width, iv.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.translate(iv.paddingLeft.toFloat(), iv.paddingTop.toFloat())
                canvas.concat(iv.imageMatrix)
                drawable.draw(canvas)
                bitmap
            }
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "getBitmapFromImageView error: ${e.message}")
            null
        }
    }

    /**
     * Never replaces an existing bitmap.
     */
    private fun fallbackOrNothing() {
        if (blurredBg == null) {
            blurredBg = createFallbackBitmap(); invalidate()
        }
    }

    private fun createFallbackBitmap(): Bitmap {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        val g = LinearGradient(0f, 0f, 0f, height.toFloat(),
            intArrayOf(0xFFC8BEE6.toInt(), 0xFFB4B9DC.toInt(), 0xFFA0AFD2.toInt()),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        c.drawRect(0f, 0f, width.toFloat(), height.toFloat(), Paint().apply { shader = g })
        // For example, blurRadius 16 dp at density 3 gives 16 × 3 × 0.4 = 19.2, so 19; the result
        // is kept between 8 and 30.
        val r = (blurRadius * context.resources.displayMetrics.density * 0.4f).toInt().coerceIn(8, 30)
        return stackBlur(b, r)
    }

    /**
     * 在 BG Thread 执行 processBlur 的完整管线：
     * 1. 降采样 → 2. saturation/contrast → 3. stackBlur → 4. 放大回原尺寸
     *
     * 不依赖主线程状态（saturation/contrast/blur/density直接传参），会回收传入的 source
     */
    private fun processBlurOnBackground(source: Bitmap, blurRadius: Float, saturation: Float, contrast: Float, density: Float, downscale: Float = 0.5f): Bitmap? {
        return try {
            val originalWidth = source.width; val originalHeight = source.height
            // For example, a 600×300 crop at downscale 0.25 becomes 150×75.
            val scaledWidth = (originalWidth * downscale).toInt().coerceAtLeast(1)
            val scaledHeight = (originalHeight * downscale).toInt().coerceAtLeast(1)
            // The blur is at least 10 px but at most a quarter of the shorter scaled side, and
            // never below 2. For example, 16 dp × 3 = 48 and a short side of 75 give min(48, 18) =
            // 18. The radius applies in scaled pixels.
            val px = (blurRadius * density).toInt().coerceAtLeast(10)
                .coerceAtMost((minOf(scaledWidth, scaledHeight) * 0.25f).toInt().coerceAtLeast(2))
            if (debug) Log.d(TAG, "processBlur[Bg]: src=${originalWidth}x${originalHeight} → scaled=${scaledWidth}x${scaledHeight} blurPx=$px")

            // 降低分辨率
            val smallMap = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true); source.recycle()

            // 色彩调整
            val s = ColorMatrix().apply { setSaturation(saturation) }
            // Row-major 4×5 matrix: each colour channel is multiplied by contrast and offset by
            // 0.5 × (1 − contrast), with alpha unchanged. For example, contrast 1.05 gives an
            // offset of −0.025.
            val c = ColorMatrix(floatArrayOf(
                contrast, 0f, 0f, 0f, 0.5f * (1f - contrast), 0f, contrast, 0f, 0f, 0.5f * (1f - contrast),
                0f, 0f, contrast, 0f, 0.5f * (1f - contrast), 0f, 0f, 0f, 1f, 0f
            ))
            // postConcat applies saturation first and contrast second.
            val gp = ColorMatrix().apply { set(s); postConcat(c) }
            val gpf = ColorMatrixColorFilter(gp)
            // Drawing into a fresh ARGB_8888 bitmap applies the filter and gives stackBlur a known
            // config to copy.
            val prepared = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            val colorPaint = Paint().apply { colorFilter = gpf }
            Canvas(prepared).drawBitmap(smallMap, 0f, 0f, colorPaint)
            smallMap.recycle()

            // 模糊
            val blurredSmall = stackBlur(prepared, px); prepared.recycle()

            // 放大回原尺寸
            val result = Bitmap.createScaledBitmap(blurredSmall, originalWidth, originalHeight, true); blurredSmall.recycle()
            result
        } catch (e: Exception) {
            if (debug) Log.e(TAG, "processBlur[Bg] error: ${e.message}")
            // The source may already be recycled at this point if the failure came after
            // downscaling.
            try { source.recycle() } catch (ignored: Exception) {}
            null
        }
    }


    /**
     * At most one fade runs; handleBlurResult cancels the previous one before starting another.
     */
    private var transitionAnimator: ValueAnimator? = null
    /**
     * Weight of nextBlurBg in drawBlurLayer; 0 outside a fade.
     */
    private var transitionAlpha = 0f  // 0f = blurredBg，1f = nextBlurBg

    // ===== Draw =====
    override fun onDraw(canvas: Canvas) {
        // Exceptions while drawing are caught and logged only in debug mode.
        try {
            super.onDraw(canvas)
            val w = width.toFloat(); val h = height.toFloat()
            if (w <= 0 || h <= 0) return

            // The blurred layer is drawn first and the overlay on top of it.
            drawBlurLayer(canvas, blurBgAlpha)

            // The cached overlay is used when present. Otherwise the style is drawn directly this
            // frame, and the cache is rebuilt only if its recorded style differs from glassStyle.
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
     * Each of these four overlay methods must match the branch for the same style in
     * rebuildOverlayCache; change both together.
     */
    private fun drawOverlayClassic(c: Canvas, w: Float, h: Float) {
        drawGlassBase(c, w, h, glassAlpha, false)
        drawBorder(c, w, h, 0.2f)
        drawTopHighlight(c, w, 0.2f)
    }

    private fun drawOverlayLiquid(c: Canvas, w: Float, h: Float) {
        drawLiquidRadial(c, w, h); drawLiquidLinear(c, w, h)
        drawBorder(c, w, h, 0.2f)
        drawTopHighlight(c, w, 0.35f)
        drawBottomHighlight(c, w, h, 0.08f)
    }

    private fun drawOverlayDark(c: Canvas, w: Float, h: Float) {
        drawGlassBase(c, w, h, glassAlpha, true)
        drawBorder(c, w, h, 0.1f)
    }

    private fun drawOverlayPremium(c: Canvas, w: Float, h: Float) {
        drawGlassBase(c, w, h, glassAlpha, false)
        drawBorder(c, w, h, 0.18f)
        drawPremiumTopLine(c, w)
        drawPremiumGlow(c, w, h)
    }

    /**
     * 绘制模糊背景层，支持与 nextBlurBg 的 crossFade 过渡。
     *
     * crossFade 均在 UI 线程进行：
     *   1. blurredBg：透明度 255*alpha
     *   2. nextBlurBg：透明度 (255*alpha) * transitionAlpha，叠加在上层
     *   3. transitionAnimator 驱动 transitionAlpha 从 0→1
     */
    private fun drawBlurLayer(c: Canvas, alpha: Float) {
        val from = blurredBg
        val to = nextBlurBg
        // Nothing is drawn when neither bitmap is usable, for example before the first capture or
        // after detach.
        if ((from == null || from.isRecycled) && (to == null || to.isRecycled)) return
        c.save()
        // 使用 clipPath() 给 drawBitmap 加圆角 mask
        c.clipPath(path)

        val baseA = (255 * alpha).toInt().coerceIn(0, 255)

        // 底层：当前显示的 bitmap
        if (from != null && !from.isRecycled) {
            blurPaint.alpha = baseA
            // Both bitmaps are stretched to the current view size, so a result computed for a
            // clamped or older size still fills the view.
            c.drawBitmap(from, null, Rect(0, 0, width, height), blurPaint)
        }

        // 顶层：crossFade 过渡中的目标 bitmap
        if (transitionAlpha > 0f && to != null && !to.isRecycled) {
            // For example, blurBgAlpha 0.7 gives baseA 178; at transitionAlpha 0.5 the new bitmap
            // is drawn at 89 over the old one at 178.
            val nextA = (baseA * transitionAlpha).toInt().coerceIn(0, 255)
            if (nextA > 0) {
                blurPaint.alpha = nextA
                c.drawBitmap(to, null, Rect(0, 0, width, height), blurPaint)
            }
        }
        // Reset because blurPaint is reused across frames.
        blurPaint.alpha = 255
        c.restore()
    }

    private fun drawGlassBase(c: Canvas, w: Float, h: Float, a: Float, dark: Boolean) {
        // For example, glassAlpha 0.12 gives 30 of 255; a result of 0 draws nothing.
        val A = (255 * a).toInt().coerceIn(0, 255); if (A == 0) return
        c.save(); c.clipPath(path)
        bgPaint.color = if (dark) Color.argb(A, 0, 0, 0) else Color.argb(A, 255, 255, 255)
        bgPaint.shader = null; c.drawRect(0f, 0f, w, h, bgPaint); c.restore()
    }

    private fun drawBorder(c: Canvas, w: Float, h: Float, a: Float) {
        val A = (255 * a).toInt().coerceIn(0, 255)
        // Diagonal gradient from full alpha A at the top-left, to half in the middle, to 0.8 of A
        // at the bottom-right.
        borderPaint.shader = LinearGradient(0f, 0f, w, h,
            intArrayOf(Color.argb(A, 255, 255, 255), Color.argb((A*0.5f).toInt(), 255, 255, 255),
                Color.argb((A*0.8f).toInt(), 255, 255, 255)), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        // The stroke path is inset by 1 px and each radius is reduced by 1 px, not going below 0.
        val r = floatArrayOf(
            (dp2px(cornerRadiusTopLeft) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusTopLeft) - 1f).coerceAtLeast(0f),
            (dp2px(cornerRadiusTopRight) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusTopRight) - 1f).coerceAtLeast(0f),
            (dp2px(cornerRadiusBottomRight) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusBottomRight) - 1f).coerceAtLeast(0f),
            (dp2px(cornerRadiusBottomLeft) - 1f).coerceAtLeast(0f), (dp2px(cornerRadiusBottomLeft) - 1f).coerceAtLeast(0f))
        c.drawPath(Path().apply { addRoundRect(1f, 1f, w-1f, h-1f, r, Path.Direction.CW) }, borderPaint)
    }

    private fun drawTopHighlight(c: Canvas, w: Float, a: Float) {
        val A = (255 * a).toInt()
        highlightPaint.shader = LinearGradient(w*0.1f, 0f, w*0.9f, 0f,
            intArrayOf(Color.argb(0, 255, 255, 255), Color.argb(A, 255, 255, 255), Color.argb(0, 255, 255, 255)),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        // Runs along the straight part of the top edge at y 1, from the top-left radius to the
        // width minus the top-right radius; the gradient peaks at the centre.
        c.drawLine(dp2px(cornerRadiusTopLeft) , 1f, w-dp2px(cornerRadiusTopRight), 1f, highlightPaint)
    }

    private fun drawBottomHighlight(c: Canvas, w: Float, h: Float, a: Float) {
        val A = (255 * a).toInt()
        highlightPaint.shader = LinearGradient(w*0.1f, h, w*0.9f, h,
            intArrayOf(Color.argb(0, 255, 255, 255), Color.argb(A, 255, 255, 255), Color.argb(0, 255, 255, 255)),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        // Mirror of the top highlight at y = h − 1, using the bottom corner radii.
        c.drawLine(dp2px(cornerRadiusBottomLeft), h-1f, w-dp2px(cornerRadiusBottomRight), h-1f, highlightPaint)
    }

    /**
     * Shared by the liquid and premium gradient drawing; each sets its own shader before drawing.
     */
    private val glassPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun drawLiquidRadial(c: Canvas, w: Float, h: Float) {
        c.save(); c.clipPath(path)
        val cx = w*0.18f; val cy = h*0.03f; val r = maxOf(w,h)*1.1f
        val g = RadialGradient(cx, cy, r,
            intArrayOf(Color.argb(46,255,255,255), Color.argb(10,255,255,255), Color.argb(3,255,255,255), Color.argb(0,255,255,255)),
            floatArrayOf(0f, 0.34f, 0.68f, 1f), Shader.TileMode.CLAMP)
        // The local matrix scales the circular gradient into an ellipse around (cx, cy) with radii
        // w × 1.2 and h × 0.85. For example, w 300 and h 200 give r 330 and scale (1.09, 0.52).
        g.setLocalMatrix(Matrix().apply { setScale(w*1.2f/r, h*0.85f/r, cx, cy) })
        glassPaint.shader = g; c.drawRect(0f, 0f, w, h, glassPaint); c.restore()
    }

    private fun drawLiquidLinear(c: Canvas, w: Float, h: Float) {
        c.save(); c.clipPath(path)
        val g = LinearGradient(0f, 0f, w, h,
            intArrayOf(Color.argb(25,255,255,255), Color.argb(5,255,255,255), Color.argb(15,255,255,255), Color.argb(5,255,255,255)),
            floatArrayOf(0f, 0.48f, 0.8f, 1f), Shader.TileMode.CLAMP)
        glassPaint.shader = g; c.drawRect(0f, 0f, w, h, glassPaint); c.restore()
    }

    private fun drawPremiumTopLine(c: Canvas, w: Float) {
        highlightPaint.shader = LinearGradient(w*0.1f, 0f, w*0.9f, 0f,
            intArrayOf(Color.argb(0,255,255,255), Color.argb(128,255,255,255), Color.argb(0,255,255,255)),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        c.drawLine(w*0.1f, 0f, w*0.9f, 0f, highlightPaint)
    }

    private fun drawPremiumGlow(c: Canvas, w: Float, h: Float) {
        // Centred on the top edge at 70% of the width, so only the lower half of the circle falls
        // inside the view.
        val cx=w*0.7f; val cy=h*0f; val r=w*0.6f
        val g = RadialGradient(cx, cy, r,
            intArrayOf(Color.argb(20,255,255,255), Color.argb(0,255,255,255)),
            floatArrayOf(0f, 0.7f), Shader.TileMode.CLAMP)
        glassPaint.shader = g; c.drawCircle(cx, cy, r, glassPaint)
    }

    // ===============================================================
    // Helper
    // ===============================================================
    private fun rebuildOverlayCache() {
        val w = width
        val h = height
        // Needs a size; before layout nothing changes and onDraw draws the overlay directly.
        if (w <= 0 || h <= 0) return
        // glassAlpha and the corner radii are baked in here, so later changes to them appear only
        // after the next rebuild on a size or style change.
        overlayCacheStyle = glassStyle
        // The new bitmap is fully drawn before the old one is recycled.
        val oldOverlayCache = overlayCache; overlayCache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val tmp = overlayCache!!
        val tc = Canvas(tmp); val ww=w.toFloat(); val hh=h.toFloat()
        when (glassStyle) {
            GlassStyle.CLASSIC -> { drawGlassBase(tc,ww,hh,glassAlpha,false); drawBorder(tc,ww,hh,0.2f); drawTopHighlight(tc,ww,0.2f) }
            GlassStyle.LIQUID -> { drawLiquidRadial(tc,ww,hh); drawLiquidLinear(tc,ww,hh); drawBorder(tc,ww,hh,0.2f); drawTopHighlight(tc,ww,0.35f); drawBottomHighlight(tc,ww,hh,0.08f) }
            GlassStyle.DARK -> { drawGlassBase(tc,ww,hh,glassAlpha,true); drawBorder(tc,ww,hh,0.1f) }
            GlassStyle.PREMIUM -> { drawGlassBase(tc,ww,hh,glassAlpha,false); drawBorder(tc,ww,hh,0.18f); drawPremiumTopLine(tc,ww); drawPremiumGlow(tc,ww,hh) }
        }
        if (oldOverlayCache != null) {
            oldOverlayCache.recycle()
        }
    }

    private fun updatePath() {
        path.reset()
        // Radii are converted from dp to px; the array holds x,y pairs clockwise from the top-left
        // corner.
        if (width > 0 && height > 0) {
            path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(),
                floatArrayOf(dp2px(cornerRadiusTopLeft), dp2px(cornerRadiusTopLeft),
                    dp2px(cornerRadiusTopRight), dp2px(cornerRadiusTopRight),
                    dp2px(cornerRadiusBottomRight), dp2px(cornerRadiusBottomRight),
                    dp2px(cornerRadiusBottomLeft), dp2px(cornerRadiusBottomLeft)),
                Path.Direction.CW)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Path and overlay are rebuilt at the new size; the recapture is left to the layout
        // listener.
        super.onSizeChanged(w, h, oldw, oldh); updatePath(); rebuildOverlayCache()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            detachScrollView()
            // Drops pending debounced captures and worker results already posted to this handler.
            handler.removeCallbacksAndMessages(null)
            transitionAnimator?.cancel(); transitionAnimator = null; transitionAlpha = 0f
            blurGeneration++  // 使进行中的回调在 stale check 中被丢弃
            blurredBg?.let { if (!it.isRecycled) it.recycle() }; blurredBg = null
            // Reset so the first layout after reattach counts as a size change and recaptures.
            lastW = 0; lastH = 0
            nextBlurBg?.let { if (!it.isRecycled) it.recycle() }; nextBlurBg = null
            overlayCache?.let { if (!it.isRecycled) it.recycle() }; overlayCache = null
            // Cleared so the next attach starts with no capture in flight or scheduled.
            isCapturing = false; captureScheduled = false; captureAgain = false
        } catch (e: Exception) { if (debug) Log.e(TAG, "onDetachedFromWindow error: ${e.message}") }
        if (debug) Log.d(TAG, "onDetachedFromWindow")
    }

}

/*
 * Renders views into bitmaps by drawing them onto a Canvas backed by a freshly created bitmap. The
 * instance methods capture a ConstraintLayout, or the full scrolled content of a NestedScrollView
 * by drawing its first child and restoring the scroll position afterwards. The companion methods
 * capture a whole view, a clamped region, the padding-free content, a child inside its parent, or
 * a scaled copy. The region variants all funnel into captureViewRegion, which clamps the
 * rectangle. captureViewSafeWithWindow first tries PixelCopy from a background thread while it
 * blocks on a latch, then falls back to a main-thread draw with hardware layers turned off.
 */
package com.mirirex.cn.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.createBitmap
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ActivityUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class ShotUtils {
    /**
     * Uses the layout's current laid-out size, so a layout that has not been measured yet (width
     * or height 0) gives null instead of a bitmap.
     */
    fun captureConstraintLayout(constraintLayout: ConstraintLayout): Bitmap? {
        // 获取 ConstraintLayout 的宽度和高度
        val width = constraintLayout.width
        val height = constraintLayout.height

        // 创建目标 Bitmap
        if (width > 0 && height > 0) {
            val bitmap = createBitmap(width, height)
            val canvas = Canvas(bitmap)

            // 使用 draw() 方法绘制视图到 Bitmap
            constraintLayout.draw(canvas)
            return bitmap
        }

        return null
    }

    /**
     * The bitmap takes its height from the first child rather than the visible viewport, so it
     * covers the whole scrollable content; the view must already hold a child.
     */
    fun captureScrollView(scrollView: NestedScrollView): Bitmap {
        val view: View = scrollView.getChildAt(0)
        val h = view.height
        //记录当前滑动位置
        val scroll: Int = scrollView.scrollY
        val bitmap: Bitmap = createBitmap(view.width, h)
        val canvas = Canvas(bitmap)
        // The scroll offset saved above is put back right after drawing, so the position the user
        // sees does not change.
        scrollView.scrollTo(0, 0)
        view.draw(canvas)
        scrollView.scrollTo(0, scroll)
        return bitmap
    }

    /**
     * Unlike captureScrollView, this paints a background first and returns null when there is no
     * child, when the size is zero, or when drawing throws.
     */
    fun captureScrollViewWithBackground(scrollView: NestedScrollView): Bitmap? {
        // 获取NestedScrollView的子视图（通常是LinearLayout）
        val childView = scrollView.getChildAt(0) ?: return null
        // 记录当前滚动位置
        val scrollY = scrollView.scrollY
        // 获取NestedScrollView的可视区域尺寸
        val viewWidth = scrollView.width
        // 测量子视图的实际大小（确保wrap_content正确计算）
        val childHeight = if (childView.height > 0) {
            childView.height // 已布局完成则直接使用高度
        } else {
            // 强制测量子视图（适用于未布局完成的情况）
            childView.measure(
                View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            childView.measuredHeight
        }
        // 创建与子视图完整大小匹配的Bitmap（宽=可视宽度，高=子视图总高度）
        if (viewWidth <= 0 || childHeight <= 0) return null
        val bitmap = createBitmap(viewWidth, childHeight)
        // 设置密度，确保在高DPI设备上截图清晰
        bitmap.density = ActivityUtils.getTopActivity().resources.displayMetrics.densityDpi
        val canvas = Canvas(bitmap)
        // 1. 绘制子视图的背景（通常是LinearLayout的背景，覆盖整个Bitmap）
        val contentBackground = findContentBackground(childView)
        if (contentBackground != null) {
            // The drawable belongs to a live view, so its bounds are copied first, stretched over
            // the whole bitmap for drawing, then restored so that view still draws at its own
            // size.
            val originalBounds = Rect(contentBackground.bounds)
            contentBackground.setBounds(0, 0, viewWidth, childHeight)
            contentBackground.draw(canvas)
            contentBackground.bounds = originalBounds
        } else {
            // 没有指定背景时，用白色填充（避免透明区域导致显示问题）
            canvas.drawColor(Color.WHITE)
        }
        // The finally block restores the scroll position even when drawing throws; on failure the
        // bitmap is recycled before null is returned.
        try {
            // 2. 滚动NestedScrollView到顶部，确保从子视图起点开始绘制
            scrollView.scrollTo(0, 0)
            // 3. 绘制子视图的实际内容（包括子view，如TextView、ImageView等）
            // 使用canvas.save()和restore()避免状态污染
            val count = canvas.save()
            // 平移Canvas，确保子视图的padding被正确处理
            canvas.translate(scrollView.paddingLeft.toFloat(), scrollView.paddingTop.toFloat())
            childView.draw(canvas)
            canvas.restoreToCount(count)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap.recycle()
            return null
        } finally {
            // 无论成功失败，都恢复原始滚动位置
            scrollView.scrollTo(0, scrollY)
        }
        return bitmap
    }

    /**
     * 逐层查找视图及其所有父View的背景
     * @return 第一个非空且不是全透明纯色的背景，或null
     */
    private fun findContentBackground(view: View): Drawable? {
        // The walk starts at the view itself and climbs through its parents, but never checks the
        // root view. A fully transparent ColorDrawable is skipped; any other drawable is returned
        // as is.
        var currentView: View? = view
        // 查找到根布局之前的所有View
        val rootView = view.rootView
        // 逐层查找每一层View是否有背景
        while (currentView != null && currentView != rootView) {
            val background = currentView.background
            if (background != null) {
                if (background is ColorDrawable) {
                    // 如果是纯色，需要判断是否是透明 （ColorDrawable(0)）
                    if (background.color != Color.TRANSPARENT) {
                        return background
                    }
                } else {
                    // 非色值Drawable（如图片、渐变），直接返回
                    return background
                }
            }
            // The topmost view's parent is not a View, so it becomes null here and ends the loop.
            currentView =
                if (currentView.parent is View) currentView.parent as View else null
        }
        return null
    }

    companion object {
        /**
         * 安全截图方法：强制关闭硬件加速层，再截图
         */
        @JvmStatic
        fun captureViewSafe(view: View): Bitmap? {
            // Goes straight to the draw path with layers turned off, on the caller's thread, with
            // no thread switch.
            return captureViaDisableHardwareLayers(view)
        }

        /**
         * 快速截图方法（带 Window 优化）
         * 优先使用 PixelCopy（如果有 Window），失败则回退到禁用硬件加速层后的 View.draw()
         *
         * @param view 目标视图
         * @param window 可选的 Window 对象
         * @return 截图 Bitmap
         */
        @JvmStatic
        fun captureViewSafeWithWindow(view: View, window: Window?): Bitmap? {
            // 方案1: 有 Window 优先使用 PixelCopy (API 26+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && window != null) {
                // captureViaPixelCopy returns null on the main thread, so a call from the main
                // thread always takes the draw path below.
                val bitmap = captureViaPixelCopy(view, window)
                if (bitmap != null) {
                    return bitmap
                }
            }

            // 方案2: 使用禁用硬件加速的 View.draw() (确保在主线程执行)
            return if (Looper.myLooper() == Looper.getMainLooper()) {
                // 已经在主线程
                captureViaDisableHardwareLayers(view)
            } else {
                // 不在主线程，需要 post 到主线程
                val latch = CountDownLatch(1)
                // The result is written on the main thread and read after the latch. If 3 seconds
                // pass or the wait is interrupted first, null comes back.
                var result: Bitmap? = null
                Handler(Looper.getMainLooper()).post {
                    result = captureViaDisableHardwareLayers(view)
                    latch.countDown()
                }
                try {
                    latch.await(3, TimeUnit.SECONDS)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
                result
            }
        }

        /**
         * 方案1：使用系统 PixelCopy API (Android 8.0+)
         * 需要 Window 对象
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        private fun captureViaPixelCopy(view: View, window: Window): Bitmap? {
            val width = view.width
            val height = view.height
            if (width <= 0 || height <= 0) return null
            // This method blocks on a latch that a runnable posted to the main looper releases; on
            // the main thread that runnable could not run until this returns, so the call is
            // refused up front.
            if (Looper.myLooper() == Looper.getMainLooper()) return null

            val bitmap = createBitmap(width, height)
            val latch = CountDownLatch(1)
            // Starts as ERROR_UNKNOWN, so a timeout with no callback counts as a failure and the
            // bitmap is recycled below.
            var copyResult = PixelCopy.ERROR_UNKNOWN

            // 在主线程执行截图请求
            Handler(Looper.getMainLooper()).post {
                // 检查 View 是否仍然有效
                if (!view.isAttachedToWindow) {
                    copyResult = PixelCopy.ERROR_SOURCE_NO_DATA
                    latch.countDown()
                    return@post
                }

                // 获取 View 在 Window 中的位置
                val location = IntArray(2)
                view.getLocationInWindow(location)

                // 获取 Window 的完整尺寸
                val windowWidth = window.decorView.width
                val windowHeight = window.decorView.height

                // 验证目标区域在 Window 范围内
                if (windowWidth > 0 && windowHeight > 0) {
                    // Rejects a view that is partly outside the decor view; a view at window x =
                    // -10, for example, gives ERROR_SOURCE_NO_DATA. The check is skipped while the
                    // decor view has zero size.
                    if (location[0] < 0 || location[1] < 0 ||
                        location[0] + view.width > windowWidth ||
                        location[1] + view.height > windowHeight
                    ) {
                        copyResult = PixelCopy.ERROR_SOURCE_NO_DATA
                        latch.countDown()
                        return@post
                    }
                }

                // 创建截图区域（相对于 Window）
                val srcRect = Rect(
                    location[0],
                    location[1],
                    location[0] + view.width,
                    location[1] + view.height
                )

                // The callback runs on the main looper, stores the copy status and releases the
                // waiting caller thread.
                PixelCopy.request(
                    window,
                    srcRect,
                    bitmap,
                    { result ->
                        copyResult = result
                        latch.countDown()
                    },
                    Handler(Looper.getMainLooper())
                )
            }

            // 等待截图完成，最多等待5秒
            try {
                latch.await(5, TimeUnit.SECONDS)
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
            }

            // Only PixelCopy.SUCCESS keeps the bitmap; every other status, including a timeout,
            // gives null.
            return if (copyResult == PixelCopy.SUCCESS) {
                bitmap
            } else {
                bitmap.recycle()
                null
            }
        }

        /**
         * 方案2: 禁用硬件加速 + View.draw() (通用方案)
         *
         * 优势: 不依赖 Window
         * 原理: 临时将硬件加速层设为无层，强制使用 CPU 渲染
         */
        private fun captureViaDisableHardwareLayers(view: View): Bitmap? {
            val width = view.width
            val height = view.height
            if (width <= 0 || height <= 0) return null

            // 收集需要禁用硬件加速的视图
            val hardwareLayerViews = mutableListOf<Pair<View, Int>>()
            collectHardwareLayers(view, hardwareLayerViews)

            // 临时禁用硬件加速层
            for ((layerView, _) in hardwareLayerViews) {
                layerView.setLayerType(View.LAYER_TYPE_NONE, null)
            }

            try {
                // 创建位图并绘制
                val bitmap = createBitmap(width, height)
                val canvas = Canvas(bitmap)
                view.draw(canvas)

                return bitmap
            } finally {
                // 恢复硬件加速层
                for ((layerView, originalLayerType) in hardwareLayerViews) {
                    layerView.setLayerType(originalLayerType, null)
                }
            }
        }

        /**
         * 递归收集所有硬件加速层
         *
         * @param view 根视图
         * @param result 存储收集到的视图和原始层类型
         */
        private fun collectHardwareLayers(view: View, result: MutableList<Pair<View, Int>>) {
            // 保存当前视图的原始层类型
            if (view.layerType == View.LAYER_TYPE_HARDWARE) {
                // Because of the check above, the stored layer type is always LAYER_TYPE_HARDWARE,
                // and that is what gets restored.
                result.add(Pair(view, view.layerType))
            }

            // 递归处理子视图
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    collectHardwareLayers(view.getChildAt(i), result)
                }
            }
        }

        /**
         * 部分截图
         * @param view 原始 View
         * @param rect 要截图的区域
         * @return 截取区域的 Bitmap
         */
        @JvmStatic
        fun captureViewRegion(view: View, rect: Rect): Bitmap? {
            // Each edge is clamped into the view: the rect (-20,10,500,80) on a 300x200 view
            // becomes (0,10,300,80), which gives a 300x70 bitmap.
            val width = view.width
            val height = view.height
            if (width <= 0 || height <= 0) return null

            // 确保矩形不超出 View 边界
            val safeRect = Rect(
                rect.left.coerceIn(0, width),
                rect.top.coerceIn(0, height),
                rect.right.coerceIn(0, width),
                rect.bottom.coerceIn(0, height)
            )

            // A rect is empty when left >= right or top >= bottom, for instance when it lies
            // wholly outside the view.
            if (safeRect.isEmpty) return null

            // 创建裁剪后的Bitmap
            val bitmap = createBitmap(safeRect.width(), safeRect.height())

            // 创建Canvas，但调整位置使只绘制指定区域
            val canvas = Canvas(bitmap)
            // Moves the region's top-left corner to the bitmap origin. The clip is then set in
            // view coordinates, so only the region is drawn.
            canvas.translate(-safeRect.left.toFloat(), -safeRect.top.toFloat())
            canvas.clipRect(safeRect)

            view.draw(canvas)

            return bitmap
        }

        /**
         * 部分截图
         * @param view 原始 View
         * @param x 截图区域左上角 x 坐标（相对于View）
         * @param y 截图区域左上角 y 坐标（相对于View）
         * @param width 截图区域宽度
         * @param height 截图区域高度
         * @return 截取区域的 Bitmap
         */
        @JvmStatic
        fun captureViewRegion(view: View, x: Int, y: Int, width: Int, height: Int): Bitmap? {
            // Width and height become right and bottom edges; a zero or negative size gives an
            // empty rect and therefore null.
            val rect = Rect(x, y, x + width, y + height)
            return captureViewRegion(view, rect)
        }

        /**
         * 指定截图
         * @param view 原始 View
         * @return 只包含 View 内容（排除 Padding）的 Bitmap
         */
        @JvmStatic
        fun captureViewContent(view: View): Bitmap? {
            // 获取View的padding
            val paddingLeft = view.paddingLeft
            // When the padding on a side is larger than the view, right falls below left, the rect
            // is empty and the result is null.
            val paddingTop = view.paddingTop
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom

            // 计算内容区域
            val contentRect = Rect(
                paddingLeft,
                paddingTop,
                view.width - paddingRight,
                view.height - paddingBottom
            )

            return captureViewRegion(view, contentRect)
        }

        /**
         * 指定截图
         * @param parent 父 View（包含子View）
         * @param childView 子 View
         * @return 子 View 区域的 Bitmap
         */
        @JvmStatic
        fun captureChildInParent(parent: View, childView: View): Bitmap? {
            if (parent.width <= 0 || parent.height <= 0) return null
            if (childView.width <= 0 || childView.height <= 0) return null

            // 计算子View在父View中的位置
            val childLocation = IntArray(2)
            // Window coordinates of both views give the offset across any nesting depth: a child
            // at (120,300) inside a parent at (20,100) sits at (100,200).
            childView.getLocationInWindow(childLocation)

            val parentLocation = IntArray(2)
            parent.getLocationInWindow(parentLocation)

            // 计算子View相对于父View的位置
            val relativeX = childLocation[0] - parentLocation[0]
            val relativeY = childLocation[1] - parentLocation[1]

            // 确保位置不为负
            val safeX = relativeX.coerceAtLeast(0)
            val safeY = relativeY.coerceAtLeast(0)

            // 确保右边界和下边界不超出父View范围
            val safeWidth = (relativeX + childView.width).coerceAtMost(parent.width)
            val safeHeight = (relativeY + childView.height).coerceAtMost(parent.height)

            return captureViewRegion(parent, Rect(safeX, safeY, safeWidth, safeHeight))
        }

        /**
         * 缩放截图
         * @param view 原始 View
         * @param scale 缩放因子 (0-1之间, 1表示原始大小)
         * @return 缩放后的 Bitmap
         */
        @JvmStatic
        fun captureViewScaled(view: View, scale: Float): Bitmap? {
            val width = view.width
            val height = view.height
            // Only scale <= 0 is rejected; a value above 1 is accepted and gives a bitmap larger
            // than the view.
            if (width <= 0 || height <= 0 || scale <= 0) return null

            // The sizes are truncated: a 301x200 view at scale 0.5 gives 150x100.
            val scaledWidth = (width * scale).toInt()
            val scaledHeight = (height * scale).toInt()
            if (scaledWidth <= 0 || scaledHeight <= 0) return null

            // 创建新尺寸的Bitmap
            val bitmap = createBitmap(scaledWidth, scaledHeight)

            // 创建Canvas并应用缩放
            val canvas = Canvas(bitmap)
            canvas.scale(scale, scale)

            // 绘制整个视图
            view.draw(canvas)

            return bitmap
        }
    }
}

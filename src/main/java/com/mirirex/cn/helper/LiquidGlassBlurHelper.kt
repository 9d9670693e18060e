/*
 * Cuts out the part of a container's rendered content that lies under a target view, blurs it,
 * boosts its saturation, adds a faint white layer and sets the result as the target's background.
 * apply and applyLazy both end in applyInternal, which captures the container into a bitmap, crops
 * it, passes the crop to blur and hands the result to addOverlay. blur picks its path by API
 * level, and every path can fall back to the downsampling method in blurFallback. Each stage works
 * on its own bitmap and recycles the one it no longer needs.
 */
package com.mirirex.cn.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * 液态玻璃模糊效果工具类
 *
 * 通过截取并模糊目标视图下方的已渲染内容（rendered content），实现半透明的模糊背景效果。
 *
 * 实现方案：
 * - 调用 [apply] 时，截取 [container] 的实时视图内容，在目标视图位置裁取对应区域，
 *   模糊后设置为 [target] 的背景。
 * - Android 12+ (API 31+) 使用降采样模糊。
 * - Android 12 以下使用 RenderScript ScriptIntrinsicBlur。
 */
object LiquidGlassBlurHelper {

    /** 模糊半径上限（px） */
    private const val BLUR_MAX_RADIUS = 25f

    /** 模糊半径（dp），该值越大模糊效果越强 */
    private const val BLUR_RADIUS_DP = 15f

    /** 白色半透明覆盖层透明度（0~255），模拟液态玻璃反光感 */
    private const val WHITE_OVERLAY_ALPHA = 13  // ≈ 5%

    /** 饱和度增强矩阵 */
    private val SATURATION_MATRIX = ColorMatrix().apply { setSaturation(1.8f) }

    /**
     * 将 [container] 当前视图内容中对应 [target] 位置的区域模糊后设置为 [target] 的背景。
     *
     * 若 [target] 尚未完成布局（宽/高为 0），则监听布局完成后自动触发。
     *
     * @param target    需要设置液态玻璃背景的目标视图（如 tabBar）
     * @param container 截取内容的容器视图（通常为其父 Activity 的根视图）
     */
    fun apply(target: View, container: View) {
        // A view that is already laid out is processed at once; otherwise the work waits for the
        // next global layout pass.
        if (target.width > 0 && target.height > 0) {
            applyInternal(target, container)
        } else {
            target.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so it runs only once and not on every
                        // later layout pass.
                        target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        applyInternal(target, container)
                    }
                }
            )
        }
    }

    /**
     * 延迟执行版本：先 post 到 target 的下一帧后再截图模糊。
     *
     * 用途：当模糊背景组件自身是 container 的子视图时，如果在同步路径
     * （如 onCreate）中调用 [apply]，截图会在内容尚未布局绘制完成时触发，
     * 导致捕获到空白画面。调用此方法可确保截图在内容渲染后执行。
     *
     * @param target    需要设置液态玻璃背景的目标视图
     * @param container 截取内容的容器视图（通常为 content 视图）
     */
    fun applyLazy(target: View, container: View) {
        // The posted block runs later on the main thread. If the target is still zero-sized then,
        // applyInternal returns without retrying.
        target.post { applyInternal(target, container) }
    }

    // ------------------------------------------------------------------
    // 内部实现
    // ------------------------------------------------------------------

    private fun applyInternal(target: View, container: View) {
        val targetW = target.width
        val targetH = target.height
        if (targetW <= 0 || targetH <= 0) return

        // Subtracting the two window positions gives the target's offset inside the container's
        // own bitmap.
        val targetLoc = IntArray(2).also { target.getLocationInWindow(it) }
        val containerLoc = IntArray(2).also { container.getLocationInWindow(it) }
        val relX = targetLoc[0] - containerLoc[0]
        val relY = targetLoc[1] - containerLoc[1]

        // getViewBitmap returns null when the container has no size; in that case the background
        // is left unchanged.
        val viewBitmap = getViewBitmap(container) ?: return
        // 在容器截图中裁取 target 所在区域，并限制在容器范围内
        val barBitmap = Bitmap.createBitmap(
            viewBitmap,
            relX.coerceIn(0, container.width - 1),
            relY.coerceIn(0, container.height - 1),
            targetW.coerceAtMost(container.width - relX.coerceAtLeast(0)),
            targetH.coerceAtMost(container.height - relY.coerceAtLeast(0))
        )
        // The crop is clamped to the container. Example: with a 2400 px tall container and a 200
        // px target at relY 2300, the crop height is min(200, 2400 − 2300) = 100.
        val blurred = blur(barBitmap, BLUR_RADIUS_DP)
        // blur 可能直接返回 barBitmap（原地模糊），此时不能提前回收
        if (blurred !== barBitmap) barBitmap.recycle()
        // The full container capture is no longer needed once the crop exists.
        viewBitmap.recycle()

        val finalBitmap = addOverlay(blurred)
        // addOverlay draws onto its own copy, so the blurred bitmap can be recycled here.
        blurred.recycle()

        target.background = finalBitmap
    }

    /**
     * 将 [view] 当前内容绘制到新的 Bitmap 中，视图未布局时返回 null。
     */
    private fun getViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 对给定 [source] Bitmap 应用高斯模糊。
     *
     * @param source  待模糊的源 Bitmap（不会被回收，由调用方管理）
     * @param radiusDp 模糊半径（dp）
     * @return 模糊后的 Bitmap，可能就是原地处理后的 [source]
     */
    private fun blur(source: android.graphics.Bitmap, radiusDp: Float): android.graphics.Bitmap {
        // Without an app context no blur is applied, and the same bitmap object is returned.
        val context = AppContextHolder.appContext ?: return source
        val density = context.resources.displayMetrics.density
        // The dp radius is converted to pixels and capped at 25, which is also the upper limit of
        // ScriptIntrinsicBlur. Example: density 3 gives 15 × 3 = 45 px, which is capped to 25;
        // density 1 gives 15 px.
        val radiusPx = (radiusDp * density).coerceIn(0f, BLUR_MAX_RADIUS)
        // The result is a copy here, so the caller's recycle of the source does not free the
        // returned bitmap.
        if (radiusPx < 0.5f) return source.copy(android.graphics.Bitmap.Config.ARGB_8888, false)
        return if (Build.VERSION.SDK_INT >= 31) {
            blurWithRenderEffect(context, source, radiusPx)
        } else {
            blurWithRenderScript(context, source, radiusPx)
        }
    }

    /**
     * Android 12+ 路径，目前使用降采样方案实现模糊。
     */
    private fun blurWithRenderEffect(
        context: Context,
        source: android.graphics.Bitmap,
        radius: Float
    ): android.graphics.Bitmap {
        val workingBitmap = android.graphics.Bitmap.createBitmap(
            source.width, source.height, android.graphics.Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(workingBitmap)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG or android.graphics.Paint.FILTER_BITMAP_FLAG)
        // Returns the downsampled blur of the source.
        return blurFallback(source, radius)
    }

    /**
     * Android 12 以下使用 RenderScript ScriptIntrinsicBlur 原地模糊 [source]。
     */
    @Suppress("DEPRECATION")
    private fun blurWithRenderScript(
        context: Context,
        source: android.graphics.Bitmap,
        radius: Float
    ): android.graphics.Bitmap {
        // The variable is held outside the try so the catch block can destroy a context that was
        // created before a failure.
        var renderScript: android.renderscript.RenderScript? = null
        return try {
            renderScript = android.renderscript.RenderScript.create(context)
            val input = android.renderscript.Allocation.createFromBitmap(renderScript, source)
            val output = android.renderscript.Allocation.createTyped(renderScript, input.type)
            // U8_4 matches ARGB_8888 pixels, which have four 8-bit channels.
            val script = android.renderscript.ScriptIntrinsicBlur.create(
                renderScript, android.renderscript.Element.U8_4(renderScript)
            )
            script.setRadius(radius)
            script.setInput(input)
            script.forEach(output)
            // The blurred pixels are written back into source, which is why blur can return the
            // same object it was given.
            output.copyTo(source)
            renderScript.destroy()
            source
        } catch (e: Exception) {
            renderScript?.destroy()
            // Any RenderScript failure falls back to downsampling, using the same radius.
            blurFallback(source, radius)
        }
    }

    /**
     * 兜底方案：缩小再放大（降采样模糊），并增强饱和度。
     */
    private fun blurFallback(
        source: android.graphics.Bitmap,
        radius: Float
    ): android.graphics.Bitmap {
        // Larger radii shrink the image more. Example: radius 25 gives 1 / (12.5 + 1) ≈ 0.074, so
        // a 1000×150 crop becomes 74×11. Radius 15 gives ≈ 0.118.
        val scale = (1f / (radius / 2 + 1)).coerceIn(0.05f, 1f)
        val scaled = android.graphics.Bitmap.createScaledBitmap(
            source,
            (source.width * scale).toInt().coerceAtLeast(1),
            (source.height * scale).toInt().coerceAtLeast(1),
            true
        )
        // Canvas needs a mutable bitmap, so a mutable copy is made to draw the saturated pixels
        // into.
        val blurred = scaled.copy(android.graphics.Bitmap.Config.ARGB_8888, true)
        val canvas = android.graphics.Canvas(blurred)
        val paint = android.graphics.Paint().apply {
            colorFilter = android.graphics.ColorMatrixColorFilter(SATURATION_MATRIX)
        }
        // Drawing the same-size image over its copy through the color filter replaces every pixel
        // with a saturated version.
        canvas.drawBitmap(scaled, 0f, 0f, paint)
        // Scaling back up with filtering smears each small pixel over its neighbours; this
        // smearing is the visible blur.
        val result = android.graphics.Bitmap.createScaledBitmap(
            blurred, source.width, source.height, true
        )
        scaled.recycle()
        blurred.recycle()
        // Only the intermediate bitmaps are recycled; the source stays owned by the caller.
        return result
    }

    /**
     * 在模糊后的 Bitmap 上迭加透明白色层（约 5%），模拟液态玻璃反光感。
     *
     * @param source 模糊后的源 Bitmap
     * @return 带白色覆盖层的新 Drawable
     */
    private fun addOverlay(source: android.graphics.Bitmap): BitmapDrawable {
        // The copy is mutable so it can be drawn on, and it leaves source for the caller to
        // recycle.
        val mutableBitmap = source.copy(android.graphics.Bitmap.Config.ARGB_8888, true)
        val canvas = android.graphics.Canvas(mutableBitmap)

        // 应用饱和度增强
        val satPaint = android.graphics.Paint().apply {
            colorFilter = android.graphics.ColorMatrixColorFilter(SATURATION_MATRIX)
        }
        // The bitmap is redrawn onto itself through the saturation filter, so the saturation boost
        // is applied once more.
        canvas.drawBitmap(mutableBitmap, 0f, 0f, satPaint)

        // 添加轻微白色反光层（约 5%）
        val overlayPaint = android.graphics.Paint().apply {
            // An alpha of 13 out of 255 is about 5% white.
            color = Color.argb(WHITE_OVERLAY_ALPHA, 255, 255, 255)
            style = android.graphics.Paint.Style.FILL
        }
        canvas.drawRect(0f, 0f, mutableBitmap.width.toFloat(), mutableBitmap.height.toFloat(), overlayPaint)

        val context = AppContextHolder.appContext
        // When no app context is held, null resources are passed to the drawable.
        return BitmapDrawable(context?.resources, mutableBitmap)
    }
}

/*
 * Shows or hides a blurred copy of a screen capture over the layout each time the button is
 * pressed. isBlurred holds the current state and starts false, so the first press blurs.
 * toggleBlur picks the branch from that state, updates the button label and then flips the flag.
 * applyBlur gets a capture from GaussianBlurUtils, blurs it with radius 25 and shows it in the
 * overlay view.
 */
package com.mirirex.cn.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityGaussianBlurBinding
import com.mirirex.cn.utils.GaussianBlurUtils

class GaussianBlurActivity : BaseActivity<ActivityGaussianBlurBinding>() {
    /**
     * 提供 Activity 的布局 ID
     */
    override fun provideLayout(): Int {
        return R.layout.activity_gaussian_blur
    }

    var isBlurred = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置点击监听器
        binding.blurButton.setOnClickListener {
            toggleBlur()
        }
    }

    fun toggleBlur() {
        if (isBlurred) {
            // 移除模糊
            binding.blurOverlay.visibility = View.GONE
            binding.blurButton.text = "应用模糊"
        } else {
            // 应用模糊
            applyBlur()
            binding.blurButton.text = "移除模糊"
        }
        // The flag flips after the branch runs, even when applyBlur found no screenshot.
        isBlurred = !isBlurred
    }

    fun applyBlur() {
        // 获取屏幕截图
        val screenshot: Bitmap? = GaussianBlurUtils.takeScreenshot()
        // With a null capture, the overlay keeps its earlier image and visibility.
        if (screenshot != null) {
            // 应用模糊效果
            val blurredBitmap = GaussianBlurUtils.blurBitmap(screenshot, 25f)
            binding.blurOverlay.setImageBitmap(blurredBitmap)
            binding.blurOverlay.visibility = View.VISIBLE
        }
    }
}

/*
 * Applies a fetched share setting to the owning dialog's views and state. If background_image is
 * empty, the backgrounds are reset to local drawables and bgackgroundBg is cleared. Otherwise that
 * image is loaded into three image views and stored. Opacity then sets alphaProgress and the
 * seekbar, and a QR-code query starts for the same value.
 */
package com.mirirex.cn.dialog

import android.text.TextUtils
import android.view.View
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.utils.AppTextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class QueryShareSettingCollector(private val owner: ShareBoxAnswerDialogFragment) : FlowCollector<ReplyShareInfoBean?> {
    override suspend fun emit(value: ReplyShareInfoBean?) {
        // A null response or a binding that no longer exists ends the call without changing
        // anything.
        if (value == null) return
        val binding = owner.binding ?: return
        with(owner) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one takes the
            // reset branch.
            if (TextUtils.isEmpty(value.background_image)) {
                binding.ivBgOne.load(R.drawable.shape_box_color_bg)
                binding.ivBgOne.setBackgroundResource(R.drawable.shape_box_color_bg)
                binding.ivSmallBg.load(-1)
                binding.layoutBgSetting.visibility = View.INVISIBLE
                // An empty string marks that no custom background is set, and the seekbar check
                // below tests for exactly that.
                this.bgackgroundBg =""
                binding.ivBgOne.load(R.drawable.shape_white_14)
                binding.ivBgOne.setBackgroundResource(R.drawable.shape_white_14)
                binding.ivBgShareOne.load(R.drawable.shape_box_color_bg)
                binding.ivBgShareOne.setBackgroundResource(R.drawable.shape_box_color_bg)
            } else {
                binding.ivSmallBg.load(value.background_image)
                this.bgackgroundBg = value.background_image
                binding.layoutBgSetting.visibility = View.VISIBLE
                binding.ivBgOne.load(value.background_image)
                binding.ivBgShareOne.load(value.background_image)
            }
            setTopContentView()
            binding.seekbar.setInterceptEnabled(this.bgackgroundBg == "")
            binding.seekbar.max = 100
            if (TextUtils.isEmpty(value.opacity)) {
                // Without an opacity value, the progress defaults to 80.
                this.alphaProgress = 80
            } else {
                // The alpha is scaled to a 0..100 progress and truncated, so a formatted value of
                // 0.456 gives 45.
                val progress = AppTextUtils.formatAlphaValue(value.opacity).let { alpha ->
                    (alpha * 100).toInt()
                }
                this.alphaProgress = progress
            }
            binding.seekbar.progress = alphaProgress
            initAlphaView()
            if (TextUtils.isEmpty(value.opacity) || TextUtils.isEmpty(value.background_image)) {
                owner.binding
            } else {
                owner.binding
            }
            // This runs as a separate coroutine on the current context, so emit returns before the
            // QR-code query finishes.
            CoroutineScope(currentCoroutineContext()).launch {
                queryShareSettingQrCode(value)
            }
        }
    }
}

/*
 * Applies a saved background to the owning dialog. Unlike the query collector, it always shows the
 * background settings layout and loads background_image without an empty check.
 */
package com.mirirex.cn.dialog

import android.view.View
import coil.load
import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.utils.AppTextUtils
import kotlinx.coroutines.flow.FlowCollector

class SaveBgInfoCollector(private val owner: ShareBoxAnswerDialogFragment) : FlowCollector<ReplyShareInfoBean?> {
    override suspend fun emit(value: ReplyShareInfoBean?) {
        if (value == null) return
        val binding = owner.binding ?: return
        with(owner) {
            binding.layoutBgSetting.visibility = View.VISIBLE
            binding.ivSmallBg.load(value.background_image)
            this.bgackgroundBg = value.background_image
            binding.ivBgOne.load(value.background_image)
            binding.ivBgShareOne.load(value.background_image)
            // Opacity is scaled by 100 and truncated, so 0.7 gives 70; alphaProgress is left
            // unchanged.
            binding.seekbar.progress = (AppTextUtils.formatAlphaValue(value.opacity) * 100).toInt()
            binding.seekbar.setInterceptEnabled(this.bgackgroundBg == "")
            setTopContentView()
            initAlphaView()
        }
    }
}

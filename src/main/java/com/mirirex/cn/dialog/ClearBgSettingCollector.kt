/*
 * Resets the share dialog's background settings when the collected value is true, and does nothing
 * on false or when the binding is null. It clears the chosen background, restores the default
 * drawables, hides the settings panel and resets the alpha slider.
 */
package com.mirirex.cn.dialog

import android.view.View

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogShareBoxAnswerBinding

import kotlinx.coroutines.flow.FlowCollector

/**
 *  清除背景设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.clearBgSettingCollector(collector: FlowCollector<Boolean>
                , value: Boolean) {
    if(value == true){
        binding?.let { the: DialogShareBoxAnswerBinding ->
            the.ivSmallBg.load(-1)
            bgackgroundBg = ""
            the.ivBgOne.load(R.drawable.shape_white_14)
            //恢复默认
            the.ivBgOne.setBackgroundResource(R.drawable.shape_white_14)
            the.ivBgShareOne.load(R.drawable.shape_box_color_bg)
            //恢复默认
            the.ivBgShareOne.setBackgroundResource(R.drawable.shape_box_color_bg)
            the.layoutBgSetting.visibility = View.INVISIBLE
            the.seekbar.max = 100
            // The field is set first and then copied to the slider, so both hold 80 of 100 before
            // initAlphaView and setTopContentView redraw.
            alphaProgress = 80
            the.seekbar.progress = alphaProgress
            the.seekbar.setInterceptEnabled(bgackgroundBg == "")
            initAlphaView()
            setTopContentView()
        }
    }
}

/*
 * Shows the description of a HyphenateException as a toast when clearing the background settings
 * fails.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

/**
 *  清除背景设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.clearBgSettingOnError(collector: FlowCollector<Boolean>
                , e: HyphenateException) {
    ToastUtils.showToast(e.description)

}

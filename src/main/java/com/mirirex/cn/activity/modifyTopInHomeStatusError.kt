/*
 * Shows the HyphenateException's description as a toast and unchecks tbTopInHome.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BoxAnonymousMessageSettingActivity.modifyTopInHomeStatusError(
    collector: FlowCollector<Boolean>,
    e: HyphenateException
) {
    ToastUtils.showToast(e.description)
    // When binding is null the toggle is left untouched.
    binding?.tbTopInHome?.isChecked = false
}

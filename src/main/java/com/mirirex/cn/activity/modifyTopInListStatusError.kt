/*
 * Shows the HyphenateException's description as a toast and sets tbTopInList opposite to the
 * requested top value.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BoxAnonymousMessageSettingActivity.modifyTopInListStatusError(
    collector: FlowCollector<Boolean>,
    e: HyphenateException,
    top: Int
) {
    ToastUtils.showToast(e.description)
    // A top of 1 leaves the toggle unchecked, and any other value, such as 0, leaves it checked.
    if (top == 1) {
        binding?.tbTopInList?.isChecked = false
    } else {
        binding?.tbTopInList?.isChecked = true
    }
}

/*
 * Failure hook for the hanging-list flow that shows the Hyphenate exception's description as a
 * toast.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HangingListBean>.hangingListFailure(
    e: HyphenateException
) {
    ToastUtils.showToast(e.description)
}

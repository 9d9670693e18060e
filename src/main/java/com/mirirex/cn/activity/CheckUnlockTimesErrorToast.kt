/*
 * Error callback for the unlock-times flow that surfaces a HyphenateException to the user by
 * toasting its description.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

class CheckUnlockTimesErrorToast {

    // 报错：处理 HyphenateException
    suspend fun onError(collector: FlowCollector<Boolean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

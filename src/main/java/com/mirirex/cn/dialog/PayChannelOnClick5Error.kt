/*
 * Shows the HyphenateException's message as a toast. The String collector is not used, and the
 * exception is not rethrown.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick5Error constructor() {
    suspend operator fun invoke(collector: FlowCollector<String>, e: HyphenateException) {
        ToastUtils.showToast(e.message)
    }
}

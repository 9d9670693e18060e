/*
 * Shows the HyphenateException's message as a toast. The collector is not used, and nothing is
 * emitted or rethrown.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick4Error constructor() {
    suspend operator fun invoke(collector: FlowCollector<PayOrderBean>, e: HyphenateException) {
        // The message is passed to the toast as it is, even if it is null.
        ToastUtils.showToast(e.message)
    }
}

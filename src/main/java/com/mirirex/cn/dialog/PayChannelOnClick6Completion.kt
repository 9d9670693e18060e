/*
 * Calls the fragment's dismissLoading. The collector and the throwable are both ignored, so
 * success and failure are handled the same way.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick6Completion constructor(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(collector: FlowCollector<PayOrderBean>, e: Throwable?) {
        fragment.dismissLoading()
    }
}

/*
 * Calls the fragment's dismissLoading. The collector and the throwable are ignored, so a null or
 * non-null error gives the same result.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick7Completion constructor(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(collector: FlowCollector<PayOrderBean>, e: Throwable?) {
        fragment.dismissLoading()
    }
}

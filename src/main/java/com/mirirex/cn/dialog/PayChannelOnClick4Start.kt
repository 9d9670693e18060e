/*
 * Calls showLoading(true) on the fragment. The collector argument is not used, and nothing is
 * emitted through it.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick4Start constructor(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(collector: FlowCollector<PayOrderBean>) {
        fragment.showLoading(true)
    }
}

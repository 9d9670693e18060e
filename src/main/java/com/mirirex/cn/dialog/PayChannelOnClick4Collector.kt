/*
 * Passes the orderStr of each non-null emitted order bean to the fragment's aliPay.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick4Collector(private val fragment: PayChannelDialogFragment) : FlowCollector<PayOrderBean?> {
    override suspend fun emit(value: PayOrderBean?) {
        // A null bean is skipped, and no payment call is made.
        value?.let {
            fragment.aliPay(value.orderStr)
        }
    }
}

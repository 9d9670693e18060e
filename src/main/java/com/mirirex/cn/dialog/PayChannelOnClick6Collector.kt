/*
 * Passes the whole non-null emitted order bean to the fragment's wxPay. This differs from the
 * alipay collectors, which pass only a string.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick6Collector(private val fragment: PayChannelDialogFragment) : FlowCollector<PayOrderBean?> {
    override suspend fun emit(value: PayOrderBean?) {
        value?.let {
            fragment.wxPay(value)
        }
    }
}

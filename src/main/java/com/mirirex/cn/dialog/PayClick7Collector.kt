/*
 * Collects a flow of orders and passes each non-null order to the fragment's wxPay, ignoring null
 * values.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayClick7Collector(private val fragment: PayChannelDialogFragment) :
    FlowCollector<PayOrderBean?> {
    override suspend fun emit(value: PayOrderBean?) {
        //支付
        value?.let {
            fragment.wxPay(it)
        }
    }
}

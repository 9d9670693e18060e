/*
 * Hands each emitted non-null order bean whole to the fragment's wxPay, and null emissions do
 * nothing.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付业务回调
 */
class PayOrderWxCollector<T>(private val fragment: PayChannelDialogFragment) : FlowCollector<PayOrderBean?> {
    override suspend fun emit(value: PayOrderBean?) {
        value?.run {
            fragment.wxPay(this)
        }
    }

}

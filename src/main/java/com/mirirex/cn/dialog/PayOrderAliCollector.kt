/*
 * Passes the order string of each emitted order to the fragment's aliPay.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付业务回调
 */
class PayOrderAliCollector<T>(private val fragment: PayChannelDialogFragment) : FlowCollector<PayOrderBean?> {
    override suspend fun emit(value: PayOrderBean?) {
        // Null emissions are skipped, and a null orderStr throws here.
        value?.run {
            fragment.aliPay(orderStr!!)
        }
    }

}

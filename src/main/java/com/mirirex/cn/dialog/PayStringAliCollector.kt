/*
 * Passes each non-null emitted string straight to the fragment's aliPay, and null emissions are
 * dropped.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付业务回调
 */
class PayStringAliCollector<T>(private val fragment: PayChannelDialogFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.run {
            fragment.aliPay(this)
        }
    }

}

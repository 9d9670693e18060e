/*
 * Passes each non-null emitted string to the fragment's aliPay. A null emission is dropped and
 * makes no call.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick3Collector(private val fragment: PayChannelDialogFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            fragment.aliPay(value)
        }
    }
}

/*
 * Passes each non-null emitted string straight to the fragment's aliPay. A null emission is
 * skipped and makes no call.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick5Collector(private val fragment: PayChannelDialogFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            fragment.aliPay(value)
        }
    }
}

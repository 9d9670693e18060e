/*
 * Calls the fragment's dismissLoading for a String flow. The collector and any throwable are
 * ignored.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick5Completion constructor(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable?) {
        fragment.dismissLoading()
    }
}

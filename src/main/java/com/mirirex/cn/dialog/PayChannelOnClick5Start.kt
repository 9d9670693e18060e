/*
 * Calls showLoading(true) on the fragment. The String collector argument is never used.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick5Start constructor(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        fragment.showLoading(true)
    }
}

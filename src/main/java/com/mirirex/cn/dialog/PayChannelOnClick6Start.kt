/*
 * Calls showLoading(true) on the fragment. The order-bean collector argument is not used, and
 * nothing is emitted.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayChannelOnClick6Start constructor(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(collector: FlowCollector<PayOrderBean>) {
        fragment.showLoading(true)
    }
}

/*
 * Shows the fragment's loading indicator via showLoading(true) and emits nothing to the collector.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayClick9ShowLoading(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(c: FlowCollector<PayOrderBean?>) {
        fragment.showLoading(true)
    }
}

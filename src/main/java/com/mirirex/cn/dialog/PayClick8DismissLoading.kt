/*
 * Hides the fragment's loading indicator through dismissLoading, whether the given cause is null
 * or an error.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean

import kotlinx.coroutines.flow.FlowCollector

class PayClick8DismissLoading(private val fragment: PayChannelDialogFragment) {
    suspend operator fun invoke(c: FlowCollector<PayOrderBean?>, e: Throwable?) {
        fragment.dismissLoading()
    }
}

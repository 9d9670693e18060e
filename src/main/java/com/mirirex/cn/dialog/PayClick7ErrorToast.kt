/*
 * Error handler for an order flow that shows the HyphenateException's message as a toast and emits
 * nothing to the collector.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

class PayClick7ErrorToast {

    suspend operator fun invoke(c: FlowCollector<PayOrderBean?>, e: HyphenateException) {
        ToastUtils.showToast(e.message)
    }
}

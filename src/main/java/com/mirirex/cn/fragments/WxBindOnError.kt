/*
 * Shows the description of the HyphenateException that ends the Wx bind flow as a toast, so the
 * user sees why binding failed.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class WxBindOnError : suspend (FlowCollector<Int?>, HyphenateException) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

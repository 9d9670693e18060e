/*
 * Error handler for the unbind flow that toasts the HyphenateException's description and emits
 * nothing into the collector.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal class UnbindWxOnError(): suspend (FlowCollector<Int?>, HyphenateException) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Int?>, p2: HyphenateException) {
        ToastUtils.showToast(p2.description)
    }

}

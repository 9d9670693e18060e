/*
 * Suspend lambda shaped like a flow catch handler; it shows the HyphenateException's description
 * in a toast and emits nothing.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class BoxShareErrorToast : suspend (FlowCollector<Boolean>, HyphenateException) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, it: HyphenateException) {
        ToastUtils.showToast(it.description)
    }
}

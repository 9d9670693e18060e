/*
 * Error handler for the log-off flow: shows the HyphenateException's description as a toast and
 * emits nothing downstream.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class LogOffOnError : suspend (FlowCollector<Boolean>, HyphenateException) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

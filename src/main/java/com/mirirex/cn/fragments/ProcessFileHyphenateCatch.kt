/*
 * Error handler for the background-result flow that shows the Hyphenate exception's description as
 * a toast and emits nothing to the collector.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.BackgroundUrlDataBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

private class ProcessFileHyphenateCatch : suspend (FlowCollector<BackgroundUrlDataBean?>, HyphenateException) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BackgroundUrlDataBean?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

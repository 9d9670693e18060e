/*
 * Handler that shows a Hyphenate exception's description as a toast and emits nothing to the
 * young-mode collector.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.YoungModeBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

internal class YoungModeInfoHyphenateCatch : suspend (FlowCollector<YoungModeBean>, HyphenateException) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<YoungModeBean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

/*
 * Shows the description of a HyphenateException from the click-triggered flow as a toast. This
 * step does not call dismissLoading and emits nothing.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

private class OnClickFlowException {
    suspend fun invoke(
        collector: FlowCollector<Boolean>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
    }
}

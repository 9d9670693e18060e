/*
 * Toasts a HyphenateException's message from the string flow, passing a null message on unchanged.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String?>.payStringBOnError(e: HyphenateException) {
    ToastUtils.showToast(e.message)
}

/*
 * Shows the Hyphenate exception's description as a toast when log-off fails with a chat-SDK error.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onLogOffHyphenateError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

/*
 * Shows a chat exception's description as a toast; the unbind flow uses it as its error handler.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.showErrorToast(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

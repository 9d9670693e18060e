/*
 * Error handler for the log-off flow; shows the HyphenateException's description as a toast.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onClickLogOffError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

/*
 * Shows the exception's description as a toast when the background save fails.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

suspend fun saveBgInfoOnError(cause: HyphenateException) {
    ToastUtils.showToast(cause.description)
}

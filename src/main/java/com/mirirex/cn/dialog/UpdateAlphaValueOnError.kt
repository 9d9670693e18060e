/*
 * Shows the exception's description as a toast when the opacity update fails.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

suspend fun updateAlphaValueOnError(cause: HyphenateException) {
    ToastUtils.showToast(cause.description)
}

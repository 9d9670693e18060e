/*
 * Shows the HyphenateException's description to the user as a toast.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

fun showShareQueryError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

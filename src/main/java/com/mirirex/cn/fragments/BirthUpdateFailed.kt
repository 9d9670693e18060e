/*
 * Reports a failed birthday update by toasting the exception's description.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

internal suspend fun birthUpdateFailed(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

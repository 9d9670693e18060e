/*
 * Error handler for the city update flow; it toasts the chat exception's description.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

internal suspend fun showCityUpdateError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

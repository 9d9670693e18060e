/*
 * Error handler for the picture update flow; it toasts the chat exception's description.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

internal suspend fun showPictureUpdateError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

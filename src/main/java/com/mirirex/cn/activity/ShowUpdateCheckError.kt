/*
 * Shows a HyphenateException's description text to the user as a toast.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

/**
 * 展示错误提示
 */
internal suspend fun showUpdateCheckError(e: HyphenateException) {
    ToastUtils.showToast(e.description)
}

package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

/**
 * Shows the error's description as a toast and changes no other state.
 */
@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`getSetting$lambda$19`(it: HyphenateException) {
    ToastUtils.showToast(it.description)
}

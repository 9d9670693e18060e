package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterBg$lambda$6`(it: HyphenateException) {
    // Shows the error's description as a toast; nothing is retried.
    ToastUtils.showToast(it.description)
}

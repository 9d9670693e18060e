package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterData$lambda$10`(it: HyphenateException) {
    ToastUtils.showToast(it.description)
    // Uses the same lastReplyId rule as the success path, but passes false to mark the load as
    // failed.
    if (lastReplyId == 0) {
        binding?.smartRefresh?.finishLoadMore(false)
    }else{
        binding?.smartRefresh?.finishRefresh(false)
    }

}

/*
 * On a Hyphenate failure, shows the description as a toast and closes the refresh layout marked as
 * failed. It finishes load-more when lastReplyId is 0 and refresh otherwise. Unlike the error
 * handler, it does not dismiss loading.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

class QueryLetterDataFailureHandler(private val activity: ReceivedBoxAnonymousMessageActivity) {
    fun handle(e: HyphenateException) {

        ToastUtils.showToast(e.description)
        if (activity.lastReplyId == 0) {
            activity.binding
                .smartRefresh.finishLoadMore(false)
        } else {
            activity.binding
                .smartRefresh.finishRefresh(false)
        }
    }
}

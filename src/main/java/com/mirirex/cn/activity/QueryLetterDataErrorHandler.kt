/*
 * On a thrown error, hides loading and closes the refresh layout, marking it successful. It
 * finishes load-more when lastReplyId is 0 and finishes refresh otherwise.
 */
package com.mirirex.cn.activity

class QueryLetterDataErrorHandler(private val activity: ReceivedBoxAnonymousMessageActivity) {
    fun handle(e: Throwable) {
        activity.dismissLoading()
        if (activity.lastReplyId == 0) {
            activity.binding
                .smartRefresh.finishLoadMore(true)
        } else {
            activity.binding
                .smartRefresh.finishRefresh(true)
        }
    }
}

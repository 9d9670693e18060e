/*
 * Dismisses loading and ends the pull-to-refresh widget's pending action as successful once the
 * reply list flow finishes.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import kotlinx.coroutines.flow.FlowCollector

class ListDataCompletion(private val activity: SentBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<List<BoxMessageDetailReplyLetterBean>?>, e: Throwable) {
        activity.dismissLoading()

        // A lastReplyId of 0 ends a load-more, any other value ends a refresh;
        // ListDataErrorHandler uses the same test.
        if (activity.lastReplyId == 0) {
            activity.binding?.smartRefresh?.finishLoadMore(true)
        } else {
            activity.binding?.smartRefresh?.finishRefresh(true)
        }

    }
}

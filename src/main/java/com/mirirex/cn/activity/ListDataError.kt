/*
 * Error callback for the reply-list flow that hides loading and closes the pending SmartRefresh
 * action, passing true.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean

import kotlinx.coroutines.flow.FlowCollector

class ListDataError(private val activity: ReceivedBoxAnonymousMessageActivity) {
    // 报错：处理 Throwable
    suspend fun onError(
        collector: FlowCollector<List<BoxMessageDetailReplyLetterBean>>,
        e: Throwable
    ) {
        activity.dismissLoading()
        // lastReplyId 0 ends load-more; any other value ends refresh.
        if (activity.lastReplyId == 0) {
            activity.binding.smartRefresh.finishLoadMore(true)
        } else {
            activity.binding.smartRefresh.finishRefresh(true)
        }
    }
}

/*
 * Error callback for HyphenateException on the reply-list flow: toasts the description and closes
 * the SmartRefresh action with false, leaving loading shown.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

class ListDataErrorToast(private val activity: ReceivedBoxAnonymousMessageActivity) {

    // 报错：处理 HyphenateException
    suspend fun onError(
        collector: FlowCollector<List<BoxMessageDetailReplyLetterBean>>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
        // Same lastReplyId split as ListDataError: 0 ends load-more, otherwise refresh.
        if (activity.lastReplyId == 0) {
            activity.binding.smartRefresh.finishLoadMore(false)
        } else {
            activity.binding.smartRefresh.finishRefresh(false)
        }
    }
}

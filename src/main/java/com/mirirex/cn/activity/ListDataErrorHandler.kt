/*
 * Shows a HyphenateException from the reply list flow in a toast and ends the refresh widget's
 * pending action.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class ListDataErrorHandler(private val activity: SentBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<List<BoxMessageDetailReplyLetterBean>?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
        // Same lastReplyId branch as ListDataCompletion, but passing false marks the load-more or
        // refresh as unsuccessful.
        if (activity.lastReplyId == 0) {
            activity.binding?.smartRefresh?.finishLoadMore(false)
        } else {
            activity.binding?.smartRefresh?.finishRefresh(false)
        }
    }
}

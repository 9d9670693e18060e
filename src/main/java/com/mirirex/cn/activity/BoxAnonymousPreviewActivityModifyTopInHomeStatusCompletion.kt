package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusCompletion(private val activity: BoxAnonymousPreviewActivity) {
    /**
     * Hides the loading indicator when the flow completes, normally or with an error; the
     * throwable is not passed on.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, t: Throwable?) {
        activity.dismissLoading()
    }
}

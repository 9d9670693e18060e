package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Dismisses the loading indicator when the flow completes, normally or with an error. The error
 * is not rethrown.
 */
internal class UpdateBoxShareInfoCompletion(private val activity: BoxAnonymousPreviewActivity) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable?){
        activity.dismissLoading()
    }
}

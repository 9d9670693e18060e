package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Dismisses the loading indicator for any error. The error is not rethrown.
 */
internal class UpdateBoxShareInfoCompletion(private val activity: BoxAnonymousPreviewActivity) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable?){
        activity.dismissLoading()
    }
}

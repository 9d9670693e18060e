/*
 * Shows the preview activity's loading indicator when a Boolean flow starts, passing true to
 * showLoading.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateBoxShareInfoStart(private val activity: BoxAnonymousPreviewActivity) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>){
        activity.showLoading(true)
    }
}

/*
 * Shows the loading indicator for the delete-message flow; DeleteMessageFinallyAction hides it
 * again.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteMessageStartAction(
    private val activity: BoxAnonymousPreviewActivity
) : suspend (FlowCollector<Boolean?>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Boolean?>) {
        activity.showLoading(true)
    }
}

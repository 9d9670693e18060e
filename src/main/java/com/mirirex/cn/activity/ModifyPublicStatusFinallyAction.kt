/*
 * Final step for the public-status change that hides the loading indicator, whether or not an
 * error is passed in.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyPublicStatusFinallyAction(
    private val activity: BoxAnonymousPreviewActivity
) : suspend (FlowCollector<Boolean?>, Throwable?) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Boolean?>, e: Throwable?) {
        activity.dismissLoading()
    }
}

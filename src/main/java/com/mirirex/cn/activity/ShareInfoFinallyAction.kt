/*
 * Final step for the share-info request that hides the loading indicator, whether the request ends
 * normally or with an error.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxShareLinkBean
import kotlinx.coroutines.flow.FlowCollector

internal class ShareInfoFinallyAction(
    private val activity: BoxAnonymousPreviewActivity
) : suspend (FlowCollector<BoxShareLinkBean?>, Throwable?) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<BoxShareLinkBean?>, e: Throwable?) {
        activity.dismissLoading()
    }
}

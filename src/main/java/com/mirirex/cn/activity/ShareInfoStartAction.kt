/*
 * Start step for the share-info request that shows the loading indicator; ShareInfoFinallyAction
 * hides it again.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxShareLinkBean
import kotlinx.coroutines.flow.FlowCollector

internal class ShareInfoStartAction(
    private val activity: BoxAnonymousPreviewActivity
) : suspend (FlowCollector<BoxShareLinkBean?>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<BoxShareLinkBean?>) {
        activity.showLoading(true)
    }
}

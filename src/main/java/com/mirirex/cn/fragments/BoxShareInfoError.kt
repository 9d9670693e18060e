/*
 * Ends a share-link request on error by dismissing the loading indicator.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxShareLinkBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun BoxReceivedFragment.onBoxShareInfoError(v: FlowCollector<BoxShareLinkBean>, e: Throwable?) {
    dismissLoading()
}

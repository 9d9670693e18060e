/*
 * Shows the fragment's loading indicator when a share-link request begins.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxShareLinkBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun BoxReceivedFragment.onBoxShareInfoStart(v: FlowCollector<BoxShareLinkBean>) {
    showLoading(true)

}

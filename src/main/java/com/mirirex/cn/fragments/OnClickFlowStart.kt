/*
 * Start step of the click-triggered flow. Its only action is calling the fragment's
 * showLoading(false), and the collector is not used.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

private class OnClickFlowStart(
    private val fragment: ProfileEditor2Fragment
) {
    suspend fun invoke(
        collector: FlowCollector<Boolean>
    ) {
        fragment.showLoading(false)
    }
}

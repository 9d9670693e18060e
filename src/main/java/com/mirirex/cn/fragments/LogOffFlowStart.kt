/*
 * Start step of the log-off flow. Its only action is calling the fragment's showLoading(false),
 * and the collector is not used.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class LogOffFlowStart(
    private val fragment: ProfileEditor2Fragment
) {
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        fragment.showLoading(false)
    }
}

/*
 * Error step of the click-triggered flow. It calls the fragment's dismissLoading, undoing
 * OnClickFlowStart's showLoading(false), and ignores the throwable.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

private class OnClickFlowError(
    private val fragment: ProfileEditor2Fragment
) {
    suspend fun invoke(
        collector: FlowCollector<Boolean>,
        e: Throwable,
    ) {
        fragment.dismissLoading()
    }
}

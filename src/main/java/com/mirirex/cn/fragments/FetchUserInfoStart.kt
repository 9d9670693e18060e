/*
 * Start step for the user-info fetch. Invoke receives the collector and performs no action.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

private class FetchUserInfoStart {
    suspend fun invoke(
        collector: FlowCollector<Boolean>
    ) {
    }
}

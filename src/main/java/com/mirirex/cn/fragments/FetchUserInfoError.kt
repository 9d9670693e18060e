/*
 * Error step for the user-info fetch. Invoke receives the collector and throwable and does nothing
 * with them.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

private class FetchUserInfoError {
    suspend fun invoke(
        collector: FlowCollector<Boolean>,
        e: Throwable,
    ) {
    }
}

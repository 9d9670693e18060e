/*
 * Handler for a background-result collector and any Throwable that returns without emitting to the
 * collector or showing anything.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.BackgroundUrlDataBean

import kotlinx.coroutines.flow.FlowCollector

private class ProcessFileThrowableCatch : suspend (FlowCollector<BackgroundUrlDataBean?>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BackgroundUrlDataBean?>, th: Throwable) {
    }
}

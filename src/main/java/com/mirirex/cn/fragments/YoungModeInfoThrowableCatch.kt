/*
 * Handler for a young-mode collector and any Throwable that returns without emitting or showing
 * anything.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.YoungModeBean

import kotlinx.coroutines.flow.FlowCollector

private class YoungModeInfoThrowableCatch : suspend (FlowCollector<YoungModeBean>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<YoungModeBean>, e: Throwable) {
    }
}

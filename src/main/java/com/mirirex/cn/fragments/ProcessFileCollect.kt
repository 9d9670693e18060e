/*
 * Suspend block over a background-result collector that emits nothing and returns at once.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.BackgroundUrlDataBean

import kotlinx.coroutines.flow.FlowCollector

private class ProcessFileCollect : suspend (FlowCollector<BackgroundUrlDataBean?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BackgroundUrlDataBean?>) {
    }
}

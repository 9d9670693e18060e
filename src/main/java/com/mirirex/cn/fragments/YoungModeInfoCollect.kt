/*
 * Suspend block over a YoungModeBean collector that emits nothing and returns immediately.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.YoungModeBean

import kotlinx.coroutines.flow.FlowCollector

private class YoungModeInfoCollect : suspend (FlowCollector<YoungModeBean>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<YoungModeBean>) {
    }
}

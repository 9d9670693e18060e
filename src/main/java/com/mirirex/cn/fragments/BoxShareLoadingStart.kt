/*
 * Lambda taking a flow collector that shows the fragment's loading view, passing true, and emits
 * nothing.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class BoxShareLoadingStart(private val fragment: BoxShareFragment) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        fragment.showLoading(true)
    }
}

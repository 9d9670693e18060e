/*
 * Completion-handler lambda that hides the fragment's loading view, whatever the cause, normal end
 * or error.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class BoxShareLoadingEnd(private val fragment: BoxShareFragment) : suspend (FlowCollector<Boolean>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable?) {
        fragment.dismissLoading()
    }
}

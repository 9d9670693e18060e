/*
 * Completion handler for the unbind flow that dismisses loading after normal completion, an error
 * or cancellation.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class UnbindWxOnCompletion(
    private val fragment: ProfileEditor2Fragment
): suspend (FlowCollector<Int?>, Throwable?) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Int?>, p2: Throwable?) {
        fragment.dismissLoading()
    }

}

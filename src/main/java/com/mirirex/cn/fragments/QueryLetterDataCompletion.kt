/*
 * Hides the fragment's loading indicator, and does the same whether the error passed in is null or
 * not.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

internal class QueryLetterDataCompletion(private val fragment: BoxReceivedFragment) {
    suspend fun invoke(
        collector: FlowCollector<BoxMessageDetailsData>,
        e: Throwable?
    ) {
        fragment.dismissLoading()
    }
}

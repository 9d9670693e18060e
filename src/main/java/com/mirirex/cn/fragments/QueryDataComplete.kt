/*
 * Clears isLoadingMore and ends the refresh spinner for a first page (empty update_time), or the
 * load-more footer otherwise.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxMessageBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun BoxReceivedFragment.onQueryDataComplete(v: FlowCollector<BoxMessageBean>, e: Throwable?) {
    isLoadingMore = false
    if (update_time == ""){
        binding?.smartRefresh?.finishRefresh(true)
    }else{
        binding?.smartRefresh?.finishLoadMore(true)
    }
}

/*
 * Shows the error description as a toast and ends refresh or load more as failed, choosing by
 * whether update_time is empty.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 【功能介绍】查询消息失败时提示错误并结束刷新/加载
 * */
suspend fun BoxReceivedFragment.onQueryDataFailure(v: FlowCollector<BoxMessageBean>, e: HyphenateException) {
    // isLoadingMore is cleared first so that another load can start after the failure.
    isLoadingMore = false
    ToastUtils.showToast(e.description)
    if (update_time == ""){
        binding?.smartRefresh?.finishRefresh(false)
    }else{
        binding?.smartRefresh?.finishLoadMore(false)
    }
}

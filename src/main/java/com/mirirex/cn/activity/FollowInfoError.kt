/*
 * Error callback for follow-info flows: on any Throwable it only dismisses the activity's loading
 * indicator, the counterpart of FollowInfoStart.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean

import kotlinx.coroutines.flow.FlowCollector

class FollowInfoError(private val activity: ReceivedBoxAnonymousMessageActivity) {
    // 报错：处理 Throwable
    suspend fun onError(
        collector: FlowCollector<BoxUserFollowInfoBean>,
        e: Throwable
    ) {
        activity.dismissLoading()
    }
}

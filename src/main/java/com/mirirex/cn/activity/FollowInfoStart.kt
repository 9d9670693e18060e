/*
 * Start callback for follow-info flows that shows the activity's loading indicator, which
 * FollowInfoError dismisses on failure.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean

import kotlinx.coroutines.flow.FlowCollector

class FollowInfoStart(private val activity: ReceivedBoxAnonymousMessageActivity) {

    // 开始需要做的事情
    suspend fun onStart(
        collector: FlowCollector<BoxUserFollowInfoBean>
    ) {
        activity.showLoading(true)
    }
}

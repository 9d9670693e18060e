/*
 * Turns on the activity's loading indicator with showLoading(true) when invoked;
 * FollowInfoCompletion is what dismisses it.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import kotlinx.coroutines.flow.FlowCollector

class FollowInfoLoadingStart(private val activity: SentBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<BoxUserFollowInfoBean>) {
        activity.showLoading(true)
    }
}

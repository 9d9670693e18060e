/*
 * Dismisses the activity's loading indicator when invoked, ignoring both the collector and the
 * Throwable passed in.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import kotlinx.coroutines.flow.FlowCollector

class FollowInfoCompletion(private val activity: SentBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<BoxUserFollowInfoBean?>, e: Throwable) {
        activity.dismissLoading()
    }
}

/*
 * Start hook for an unlock-times Boolean flow; it shows the activity's loading indicator, passing
 * true.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.onUnlockTimesStart(activity: ReceivedBoxAnonymousMessageActivity) {
    activity.showLoading(true)
}

/*
 * Matches a completion handler with a nullable cause and hides the activity's loading indicator
 * whatever that cause is.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.SettingValueBean
import kotlinx.coroutines.flow.FlowCollector

class GetSettingCompletion constructor(private val activity: ReceivedBoxAnonymousMessageActivity) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<SettingValueBean>,
        e: Throwable?
    ) {
        activity.dismissLoading()
    }
}

/*
 * Shows the activity's loading indicator via showLoading(true); SettingCompletion is what
 * dismisses it.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.SettingValueBean
import kotlinx.coroutines.flow.FlowCollector

class SettingLoadingStart(private val activity: SentBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<SettingValueBean>) {
        activity.showLoading(true)
    }
}

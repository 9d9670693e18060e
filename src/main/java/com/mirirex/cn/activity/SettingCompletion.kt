/*
 * Dismisses the activity's loading indicator when invoked, ignoring both the collector and the
 * Throwable.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.SettingValueBean
import kotlinx.coroutines.flow.FlowCollector

class SettingCompletion(private val activity: SentBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<SettingValueBean?>, e: Throwable) {
        activity.dismissLoading()
    }
}

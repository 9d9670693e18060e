/*
 * Start callback for settings flows, showing the activity's loading indicator before
 * SettingValueBean results arrive.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.SettingValueBean

import kotlinx.coroutines.flow.FlowCollector

class SettingStart(private val activity: ReceivedBoxAnonymousMessageActivity) {

    // 开始需要做的事情
    suspend fun onStart(
        collector: FlowCollector<SettingValueBean>
    ) {
        activity.showLoading(true)
    }
}

/*
 * Shows the activity's loading indicator, passing false, when the log-off flow starts collecting.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class LogOffOnStart(private val activity: ProfileEditorTwoActivity) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        activity.showLoading(false)
    }

}

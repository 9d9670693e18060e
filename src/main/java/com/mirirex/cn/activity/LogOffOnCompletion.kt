/*
 * Hides the activity's loading indicator when the log-off flow finishes, whether it ended normally
 * or with a throwable.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class LogOffOnCompletion(private val activity: ProfileEditorTwoActivity) : suspend (FlowCollector<Boolean>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable?) {
        activity.dismissLoading()
    }

}

/*
 * Catch handler for the log-off flow; hides the activity's loading indicator.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onClickLogOffCatch(activity: ProfileEditorTwoActivity, e: Throwable) {
    activity.dismissLoading()
}

/*
 * Start handler for the log-off flow; shows loading, which its catch handler hides.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onClickLogOffStart(activity: ProfileEditorTwoActivity) {
    activity.showLoading(false)
}

/*
 * Start handler for the click flow; shows loading, which its catch handler hides.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.onClickStart(activity: ProfileEditorTwoActivity) {
    activity.showLoading(false)
}

/*
 * Hides the activity's loading indicator; the completion cause e is ignored.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.dismissLoadingOnCompletion(activity: ProfileEditorTwoActivity, e: Throwable?) {
    activity.dismissLoading()
}

/*
 * Shows the profile editor's loading indicator; the unbind flow calls it when it starts.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.showLoadingOnStart(activity: ProfileEditorTwoActivity) {
    activity.showLoading(false)
}

/*
 * Shows the activity's loading indicator, passing false, when the WX bind flow starts collecting.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class WXBindOnStart(private val activity: ProfileEditorTwoActivity) : suspend (FlowCollector<Int?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>) {
        activity.showLoading(false)
    }

}

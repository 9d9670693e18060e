/*
 * Shows the activity's loading indicator, passing false, when the birth-date update flow starts
 * collecting.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BirthPickerOnStart(private val activity: ProfileEditorTwoActivity) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        activity.showLoading(false)
    }

}

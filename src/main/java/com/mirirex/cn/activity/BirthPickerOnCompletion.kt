/*
 * Hides the activity's loading indicator when the birth-date update flow finishes, whether it
 * ended normally or with a throwable.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BirthPickerOnCompletion(private val activity: ProfileEditorTwoActivity) : suspend (FlowCollector<String>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, throwable: Throwable?) {
        activity.dismissLoading()
    }

}

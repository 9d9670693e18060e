/*
 * Hides the activity's loading indicator when the WX bind flow finishes, successfully or with a
 * throwable.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class WXBindOnCompletion(private val activity: ProfileEditorTwoActivity) : suspend (FlowCollector<Int?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>, throwable: Throwable?) {
        activity.dismissLoading()
    }

}

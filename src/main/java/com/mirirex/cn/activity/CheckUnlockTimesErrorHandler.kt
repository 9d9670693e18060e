/*
 * On any unlock-times flow error, including a null Throwable, only dismisses the activity's
 * loading indicator.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class CheckUnlockTimesErrorHandler(private val activity: ReceivedBoxAnonymousMessageActivity) {

    // 报错：处理 Throwable
    suspend fun onError(collector: FlowCollector<Boolean>, e: Throwable?) {
        activity.dismissLoading()
    }
}

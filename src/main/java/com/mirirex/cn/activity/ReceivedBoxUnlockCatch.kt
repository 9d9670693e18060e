/*
 * Has the signature of a completion handler, ignores both the collector and the throwable, and
 * only dismisses the activity's loading dialog.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解锁结束 关闭加载框
 */
internal class ReceivedBoxUnlockCatch(private val activity: ReceivedBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable?){
        activity.dismissLoading()
    }
}

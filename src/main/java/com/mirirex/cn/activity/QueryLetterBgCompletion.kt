/*
 * Hides the activity's loading indicator when the nullable letter-background query flow ends;
 * neither the collector nor the cause is read.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import kotlinx.coroutines.flow.FlowCollector

class QueryLetterBgCompletion constructor(private val activity: ReceivedBoxAnonymousMessageActivity) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<BoxLetterBgBean?>,
        e: Throwable
    ) {
        activity.dismissLoading()
    }
}

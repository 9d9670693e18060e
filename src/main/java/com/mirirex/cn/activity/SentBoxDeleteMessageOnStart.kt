/*
 * Shows the activity's loading indicator when the sent-box delete flow starts.
 */
package com.mirirex.cn.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class SentBoxDeleteMessageOnStart(private val activity: SentBoxAnonymousMessageActivity) :
    Function2<FlowCollector<@kotlin.jvm.JvmSuppressWildcards Boolean?>, Continuation<@kotlin.jvm.JvmSuppressWildcards Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Boolean?>, p2: Continuation<Unit>): Any? {
        // The flag passed here is true, while the logo update in SentBoxHangingLogoChangeCollector
        // passes false.
        activity.showLoading(true)
        return Unit
    }
}

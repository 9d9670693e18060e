/*
 * An error hook for the sent-box delete flow that hides the activity's loading indicator when the
 * flow fails.
 */
package com.mirirex.cn.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class SentBoxDeleteMessageOnError(private val activity: SentBoxAnonymousMessageActivity) :
    Function3<FlowCollector<@kotlin.jvm.JvmSuppressWildcards Boolean?>, Throwable, Continuation<@kotlin.jvm.JvmSuppressWildcards Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Boolean?>, throwable: Throwable, p3: Continuation<Unit>): Any? {
        // Nothing is emitted or rethrown, so the throwable is consumed.
        activity.dismissLoading()
        return Unit
    }
}

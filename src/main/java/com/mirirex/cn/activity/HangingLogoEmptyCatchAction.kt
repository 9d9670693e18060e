/*
 * A suspending catch-style action for a flow of nullable HangingLetterLogoBean values that does
 * nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.HangingLetterLogoBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class HangingLogoEmptyCatchAction : Function3<FlowCollector<@kotlin.jvm.JvmSuppressWildcards HangingLetterLogoBean?>, Throwable, Continuation<@kotlin.jvm.JvmSuppressWildcards Unit>, Any?> {
    /**
     * Emits nothing and never rethrows p2, so the error is dropped here.
     */
    override fun invoke(p1: FlowCollector<HangingLetterLogoBean?>, p2: Throwable, p3: Continuation<Unit>): Any? = Unit

}

/*
 * A no-op handler for HyphenateException on a nullable HangingLetterLogoBean flow, with the
 * three-argument suspending shape.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.HangingLetterLogoBean
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class HangingLogoEmptyExceptionAction : Function3<FlowCollector<@kotlin.jvm.JvmSuppressWildcards HangingLetterLogoBean?>, HyphenateException, Continuation<@kotlin.jvm.JvmSuppressWildcards Unit>, Any?> {
    /**
     * Neither emits to p1 nor rethrows p2, so the exception ends here.
     */
    override fun invoke(p1: FlowCollector<HangingLetterLogoBean?>, p2: HyphenateException, p3: Continuation<Unit>): Any? = Unit

}

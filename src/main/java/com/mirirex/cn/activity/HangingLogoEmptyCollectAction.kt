/*
 * A no-op suspending action that receives a FlowCollector of nullable HangingLetterLogoBean.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.HangingLetterLogoBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class HangingLogoEmptyCollectAction : Function2<FlowCollector<@kotlin.jvm.JvmSuppressWildcards HangingLetterLogoBean?>, Continuation<@kotlin.jvm.JvmSuppressWildcards Unit>, Any?> {
    /**
     * Returns Unit at once, and p1 receives no value.
     */
    override fun invoke(p1: FlowCollector<HangingLetterLogoBean?>, p2: Continuation<Unit>): Any? = Unit

}

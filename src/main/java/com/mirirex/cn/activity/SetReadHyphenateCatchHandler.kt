/*
 * Offers an invoke operator that takes a Boolean FlowCollector and a HyphenateException; a call
 * emits no value.
 */
package com.mirirex.cn.activity

import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class SetReadHyphenateCatchHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, exception: HyphenateException) {
    }
}

/*
 * Offers an invoke operator that takes a Boolean FlowCollector and a Throwable; a call emits no
 * value.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class SetReadCatchHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, exception: Throwable) {
    }
}

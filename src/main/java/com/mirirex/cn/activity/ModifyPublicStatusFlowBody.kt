/*
 * Invocable flow body for a Boolean collector; its body emits no values.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class ModifyPublicStatusFlowBody constructor() {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Boolean>
    ) {

    }
}

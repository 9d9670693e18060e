/*
 * Start hook for the blacklist flow that performs no action.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BlackOperationOnStart{
    suspend operator fun invoke(it: FlowCollector<Boolean>) {
    }
}

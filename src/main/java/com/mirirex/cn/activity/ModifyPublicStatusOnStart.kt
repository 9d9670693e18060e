/*
 * Start hook for the visibility flow that performs no action.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class ModifyPublicStatusOnStart{
    suspend operator fun invoke(it: FlowCollector<Boolean>) {
    }
}

/*
 * Start step for the public-status change; unlike the delete and share start steps, it takes no
 * action.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyPublicStatusStartAction : suspend (FlowCollector<Boolean?>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Boolean?>) {

    }
}

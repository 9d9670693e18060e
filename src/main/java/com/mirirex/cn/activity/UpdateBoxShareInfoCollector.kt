package com.mirirex.cn.activity

import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

// The new description is shown before the request, so neither the result nor a failure changes the screen.
fun UpdateBoxShareInfoCatch(): suspend FlowCollector<Boolean>.(HyphenateException) -> Unit = {}

object UpdateBoxShareInfoCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {}
}

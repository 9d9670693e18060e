/*
 * Error step for the public-status change: it shows the exception's description as a toast and
 * emits no value to the collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyPublicStatusErrorAction : suspend (FlowCollector<Boolean?>, HyphenateException) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Boolean?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

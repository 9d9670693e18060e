/*
 * Error step for the delete-message flow: it shows the exception's description as a toast and
 * emits nothing to the collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteMessageErrorAction : suspend (FlowCollector<Boolean?>, HyphenateException) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Boolean?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

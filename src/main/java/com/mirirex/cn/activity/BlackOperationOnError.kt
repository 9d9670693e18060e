/*
 * Error handler for the blacklist flow: it shows the HyphenateException description as a toast and
 * does not use the collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Des:黑名单/从黑名单中移除操作失败
 */
class BlackOperationOnError{
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

/*
 * Error handler for the WX bind flow: shows the HyphenateException's description as a toast and
 * emits nothing downstream.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class WXBindOnError : suspend (FlowCollector<Int?>, HyphenateException) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

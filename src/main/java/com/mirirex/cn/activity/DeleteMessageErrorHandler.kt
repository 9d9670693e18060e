/*
 * Reports a HyphenateException by showing its description in a toast; nothing is emitted to the
 * collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

/*
 * Handles a HyphenateException from a Boolean flow by showing its description as a toast, emitting
 * nothing to the collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal class ShowErrorToastCatcher {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException){
        ToastUtils.showToast(e.description)
    }
}

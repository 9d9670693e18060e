/*
 * Reports a HyphenateException from the public-status change by showing its description as a
 * toast; the collector is left untouched.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class ModifyPublicStatusCatch constructor() {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Boolean>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
    }
}

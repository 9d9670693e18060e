/*
 * Error handler for the birth-date update flow: shows the HyphenateException's description as a
 * toast and emits nothing downstream.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class BirthPickerOnError : suspend (FlowCollector<String>, HyphenateException) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

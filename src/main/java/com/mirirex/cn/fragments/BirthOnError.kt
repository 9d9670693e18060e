/*
 * Shows the description of the HyphenateException that ends the birth-date update flow as a toast,
 * so the user sees why it failed.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class BirthOnError : suspend (FlowCollector<String>, HyphenateException) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

/*
 * Handles a HyphenateException by showing its description in a toast and does not rethrow it, so
 * that message is the only result.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal class QueryLetterDataError {
    suspend fun invoke(
        collector: FlowCollector<BoxMessageDetailsData>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
    }
}

/*
 * Handles errors from the letter-details query. It only toasts the exception's description and
 * never emits to the given collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityQueryLetterDataError {
    suspend operator fun invoke(collector: FlowCollector<BoxMessageDetailsData>, e: HyphenateException) {
        ToastUtils.showToast(e.description)
    }
}

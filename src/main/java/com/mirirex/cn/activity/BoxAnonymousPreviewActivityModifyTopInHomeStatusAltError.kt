package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusAltError {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException) {
        // Only shows the message; loading is not dismissed here.
        ToastUtils.showToast(e.description)
    }
}

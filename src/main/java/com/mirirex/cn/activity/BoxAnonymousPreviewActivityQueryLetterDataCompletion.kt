package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityQueryLetterDataCompletion(private val activity: BoxAnonymousPreviewActivity) {
    /**
     * Hides the loading indicator when the flow completes, normally or with an error; the
     * throwable is not passed on.
     */
    suspend operator fun invoke(collector: FlowCollector<BoxMessageDetailsData>, t: Throwable?) {
        activity.dismissLoading()
    }
}

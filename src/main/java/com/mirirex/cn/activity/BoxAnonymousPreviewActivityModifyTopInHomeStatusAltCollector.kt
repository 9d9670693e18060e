package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusAltCollector(private val activity: BoxAnonymousPreviewActivity): FlowCollector<Boolean> {
    /**
     * Same steps as the non-Alt collector; keep the two in step.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            ToastUtils.showToast(R.string.modify_success);
            activity.binding.smartRefresh.autoRefresh();
            BDGApplication.getInstance().sendEvent(MessageEvent("modify_reply_top_home_status_success", "RECEIVED_MESSAGE_PAGE"));
        }
    }
}

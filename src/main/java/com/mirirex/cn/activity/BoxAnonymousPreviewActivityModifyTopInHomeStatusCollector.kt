/*
 * Collects the result of a home-page pin change. On true it toasts success, reloads the whole list
 * through the activity's refresh view and posts the same event as the public-status collector.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusCollector(private val activity: BoxAnonymousPreviewActivity): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            ToastUtils.showToast(R.string.modify_success);
            activity.binding.smartRefresh.autoRefresh();
            BDGApplication.getInstance().sendEvent(MessageEvent("modify_reply_top_home_status_success", "RECEIVED_MESSAGE_PAGE"));
        }
    }
}

/*
 * Collects the Boolean result of changing one list item's public status. On true it shows a
 * success toast, stores the new status on the item and redraws only that row through the
 * activity's adapter. On false it does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyPublicStatusCollector(private val item: BoxMessageDataBean,
                                                             private val publicType: Int,
                                                             private val activity: BoxAnonymousPreviewActivity,
                                                             private val position: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            ToastUtils.showToast(R.string.modify_success);
            item.public_status = publicType;
            // Public type 2 also clears the home-page pin
            if (2 == publicType) {
                item.top_up = 0;
                BDGApplication.getInstance().sendEvent(MessageEvent("modify_reply_top_home_status_success", "RECEIVED_MESSAGE_PAGE"));
            }
            // Only the row at position is redrawn, so position must still point at this item in
            // the adapter.
            activity.adapter.notifyItemChanged(position);
        }
    }
}

/*
 * Flow collector for the result of adding a user to or removing one from the blacklist. On true it
 * shows a toast chosen by isBlack, and on false it does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class BlackOperationCollector(private val isBlack: Boolean):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if (value == true){
            if (isBlack) {
                ToastUtils.showToast(R.string.blacked_success)
            } else {
                ToastUtils.showToast(R.string.blacked_cancel)
            }
            // The same event is sent for both add and remove.
            BDGApplication.getInstance().sendEvent("modify_letter_status_success")
        }
    }
}

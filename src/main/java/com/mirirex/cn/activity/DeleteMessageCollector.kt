/*
 * Collector for the result of deleting a letter. On true it shows a toast, broadcasts a delete
 * event carrying the letter id, and closes the settings activity. False is ignored.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDetailLetterBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageCollector(private val activity: BoxAnonymousMessageSettingActivity,
                             private val letterBean: BoxMessageDetailLetterBean?
):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if (value == true){
            ToastUtils.showToast(R.string.delete_success)
            // The event name depends on the page that opened this screen. Any fromPage other than
            // RECEIVED_MESSAGE_PAGE is reported as a sent-letter delete. If letterBean is null,
            // the event id is null.
            if ("RECEIVED_MESSAGE_PAGE" == activity.fromPage){
                BDGApplication.getInstance()
                    .sendEvent(
                        MessageEvent(
                            "delete_received_letter_success",
                            letterBean?.id
                        )
                    )
            } else {
                BDGApplication.getInstance()
                    .sendEvent(
                        MessageEvent(
                            "delete_sent_letter_success",
                            letterBean?.id
                        )
                    )
            }
            // The screen is closed only after a true result, so a failed delete leaves the user on
            // it.
            activity.finish()
        }
    }
}

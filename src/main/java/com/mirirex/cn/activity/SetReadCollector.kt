/*
 * Handles the result of marking a received letter read. On true, it sends a
 * received_letter_set_read_success event through the application instance, carrying the letter's
 * id and the activity's tab type.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.BoxMessageDetailLetterBean
import com.mirirex.cn.bean.BoxMessageSetReadBean
import com.mirirex.cn.bean.MessageEvent
import kotlinx.coroutines.flow.FlowCollector

class SetReadCollector(
    private val letterBean: BoxMessageDetailLetterBean?,
    private val activity: ReceivedBoxAnonymousMessageActivity
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // False and null send nothing. letterBean must be non-null at this point, or the !!
        // throws.
        if (value == true) {
            val messageSetReadBean = BoxMessageSetReadBean(letterBean!!.id, activity.tabType)
            BDGApplication.getInstance().sendEvent(
                MessageEvent(
                    "received_letter_set_read_success",
                    messageSetReadBean
                )
            )
        }
    }
}

/*
 * Serves as the collector for a Boolean flow. Each true value becomes a BoxMessageSetReadBean made
 * from the letter's id and the activity's tabType. That bean is posted on the ChatUIKitFlowBus
 * channel "sent_letter_set_read_success" in the activity's lifecycleScope. False values post
 * nothing.
 */
package com.mirirex.cn.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.bean.BoxMessageDetailLetterBean
import com.mirirex.cn.bean.BoxMessageSetReadBean
import com.mirirex.cn.bean.MessageEvent
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import kotlinx.coroutines.flow.FlowCollector

class SentBoxSetReadCollector(
    private val letterBean: BoxMessageDetailLetterBean?,
    private val activity: SentBoxAnonymousMessageActivity,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // checkNotNull throws IllegalStateException when letterBean or its id is null, so a
            // true value with no letter id ends collection with that exception and posts nothing.
            val setReadBean = BoxMessageSetReadBean(checkNotNull(letterBean?.id), activity.tabType)
            Log.e("未读", "即将发送BDGBusEvent.SENT_LETTER_SET_READ_SUCCESS事件-------------------")
            ChatUIKitFlowBus.with<MessageEvent<BoxMessageSetReadBean>>("sent_letter_set_read_success")
                .post(
                    activity.lifecycleScope,
                    MessageEvent("sent_letter_set_read_success", setReadBean)
                )
        }
    }
}

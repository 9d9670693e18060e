/*
 * Collects the fetched details of a letter. When they are non-null, it opens the received-message
 * screen with the item's letter id, those details and 1 as the last argument. Null does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityQueryLetterDataCollector(private val activity: BoxAnonymousPreviewActivity,
                                                          private val item: BoxMessageDataBean): FlowCollector<BoxMessageDetailsData?> {
    override suspend fun emit(value: BoxMessageDetailsData?) {
        if (value != null) {
            ReceivedBoxAnonymousMessageActivity.start(activity, item.letter_id, value, 1);
        }
    }
}

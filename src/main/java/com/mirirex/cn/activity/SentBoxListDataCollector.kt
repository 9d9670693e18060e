/*
 * Merges each emitted page of replies into the activity's replayList, then refreshes the view for
 * the given type.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import kotlinx.coroutines.flow.FlowCollector

class SentBoxListDataCollector(
    private val activity: SentBoxAnonymousMessageActivity,
    private val type: String
) : FlowCollector<List<BoxMessageDetailReplyLetterBean>?> {
    override suspend fun emit(value: List<BoxMessageDetailReplyLetterBean>?) {
        if (value != null) {
            // The page is stored in reverse order, e.g. received [c, b, a] is stored as [c, b, a]
            // reversed, that is [a, b, c].
            val reversedList = value.reversed()

            // lastReplyId 0 replaces the whole list; otherwise the page is inserted at index 0,
            // ahead of existing items.
            if (activity.lastReplyId == 0) {
                activity.replayList.clear()
                activity.replayList.addAll(reversedList)
            } else {
                activity.replayList.addAll(0, reversedList)
            }
        }

        // Runs even when the value is null, so the view updates without list changes.
        activity.updateView(type)

    }
}

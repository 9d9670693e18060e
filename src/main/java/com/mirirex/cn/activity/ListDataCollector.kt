/*
 * Merges each emitted page of reply letters into the activity's replayList, then refreshes the
 * view for this collector's type.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean

import kotlinx.coroutines.flow.FlowCollector

class ListDataCollector(
    private val activity: ReceivedBoxAnonymousMessageActivity,
    private val type: String
) :
    FlowCollector<List<BoxMessageDetailReplyLetterBean>> {
    override suspend fun emit(value: List<BoxMessageDetailReplyLetterBean>) {
        if (value != null) {
            // 列表按倒序插入
            val tmpList = value.reversed()
            // With lastReplyId 0 the list is replaced; otherwise the reversed page goes in front,
            // e.g. [c,b,a] before [x,y].
            if (activity.lastReplyId == 0) {
                activity.replayList.clear()
                activity.replayList.addAll(tmpList)
            } else {
                activity.replayList.addAll(0, tmpList)
            }
        }
        activity.updateView(type)
    }
}

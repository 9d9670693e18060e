/*
 * Collects a stream of booleans and asks the activity to fetch its emoji list again on each true
 * value; false values are ignored.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal class ProcessFileCollector(
    private val activity: SingleChatRoomActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.getEmojiDataList()
        }
    }
}

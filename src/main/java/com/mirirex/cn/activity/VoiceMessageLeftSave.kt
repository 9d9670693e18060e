/*
 * Saves the chat list entry at chatIndex to storage.
 */
package com.mirirex.cn.activity

internal class VoiceMessageLeftSave(
    private val activity: SingleChatRoomActivity,
    private val chatIndex: Int
) {
    operator fun invoke() {
        // chatIndex must lie within chatList, because no bounds check is done here.
        val localMsg = activity.chatList[chatIndex]
        localMsg.save()
    }
}

/*
 * Rebuilds the adapter rows from chatList, redraws them all, and regathers the image and video
 * lists from the new rows. Then it always scrolls to the bottom without animation, whatever the
 * current position.
 */
package com.mirirex.cn.activity

internal class SingleChatRoomRefreshAdapterCoroutine(
    private val activity: SingleChatRoomActivity
) {
    fun invokeSuspend() {
        activity.messageAdapter.dataList.clear()
        activity.messageAdapter.dataList.addAll(activity.buildAdapterList(activity.chatList))
        activity.messageAdapter.notifyDataSetChanged()
        collectChatMediaList(
            activity.messageAdapter.dataList,
            activity.tempChatImageList,
            activity.tempChatVideoList
        )
        activity.scrollToBottomNoAnim(true)
    }
}

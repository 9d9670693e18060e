/*
 * Rebuilds the adapter rows from chatList and regathers the image and video lists. The scroll
 * position is left alone, while notifyDataSetChanged still redraws every row.
 */
package com.mirirex.cn.activity

internal class SingleChatRoomRefreshAdapterNotGoDownCoroutine(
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
    }
}

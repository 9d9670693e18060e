/*
 * Replaces the adapter rows with a fresh build from the activity's chatList, redraws them all, and
 * regathers the image and video lists.
 */
package com.mirirex.cn.activity

internal class SingleChatRoomRefreshAdapterByOtherCoroutine(
    private val activity: SingleChatRoomActivity
) {
    fun invokeSuspend() {
        activity.messageAdapter.dataList.clear()
        activity.messageAdapter.dataList.addAll(activity.buildAdapterList(activity.chatList))
        activity.messageAdapter.notifyDataSetChanged()
        // This runs after the rows are replaced, so the media lists match what is now shown.
        collectChatMediaList(
            activity.messageAdapter.dataList,
            activity.tempChatImageList,
            activity.tempChatVideoList
        )
        // 仅在列表停留在底部时才滑动到底部
        if (activity.nestIsLocationBottom) {
            activity.scrollToBottomNoAnim(true)
        }
    }
}

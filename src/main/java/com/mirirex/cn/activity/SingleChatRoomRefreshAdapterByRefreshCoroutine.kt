/*
 * Rebuilds the message list after older messages are loaded, then keeps the message that was on
 * top in place. It reads the anchor message and pixel offset saved on the activity and resets
 * both. It also clears isLoadMoreLoading, then scrolls to the anchor's new index.
 */
package com.mirirex.cn.activity

import androidx.recyclerview.widget.LinearLayoutManager

internal class SingleChatRoomRefreshAdapterByRefreshCoroutine(
    private val activity: SingleChatRoomActivity
) {
    fun invokeSuspend() {
        // The cast uses as?, so any other layout manager just skips the restore instead of
        // throwing.
        val volatileLayoutManager = activity.binding.recChat.layoutManager as? LinearLayoutManager
        activity.messageAdapter.dataList.clear()
        activity.messageAdapter.dataList.addAll(activity.buildAdapterList(activity.chatList))
        activity.messageAdapter.notifyDataSetChanged()
        collectChatMediaList(
            activity.messageAdapter.dataList,
            activity.tempChatImageList,
            activity.tempChatVideoList
        )

        val beforeTopMessage = activity.loadMoreAnchorMessage
        val beforeTopOffset = activity.loadMoreAnchorTop
        activity.loadMoreAnchorMessage = null
        activity.loadMoreAnchorTop = 0
        activity.isLoadMoreLoading = false

        if (beforeTopMessage != null && volatileLayoutManager != null) {
            // The match is by reference (===), so the anchor must be the very object placed in the
            // new list. If no row matches, indexOfFirst gives -1 and no scroll happens.
            val position = activity.messageAdapter.dataList.indexOfFirst {
                it.message === beforeTopMessage
            }
            if (position >= 0) {
                // For example, an anchor found at index 20 with a saved offset of 35 puts row 20
                // 35 pixels from the top.
                volatileLayoutManager.scrollToPositionWithOffset(position, beforeTopOffset)
            }
        }
    }
}

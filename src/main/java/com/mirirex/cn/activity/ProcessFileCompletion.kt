/*
 * Calling finish hides the activity's loading indicator.
 */
package com.mirirex.cn.activity

internal class ProcessFileCompletion(
    private val activity: SingleChatRoomActivity,
) {
    fun finish() {
        activity.dismissLoading()
    }
}

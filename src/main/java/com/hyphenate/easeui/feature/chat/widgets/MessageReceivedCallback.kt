package com.hyphenate.easeui.feature.chat.widgets

import com.hyphenate.EMCallBack

/** No-op callback used for received messages (progress and errors are ignored). */
internal class MessageReceivedCallback : EMCallBack {
    /**
     * All three callbacks are empty, so success, failure and progress have no effect.
     */
    override fun onSuccess() {}
    override fun onError(code: Int, error: String) {}
    override fun onProgress(progress: Int, status: String) {}
}

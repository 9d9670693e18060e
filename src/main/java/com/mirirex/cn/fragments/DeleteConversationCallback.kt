/*
 * A callback for conversation deletion that ignores both success and failure.
 */
package com.mirirex.cn.fragments

import com.hyphenate.EMCallBack

class DeleteConversationCallback : EMCallBack {
    override fun onSuccess() {

    }

    override fun onError(code: Int, error: String?) {

    }
}

package com.mirirex.cn.fragments

import com.hyphenate.EMCallBack

/**
 * Server deletion results are ignored; failures go unreported.
 */
class DeleteConversationCallback : EMCallBack {
    override fun onSuccess() {

    }

    override fun onError(p0: Int, p1: String?) {

    }
}

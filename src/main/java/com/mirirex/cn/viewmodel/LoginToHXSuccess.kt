/*
 * Adapts a no-argument success callback by passing the waiting coroutine to the repository's
 * successForCallBack rather than resuming it here.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.easeui.model.ChatUIKitUser
import kotlin.coroutines.Continuation

class LoginToHXSuccess(private val repository: EMClientRepository,
                       private val continuation: Continuation<ChatUIKitUser?>) : () -> Unit {

    override fun invoke() {
        repository.successForCallBack(continuation)
    }

}

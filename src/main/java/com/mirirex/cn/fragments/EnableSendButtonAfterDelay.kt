/*
 * Re-enables the send button one second later; binding must still exist then.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.delay

suspend fun enableSendButtonAfterDelay(fragment: ConversationFragment) {
    delay(1000L)
    fragment.binding!!.btnSendMessage.isEnabled = true
}

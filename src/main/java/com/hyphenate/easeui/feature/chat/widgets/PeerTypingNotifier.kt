package com.hyphenate.easeui.feature.chat.widgets

import android.os.Handler
import android.text.TextUtils
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.feature.chat.interfaces.OnChatLayoutListener

/**
 * When a typing cmd message comes from the active conversation, notify the listener
 * and re-schedule the typing handler's delayed message (what = 2) for 5 s later.
 */
internal fun notifyPeerTyping(
    msg: EMMessage,
    layout: ChatUIKitLayout,
    body: EMCmdMessageBody,
) {
    // Only messages whose sender equals the open conversation id count; TextUtils.equals also
    // treats two nulls as equal.
    if (TextUtils.equals(msg.from, layout.conversationId)) {
        val listener: OnChatLayoutListener? = layout.listener
        listener?.onPeerTyping(body.action())
        val handler: Handler? = layout.typingHandler
        handler?.apply {
            // Dropping the pending timeout first keeps one queued, so each typing message pushes
            // the 5 s deadline forward.
            removeMessages(2)
            sendEmptyMessageDelayed(2, 5000)
        }
    }
}

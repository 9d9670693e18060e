/*
 * Saves one message record. MarkSentMessageFailed calls it from an IO coroutine.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData

internal class SaveMessageTarget(private val target: DBMessageData) {
    operator fun invoke() {
        target.save()
    }
}

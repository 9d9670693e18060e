/*
 * Calling save stores the held message record through its own save method.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.DBMessageData

internal class SaveSendResult(
    private val target: DBMessageData,
) {
    fun save() {
        target.save()
    }
}

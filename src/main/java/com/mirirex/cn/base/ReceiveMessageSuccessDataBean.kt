/*
 * Serializable wrapper for one message_id string, so equality compares only that id.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class ReceiveMessageSuccessDataBean(
    val message_id: String,

    ) : Serializable

/*
 * Immutable holder for a single infoId string, and it does not implement Serializable.
 */
package com.mirirex.cn.base

data class SendSingleMessageData(
    val infoId: String
)

/*
 * Pairs a list of talent log entries with a separately stored count.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class TalentHistoryData(
        var data: MutableList<TalentCommitReplyData> = mutableListOf(),
        var count: Int
) : Serializable

/*
 * Describes one talent log entry: score, owner, time, unlock status and talents.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class TalentCommitReplyData(
        var talent_log_id: Int,
        var talent_score: TalentScoreData,
        var user_id: Int,
        var create_time: String,
        var unlock_status: Int,
        var talent_list: MutableList<TalentListData> = mutableListOf()
) : Serializable

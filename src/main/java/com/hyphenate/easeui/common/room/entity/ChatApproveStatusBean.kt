/*
 * One Room row per targetUserId in chat_approve_status, holding an approve code and a date string.
 */
package com.hyphenate.easeui.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_approve_status")
data class ChatApproveStatusBean(
    @PrimaryKey val targetUserId: String,
    val approve: Int,
    val date: String
)

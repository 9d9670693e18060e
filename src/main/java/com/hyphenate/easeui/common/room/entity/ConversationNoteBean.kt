/*
 * Room row in conversation_note keyed by roomKey, so each room stores one note with its
 * conversation id, message id and message time.
 */
package com.hyphenate.easeui.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversation_note")
data class ConversationNoteBean(
    @PrimaryKey var roomKey: String,
    var noteId: Int,
    var conversationId: String,
    var msgId: String,
    var msgTime: Long
)

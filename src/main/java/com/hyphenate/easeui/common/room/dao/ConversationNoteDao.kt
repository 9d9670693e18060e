/*
 * Room access to conversation_note, which holds at most one note per roomKey. The note can be read
 * once or observed as a Flow.
 */
package com.hyphenate.easeui.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.hyphenate.easeui.common.room.entity.ConversationNoteBean

import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationNoteDao {

    @Query("SELECT * FROM conversation_note")
    fun getAll(): List<ConversationNoteBean>

    /**
     * REPLACE turns a second insert for the same roomKey into an overwrite of the earlier note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(note: ConversationNoteBean)

    @Update
    fun updateNote(note: ConversationNoteBean)

    /**
     * The Flow emits again whenever conversation_note changes, null while the room has no note.
     */
    @Query("SELECT * FROM conversation_note WHERE roomKey = :roomKey")
    fun getNoteByRoomKey(roomKey: String): Flow<ConversationNoteBean?>

    /**
     * Blocking one-shot counterpart of getNoteByRoomKey. It returns null when the room has no
     * note.
     */
    @Query("SELECT * FROM conversation_note WHERE roomKey = :roomKey")
    fun getNoteByRoom(roomKey: String): ConversationNoteBean?

    @Query("DELETE FROM conversation_note WHERE roomKey = :roomKey")
    fun deleteNoteByRoomKey(roomKey: String)
}

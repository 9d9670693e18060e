/*
 * Room access to the conversation table, covering inserts, updates, deletes by entity or id, and
 * pinned and unread-count updates. Lookups are available as blocking calls or as Flows that emit
 * again when the table changes.
 */
package com.hyphenate.easeui.common.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.hyphenate.easeui.common.room.entity.EaseChatConversation

import kotlinx.coroutines.flow.Flow

/**
 * Conversation table query
 */

@Dao
interface EaseChatConversationDao {
    /**
     * Without a conflict strategy Room uses ABORT, so inserting a row whose primary key already
     * exists throws.
     */
    @Insert
    fun insertConversation(conversation: EaseChatConversation)

    /**
     * The list is inserted in one transaction, so a single conflicting row aborts the whole batch.
     */
    @Insert
    fun insertConversations(conversations: List<EaseChatConversation>)

    @Query("DELETE FROM conversation")
    fun deleteAll()

    /**
     * Matches on the primary key. If no row matches, nothing is written and no error is raised.
     */
    @Update
    fun updateConversation(conversation: EaseChatConversation)

    @Update
    fun updateConversations(conversations: MutableList<EaseChatConversation>)

    /**
     * Sorted with the most recent lastChatTime first.
     */
    @Query("SELECT * FROM CONVERSATION ORDER BY lastChatTime DESC")
    fun getAll(): List<EaseChatConversation>

    /**
     * Emits null while no row has this id, and emits again whenever the conversation table
     * changes.
     */
    @Query("SELECT * FROM CONVERSATION WHERE id = :conversationId")
    fun getConversationById(conversationId: String): Flow<EaseChatConversation?>

    /**
     * Ids that match no row are simply absent from the emitted list.
     */
    @Query("SELECT * FROM conversation WHERE id IN (:conversationIds)")
    fun getConversationsByIds(conversationIds: List<String>): Flow<List<EaseChatConversation>?>

    @Query("SELECT * FROM conversation WHERE id = :conversationId")
    fun getConversation(conversationId: String): EaseChatConversation?

    @Query("UPDATE CONVERSATION SET isPinned =:isPinned WHERE id = :conversationId")
    fun updatePinnedStatus(conversationId: String, isPinned: Boolean)

    /**
     * Sets the stored count directly instead of incrementing it.
     */
    @Query("UPDATE conversation SET unreadMsgCount = :unreadMsgCount WHERE id = :conversationId")
    fun updateUnreadMsgCount(conversationId: String, unreadMsgCount: Int)

    @Query("DELETE FROM conversation WHERE id IN (:conversationIds)")
    fun deleteConversationsByIds(conversationIds: List<String>)

    /**
     * Deletes by the entity's primary key. Other field values are not compared.
     */
    @Delete
    fun deleteConversation(conversation: EaseChatConversation)

    @Delete
    fun deleteConversations(conversations: List<EaseChatConversation>)

    /**
     * Delete a single conversation based on its ID.
     * @param conversationId The ID of the conversation to be deleted.
     */
    @Query("DELETE FROM conversation WHERE id = :conversationId")
    fun deleteConversationById(conversationId: String)
}

/*
 * Room access to chat_message for inserting, reading, paging and deleting custom messages. Rows
 * can be filtered by friendId, userId, roomKey or topping. Every query that spells out ORDER BY
 * returns the newest time first, so offset-based pages walk backward through history.
 */
package com.hyphenate.easeui.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.hyphenate.easeui.common.room.entity.CustomChatMessage

@Dao
interface CustomChatMessageDao {
    /**
     * REPLACE overwrites any existing row that conflicts on the primary key or a unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: CustomChatMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(messages: List<CustomChatMessage>)

    @Update
    fun updateMessage(message: CustomChatMessage)

    /**
     * The query has no ORDER BY despite the method name, so rows come back in whatever order
     * SQLite returns them.
     */
    @Query("SELECT * FROM chat_message WHERE friendId = :friendId")
    fun getMessagesByFriendIdSortedByTime(friendId: String): List<CustomChatMessage>

    /**
     * Like the friendId query, this has no ORDER BY, so the row order is unspecified.
     */
    @Query("SELECT * FROM chat_message WHERE userId = :userId")
    fun getMessagesByUserIdSortedByTime(userId: String): List<CustomChatMessage>

    /**
     * A topping of 0 matches every row. For example, topping=1 returns only rows with topping 1,
     * while topping=0 returns the whole table.
     */
    @Query("SELECT * FROM chat_message WHERE topping == :topping OR :topping == 0")
    fun getMessagesByToppingStatusSortedByTime(topping: Int): List<CustomChatMessage>

    @Query("SELECT * FROM chat_message ORDER BY time DESC")
    fun getAllMessagesSortedByTime(): List<CustomChatMessage>

    /**
     * Offset counts rows, not pages. For example, limit 20 with offset 40 returns rows 41 to 60 in
     * newest-first order.
     */
    @Query("SELECT * FROM chat_message ORDER BY time DESC LIMIT :limit OFFSET :offset")
    fun getMessagesPaged(limit: Int, offset: Int): List<CustomChatMessage>

    @Query("SELECT * FROM chat_message WHERE friendId = :friendId ORDER BY time DESC LIMIT :limit OFFSET :offset")
    fun getMessagesByFriendIdPaged(friendId: String, limit: Int, offset: Int): List<CustomChatMessage>

    @Query("SELECT * FROM chat_message WHERE userId = :userId ORDER BY time DESC LIMIT :limit OFFSET :offset")
    fun getMessagesByUserIdPaged(userId: String, limit: Int, offset: Int): List<CustomChatMessage>

    /**
     * Returns the same rows in the same order as getMessagesByRoomKeySortedByTime.
     */
    @Query("SELECT * FROM chat_message WHERE roomKey = :roomKey ORDER BY time DESC")
    fun getMessagesByRoomKey(roomKey: String): List<CustomChatMessage>

    @Query("SELECT * FROM chat_message WHERE roomKey = :roomKey ORDER BY time DESC")
    fun getMessagesByRoomKeySortedByTime(roomKey: String): List<CustomChatMessage>

    @Query("SELECT * FROM chat_message WHERE roomKey = :roomKey ORDER BY time DESC LIMIT :limit OFFSET :offset")
    fun getMessagesByRoomKeyPaged(roomKey: String, limit: Int, offset: Int): List<CustomChatMessage>

    @Query("DELETE FROM chat_message WHERE roomKey=:roomKey")
    fun deleteMessageByRoomKey(roomKey: String)

    /**
     * Runs the same query as getMessagesByRoomKeyPaged.
     */
    @Query("SELECT * FROM chat_message WHERE roomKey = :roomKey ORDER BY time DESC LIMIT :limit OFFSET :offset")
    fun getHistoryMessagesByRoomKey(roomKey: String, limit: Int, offset: Int): List<CustomChatMessage>

    /**
     * Returns the id of the room's newest message, or null when the room has no messages.
     */
    @Query("SELECT id FROM chat_message WHERE roomKey = :roomKey ORDER BY time DESC LIMIT 1")
    fun getLastMessageIdByRoomKey(roomKey: String): String?

    @Query("DELETE FROM chat_message")
    fun deleteAllMessages()

    /**
     * Removes the room's rows whose time is strictly earlier than timestamp.
     */
    @Query("DELETE FROM chat_message WHERE roomKey = :roomKey AND time < :timestamp")
    fun deleteMessagesAfterTimestamp(roomKey: String, timestamp: Long)

    /**
     * Returns the room's newest limit messages, newest first.
     */
    @Query("SELECT * FROM chat_message WHERE roomKey = :roomKey ORDER BY time DESC LIMIT :limit")
    fun getLatestMessagesByRoomKey(roomKey: String, limit: Int): List<CustomChatMessage>
}

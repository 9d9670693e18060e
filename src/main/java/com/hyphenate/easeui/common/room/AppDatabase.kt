/*
 * Provides the per-user Room database holding the conversation, chat_message, chat_approve_status
 * and conversation_note tables, with one DAO getter per table. getDatabase keeps a single cached
 * instance together with the user id it was built for. A call with the same user id gets the
 * cached instance back, while a call with another id builds a new database and replaces the cache.
 * Calls are serialized on the companion object.
 */
package com.hyphenate.easeui.common.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.hyphenate.easeui.common.extensions.MD5
import com.hyphenate.easeui.common.room.dao.ChatApproveStatusDao
import com.hyphenate.easeui.common.room.dao.ConversationNoteDao
import com.hyphenate.easeui.common.room.dao.CustomChatMessageDao
import com.hyphenate.easeui.common.room.dao.EaseChatConversationDao
import com.hyphenate.easeui.common.room.dao.EaseChatUserDao
import com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.common.room.entity.EaseChatConversation

@Database(entities = [EaseChatConversation::class, CustomChatMessage::class, ChatApproveStatusBean::class,
    ConversationNoteBean::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): EaseChatConversationDao
    abstract fun userDao(): EaseChatUserDao
    abstract fun approveStatusDao(): ChatApproveStatusDao
    abstract fun customerChatMessageDao(): CustomChatMessageDao
    abstract fun conversationNoteDao(): ConversationNoteDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Not volatile, but it is only read and written inside the synchronized block in
         * getDatabase.
         */
        private var INSTANCE_USER_ID: String? = null

        fun getDatabase(context: Context, userId: String): AppDatabase {
            return synchronized(this) {
                // The return exits getDatabase directly with the cached instance, because
                // synchronized is inline. A different userId falls through and builds a new
                // database.
                INSTANCE?.takeIf { INSTANCE_USER_ID == userId }?.let { return it }
                // The file name is the MD5 of a fixed prefix plus userId, so each user gets a
                // separate database file.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    MD5("YOUR_APP_KEY" + userId)
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                INSTANCE_USER_ID = userId
                instance
            }
        }
    }
}

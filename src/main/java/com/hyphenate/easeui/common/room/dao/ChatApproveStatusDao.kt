/*
 * Room access to chat_approve_status, which holds one approval row per target user.
 */
package com.hyphenate.easeui.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean

@Dao
interface ChatApproveStatusDao {

    @Query("SELECT * FROM chat_approve_status")
    fun getAll(): List<ChatApproveStatusBean>

    /**
     * REPLACE makes this an upsert, so inserting again for the same targetUserId overwrites the
     * earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApproveStatus(statusBean: ChatApproveStatusBean)

    @Update
    fun updateApproveStatus(statusBean: ChatApproveStatusBean)

    /**
     * Returns null when the user has no row, and runs synchronously on the caller's thread.
     */
    @Query("SELECT * FROM chat_approve_status WHERE targetUserId = :userId")
    fun getApproveStatusByUserId(userId: String): ChatApproveStatusBean?

    @Query("DELETE FROM chat_approve_status WHERE targetUserId = :userId")
    fun deleteApproveByUserId(userId: String)
}

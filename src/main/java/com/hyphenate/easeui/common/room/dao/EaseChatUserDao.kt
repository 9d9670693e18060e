/*
 * The Room interface for the user table, carried out by EaseChatUserDao_Impl. update_times is a
 * per-user counter: updateUsersTimes adds one for each given id, and resetUsersTimes sets every
 * row back to 0.
 */
package com.hyphenate.easeui.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.hyphenate.easeui.common.room.entity.EaseChatUser

@Dao
interface EaseChatUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUsers(users: List<EaseChatUser>)

    @Query("SELECT * FROM EaseChatUser")
    fun getAll(): List<EaseChatUser>

    @Query("SELECT * FROM EaseChatUser WHERE userId = :userId")
    fun getUser(userId: String): EaseChatUser?

    @Query("UPDATE EaseChatUser SET update_times = update_times + 1 WHERE userId IN (:userIds)")
    fun updateUsersTimes(userIds: List<String>)

    @Query("UPDATE EaseChatUser SET update_times = 0")
    fun resetUsersTimes()
}

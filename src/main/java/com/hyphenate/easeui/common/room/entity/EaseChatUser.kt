/*
 * A Room entity for users, plus two mappers to the UI models. The property id is stored in column
 * userId and nickname in column name, which is why the DAO's SQL uses those names. parse keeps
 * only id, nickname, avatar and remark; toUser copies the profile fields but leaves out contact
 * and updateTimes.
 */
package com.hyphenate.easeui.common.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser

/**
 * A chat user row. [contact] and [updateTimes] are local bookkeeping, not profile data.
 */
@Entity(tableName = "EaseChatUser")
data class EaseChatUser(
    @PrimaryKey @ColumnInfo(name = "userId") val id: String,
    @ColumnInfo(name = "name") val nickname: String?,
    val avatar: String?,
    val remark: String? = null,
    val initialLetter: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val gender: Int = 0,
    val sign: String? = null,
    val birth: String? = null,
    val ext: String? = null,
    val contact: Int = 0,
    @ColumnInfo(name = "update_times") val updateTimes: Int = 0
) {
    val userId: String
        get() = id
}

fun EaseChatUser.parse(): ChatUIKitProfile = ChatUIKitProfile(id, nickname, avatar, remark)

fun EaseChatUser.toUser(): ChatUIKitUser = ChatUIKitUser(
    userId = id,
    nickname = nickname,
    initialLetter = initialLetter,
    avatar = avatar,
    remark = remark,
    gender = gender,
    email = email,
    phone = phone,
    sign = sign,
    birth = birth,
    ext = ext
)

/*
 * Stores another user's conversation profile as a LitePal row that can also be passed around as a
 * Serializable object.
 */
package com.mirirex.cn.db

import androidx.annotation.Keep

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * Unset gender is -1, and disturb holds its flag as a string, not an int.
 */
@Keep
data class DBConversationOtherUserInfoData(var conversationOtherUserInfoId: String = "", var nickName: String = "", var avatar: String = "", var email: String = "", var phoneNumber: String = "", var gender: Int = -1, var signature: String = "", var birth: String = "", var userId: String = "", var ext: String = "", var isHaveSuperLikeStatus/*是否是superLike 0：普通 1：superLike*/: Int = 0, var disturb/*是否是免打扰 0：普通 1：免打扰*/: String = "0"):LitePalSupport(), Serializable

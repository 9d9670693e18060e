/*
 * A conversation record that LitePal persists. The other user's data and the conversation data are
 * both stored as plain strings.
 */
package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class ConversationDbData(
    var conversationId: String = "", var otherUserData: String = "",
    var conversationData: String = ""
) : LitePalSupport(), Serializable

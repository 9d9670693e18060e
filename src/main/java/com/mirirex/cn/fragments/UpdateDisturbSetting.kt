/*
 * Copies the do-not-disturb value from a chat room status onto the stored other-user record for
 * the conversation at data.index, looked up by a key joining the current user id and the
 * conversation id.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.base.ConversationData
import com.mirirex.cn.base.SignalChatRoomStatusData
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.helper.EaseChatHelper

import kotlinx.coroutines.launch

import org.litepal.LitePal

/**
 * 设置聊天室打扰设置
 */
private fun ConversationFragment.updateDisturbSetting(data: SignalChatRoomStatusData) {
    lifecycleScope.launch {
        val where = LitePal.where(
            "conversationOtherUserInfoId = ? and userId = ?",
            EaseChatHelper.getInstance().currentUser?.id.toString() + "_" + (conversationList[data.index] as ConversationData).data.conversationId(),
            (conversationList[data.index] as ConversationData).data.conversationId()
        ).find(DBConversationOtherUserInfoData::class.java)
        // With no matching row nothing is saved, and only the first match is updated.
        if (where.isNotEmpty()) {
            where[0].disturb = data.disturb.toString()
            where[0].save()
        }
    }
}

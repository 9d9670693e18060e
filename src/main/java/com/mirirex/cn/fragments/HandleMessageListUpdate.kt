/*
 * Decides whether a batch of incoming messages should refresh the conversation list. It first
 * scans every message's ext JSON for channl "2", hiding progress and noting an invitation when it
 * finds one. When isReceiveSignal is set, only such invitations refresh the list; otherwise every
 * batch does. While the list is scrolling, conversationIsNeedRefresh is set instead of refreshing.
 */
package com.mirirex.cn.fragments

import android.util.Log
import com.mirirex.cn.base.ChannelMessageData
import com.mirirex.cn.view.RecyclerViewScrollStateChecker
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage

suspend fun handleMessageListUpdate(messages: List<EMMessage>, fragment: ConversationFragment) {
    var pipeIsToInvite = false
    val iterator = messages.iterator()
    //循环所有的message 判断其中是否入会邀约
    while (iterator.hasNext()) {
        val message = iterator.next()
        val gson = Gson()
        val messageType = ChannelMessageTypeToken().type

        Log.e("得到的ext数据---", message.ext()["ext"].toString())
        // A payload that fails to parse gives null and that message is skipped, so the scan
        // continues. A missing key becomes the text "null", which Gson also turns into null.
        val channelMessage: ChannelMessageData? = try {
            gson.fromJson(message.ext()["ext"].toString(), messageType)
        } catch (e: Exception) {
            println("Failed to parse JSON string into Message object: ${e.message}")
            null
        }
        if(channelMessage?.channl == "2") {
            //走到这里说明是入会邀约 可以进行刷新
            fragment.hideProgress()
            pipeIsToInvite = true
        }
    }

    if (fragment.isReceiveSignal) {
        //判断是否是通道消息 进入列表
        if (pipeIsToInvite) {
            if (RecyclerViewScrollStateChecker.isRecyclerViewScrolling(fragment.binding!!.recConversation)) {
                fragment.conversationIsNeedRefresh = true
            } else {
                fragment.refreshConversationList()
            }
        }
    } else {
        if (RecyclerViewScrollStateChecker.isRecyclerViewScrolling(fragment.binding!!.recConversation)) {
            fragment.conversationIsNeedRefresh = true
        } else {
            Log.e("消息", "消息到了conversationFragment的MESSAGE_LIST_BY_APPLICATION 中  执行刷新操作-----------------")
            fragment.refreshConversationList()
        }
    }
}

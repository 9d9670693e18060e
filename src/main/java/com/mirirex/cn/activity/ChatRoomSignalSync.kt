/*
 * Copies the profile freshly loaded into activity.userData into two locally stored records, and
 * only when the activity's isStartToChat flag is 1. It first updates the cached
 * conversation-partner row, then the chat-room signal row for the activity's roomKey, whose JSON
 * payload is rewritten only if it describes the viewed user. activity.userData and the current
 * user must both be non-null, because both are dereferenced with !!.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.db.DBChatRoomSignalData
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.helper.EaseChatHelper
import com.google.gson.Gson
import org.litepal.LitePal

class ChatRoomSignalSync(
    private val activity: OtherPersonalHomePageActivity
) {
    public fun run() {
        if (activity.isStartToChat == 1) {
            // The conversation cache is skipped when the viewed user is the current user, but the
            // signal-row update below still runs.
            if (activity.userid != EaseChatHelper.getInstance().currentUser!!.id.toString()) {
                // Example: current user 7 viewing user 42 looks up conversationOtherUserInfoId
                // "7_42" with userId "42".
                val userList = LitePal.where(
                    "conversationOtherUserInfoId = ? and userId = ?",
                    EaseChatHelper.getInstance().currentUser!!.id.toString() + "_" + activity.userid,
                    activity.userid
                )
                    .find(
                        DBConversationOtherUserInfoData::class.java
                    )
                // Only the first matching row is updated, and no row is created when none matches.
                if (!userList.isEmpty()) {
                    userList[0].nickName =
                        activity.userData!!.nickname.trim()
                            .toString()
                    userList[0].avatar =
                        activity.userData!!.header
                    userList[0].gender =
                        activity.userData!!.gender
                    userList[0].save()
                }
            }
            val userList = LitePal
                .where(
                    "roomKey = ? and userId = ?", activity.roomKey,
                    EaseChatHelper.getInstance().currentUser!!.id.toString()
                )
                .find(DBChatRoomSignalData::class.java)
            if (!userList.isEmpty()) {
                val signalData = Gson()
                    .fromJson(
                        userList[0].singleData,
                        ChatRoomSignalData::class.java
                    )

                // The signal row is overwritten only when its JSON belongs to the viewed user;
                // userData.area is stored under province.
                if (signalData.user_id.toString() == activity.userid) {
                    signalData.nickname = activity.userData!!.nickname.trim().toString()
                    signalData.gender = activity.userData!!.gender
                    signalData.header = activity.userData!!.header
                    signalData.mbti = activity.userData!!.mbti
                    signalData.province = activity.userData!!.area
                    userList[0].singleData = Gson().toJson(signalData)
                    userList[0].save()
                }
            }

        }
    }
}

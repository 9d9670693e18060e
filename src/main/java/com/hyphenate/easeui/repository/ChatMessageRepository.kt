package com.hyphenate.easeui.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.viewmodel.ConversationRepository
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

class ChatMessageRepository {

    /**
     * A server setting by key (setting/getSettingKeyValue); an unset value reads as "".
     */
    suspend fun getSettingKeyValue(key: String): String {
        val resp = NetUtil.retrofit.create(MirirexService::class.java)
            .getAdType(NetUtil.getObject(JSONObject().put("key", key))).await()
        if (resp.code != 200) throw HyphenateException(resp.code, resp.msg)
        return resp.data?.value ?: ""
    }

    private val service get() = NetUtil.retrofit.create(MirirexService::class.java)

    /**
     * Hands a message to the server (zim/sendMessage_v3) before it goes out through the IM client;
     * the answer is the extension the IM message carries.
     */
    suspend fun sendMessage(message: CustomChatMessage): ConversationExtMessageInfo {
        val ext = JSONObject().apply {
            put("roomKey", message.roomKey)
            put("msgType", message.msgType.toString())
            put("content", message.content ?: "")
            put("friendId", message.friendId)
            put("totalTime", message.totalTime?.ifEmpty { "0" } ?: "0")
            put("infoId", message.infoId)
            put("url", message.url)
        }
        val resp = service.sendMessageBySingle(NetUtil.getObject(ext)).await()
        if (resp.code != 200) throw HyphenateException(resp.code, resp.msg)
        return resp.data ?: ConversationExtMessageInfo()
    }

    /**
     * Unlocks a chat room (zim/unlock_room); true when the server agreed.
     */
    suspend fun unlockRoom(roomKey: String): Boolean {
        val resp = service.unLockChatRoom(NetUtil.getObject(JSONObject().put("roomKey", roomKey))).await()
        if (resp.code != 200) throw HyphenateException(resp.code, resp.msg)
        return true
    }

    /**
     * Shows or hides the room's video (zim/editVideoStatus); true when the server agreed.
     */
    suspend fun editVideoStatus(roomKey: String): Boolean {
        val json = JSONObject().put("room_id", roomKey).put("visible", true)
        val resp = service.changeRenkeStatus(NetUtil.getObject(json)).await()
        if (resp.code != 200) throw HyphenateException(resp.code, resp.msg)
        return true
    }

    /**
     * The note a conversation started from (zim/contactNoteMessage), by its note id and room key.
     */
    suspend fun getContactNoteMessage(bean: ConversationNoteBean): List<ChatUserNote>? = withContext(Dispatchers.IO) {
        val body = NetUtil.getObject(JSONObject().put("note_id", bean.noteId).put("roomKey", bean.roomKey))
        val request = Request.Builder().url(ApiConstant.BASE_URL + "/api/v3.zim/contactNoteMessage").post(body).build()
        val text = HttpUtils.client.newCall(request).execute().use { it.body?.string() }
            ?: throw HyphenateException(-1, "empty reply")
        val result = JSONObject(text)
        if (result.optInt("code") != 200) throw HyphenateException(result.optInt("code"), result.optString("msg"))
        val data = result.opt("data")
        // A single note comes as an object, several as an array.
        val json = if (data is JSONObject) "[$data]" else data?.toString() ?: "[]"
        Gson().fromJson<List<ChatUserNote>>(json, object : TypeToken<List<ChatUserNote>>() {}.type)
    }

    /**
     * The note topics (znote/topicList).
     */
    suspend fun queryAllTopics(): List<TopicDataBean> = ConversationRepository().getAllTopics()
}

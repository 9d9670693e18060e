/*
 * Builds a DBMessageData row for local storage from a chat SDK EMMessage, driven by the JSON
 * string stored under the "ext" key of the message's ext map. formatMessageToDBMessageData first
 * reads that JSON as SystemDataBean. If its system field is 1, the message is re-parsed as
 * SystemConversationExtMessageInfo and only a few columns are filled. Otherwise it is parsed as
 * ConversationExtMessageInfo, the SDK message type is mapped to a string code and media URLs, and
 * most columns come from ext fields. Both row builders take the current user id from
 * EaseChatHelper, and isOtherUserId compares the userId in the same JSON.
 */
package com.mirirex.cn.utils

import android.util.Log

import com.mirirex.cn.base.SystemConversationExtMessageInfo
import com.mirirex.cn.base.SystemDataBean
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.helper.EaseChatHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import java.io.File

/**
 * Returns null when the ext JSON is missing or cannot be parsed as SystemDataBean; a missing
 * required field later throws a NullPointerException instead.
 */
fun formatMessageToDBMessageData( t: EMMessage): DBMessageData? {


    val gson = Gson()
    // A missing "ext" key is turned into the string "null", which Gson parses to null, so the
    // elvis operator returns null.
    val typeSystem = object : TypeToken<SystemDataBean>() {}.type
    var system = try {
        gson.fromJson<SystemDataBean>(t.ext()["ext"].toString(), typeSystem)
    } catch (e: Exception) {
        println("Failed to parse JSON string into Message object: ${e.message}")
        null
    } ?: return null

    // A system value of 1 selects the system-notice layout, and any other value selects the
    // regular chat-message layout.
    return if(system.system == 1){

        val type = object : TypeToken<SystemConversationExtMessageInfo>() {}.type
        Log.e("得到的ext数据---",t.ext()["ext"].toString())

        var extInfo: SystemConversationExtMessageInfo? = null
        extInfo = try {
            gson.fromJson<SystemConversationExtMessageInfo>(t.ext()["ext"].toString(), type)
        } catch (e: Exception) {
            println("Failed to parse JSON string into Message object: ${e.message}")
            null
        }

        // roomKey and sendTime are required here; if the second parse failed or either field is
        // absent, !! throws out of this function.
        val roomKey = extInfo!!.roomKey
        val time = extInfo.sendTime
        val myUserId = EaseChatHelper.getInstance().currentUser!!.id.toString()
        var extJson = t.ext()["ext"].toString()
        var friendId = extInfo.friendId.toString()

        // Arguments are positional; only the current user id, the send time, friendId, roomKey and
        // the raw ext JSON come from the message, and every other slot is a fixed constant, an
        // empty string, an empty File, zero or false.
        val messageDbData = DBMessageData(
            0L,
            myUserId,
            "",
            "",
            time!!,
            "1",
            false,
            "",
            "",
            "",
            "",
            friendId,   //好友如果在的话，填入好友id
            roomKey!!,
            "",
            "",
            File(""),
            File(""),
            "",
            "",
            0,
            "",
            "",
            "",
            false,
            false,
            0f,
            0f,

            "",
            "",
            File(""),
            "",
            "0",
            "",
            "",
            "0",
            "",
            "",
            "",
            "",
            extJson!!
        )
        messageDbData


    }else{

        val type = object : TypeToken<ConversationExtMessageInfo>() {}.type
        Log.e("得到的ext数据---",t.ext()["ext"].toString())

        var extInfo: ConversationExtMessageInfo? = null
        extInfo = try {
            gson.fromJson<ConversationExtMessageInfo>(t.ext()["ext"].toString(), type)
        } catch (e: Exception) {
            println("Failed to parse JSON string into Message object: ${e.message}")
            null
        }

        // Codes: "1" text, "4" image, "9" video, "3" voice. Location, file, cmd, custom and
        // combine messages keep "0" and empty URLs.
        var msgType = "0"   //默认消息
        var url = ""
        var videoUrl = ""

        when (t.type) {
            EMMessage.Type.TXT -> {

                msgType = "1"

            }
            EMMessage.Type.LOCATION -> {
            }
            // Images store the original remote URL; videos store the thumbnail in url and the
            // video file in videoUrl; voice messages store the remote audio URL.
            EMMessage.Type.IMAGE -> {

                var imagebody =
                    t.body as EMImageMessageBody
                msgType = "4"
                url = imagebody.remoteUrl        //原始图片
            }
            EMMessage.Type.VIDEO -> {

                var videoBody =
                    t.body as EMVideoMessageBody
                msgType = "9"
                url = videoBody.thumbnailUrl     //视频封面
                videoUrl = videoBody.remoteUrl        //视频文件

                Log.e("live图","接收到的视频文件地址 === $videoUrl")

            }
            EMMessage.Type.VOICE -> {

                var voiceBody =
                    t.body as EMVoiceMessageBody
                msgType = "3"
                url = voiceBody.remoteUrl        //音频
            }

            EMMessage.Type.FILE -> {
            }
            EMMessage.Type.CMD -> {
            }
            EMMessage.Type.CUSTOM -> {
            }
            EMMessage.Type.COMBINE -> {
            }
        }

//        解析扩展消息内容
        val header = extInfo!!.header
        // Every ext field used below is unwrapped with !! in the row, so a parse failure or any
        // missing field throws; messageId comes from the SDK message, not from the ext JSON.
        val time = extInfo!!.sendTime
        val myUserId = EaseChatHelper.getInstance().currentUser!!.id.toString()
        val approveStatus = extInfo!!.approveStatus
        val messageId = t.msgId
        val totalTime = extInfo!!.totalTime
        val userId = extInfo.userId
        val roomKey = extInfo.roomKey
        val noteId = extInfo.noteId
        val love = extInfo.love
        val identification = extInfo.identification
        var extJson = t.ext()["ext"].toString()

        // Positional, like the system branch; fileWidth and fileHeight are converted to Float, and
        // the raw ext JSON is passed last, so the full payload is kept next to the extracted
        // columns.
        val messageDbData = DBMessageData(
            0L,
            myUserId,
            header!!,
            msgType,
            time!!,
            "1",
            false,
            url,
            "",
            messageId,
            totalTime!!,
            userId!!,
            roomKey!!,
            noteId!!,
            "",
            File(""),
            File(""),
            "",
            love!!,
            0,
            "",
            approveStatus!!,
            "",
            false,
            false,
            extInfo.fileWidth!!.toFloat(),
            extInfo.fileHeight!!.toFloat(),

            extInfo.fileType!!,
            videoUrl,
            File(""),
            "",
            "0",
            extInfo.emoticons!!,
            extInfo.emoticonsType!!,
            "0",
            identification!!,
            extInfo.userVersion!!,
            extInfo.typesof!!,
            extInfo.content!!,
            extJson!!
        )

        messageDbData
    }


}

/**
 * 判断userId是不是自己
 */
fun isOtherUserId(t: EMMessage,userId:String):Boolean{
    // Parses the same ext JSON as the regular-message branch and returns true when its userId
    // equals the argument as a string.
    val gson = Gson()

    val type = object : TypeToken<ConversationExtMessageInfo>() {}.type
    Log.e("得到的ext数据---",t.ext()["ext"].toString())

    var extInfo: ConversationExtMessageInfo? = null
    extInfo = try {
        gson.fromJson<ConversationExtMessageInfo>(t.ext()["ext"].toString(), type)
    } catch (e: Exception) {
        println("Failed to parse JSON string into Message object: ${e.message}")
        null
    }

    // A parse failure or a missing "ext" key leaves extInfo null, and the !! throws a
    // NullPointerException.
    return extInfo!!.userId == userId
}

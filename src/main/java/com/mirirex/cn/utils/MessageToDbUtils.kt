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

fun formatMessageToDBMessageData( t: EMMessage): DBMessageData? {


    val gson = Gson()
    val typeSystem = object : TypeToken<SystemDataBean>() {}.type
    var system = try {
        gson.fromJson<SystemDataBean>(t.ext()["ext"].toString(), typeSystem)
    } catch (e: Exception) {
        println("Failed to parse JSON string into Message object: ${e.message}")
        null
    } ?: return null

    return if(system.system == 1){

        val type = object : TypeToken<SystemConversationExtMessageInfo>() {}.type
        Log.e("得到的ext数据---",t.ext()["ext"].toString())

        var string: SystemConversationExtMessageInfo? = null
        string = try {
            gson.fromJson<SystemConversationExtMessageInfo>(t.ext()["ext"].toString(), type)
        } catch (e: Exception) {
            println("Failed to parse JSON string into Message object: ${e.message}")
            null
        }

        val cmsg = string!!.roomKey
        val time = string.sendTime
        val ext = EaseChatHelper.getInstance().currentUser!!.id.toString()
        var image7 = t.ext()["ext"].toString()
        var id3 = string.friendId.toString()

        val messageDbData = DBMessageData(
            0L,
            ext,
            "",
            "",
            time!!,
            "1",
            false,
            "",
            "",
            "",
            "",
            id3,   //好友如果在的话，填入好友id
            cmsg!!,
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
            image7!!
        )
        messageDbData


    }else{

        val type = object : TypeToken<ConversationExtMessageInfo>() {}.type
        Log.e("得到的ext数据---",t.ext()["ext"].toString())

        var string: ConversationExtMessageInfo? = null
        string = try {
            gson.fromJson<ConversationExtMessageInfo>(t.ext()["ext"].toString(), type)
        } catch (e: Exception) {
            println("Failed to parse JSON string into Message object: ${e.message}")
            null
        }

        var image = "0"   //默认消息
        var image2 = ""
        var image3 = ""

        when (t.type) {
            EMMessage.Type.TXT -> {

                image = "1"

            }
            EMMessage.Type.LOCATION -> {
            }
            EMMessage.Type.IMAGE -> {

                var imagebody =
                    t.body as EMImageMessageBody
                image = "4"
                image2 = imagebody.remoteUrl        //原始图片
            }
            EMMessage.Type.VIDEO -> {

                var videoBody =
                    t.body as EMVideoMessageBody
                image = "9"
                image2 = videoBody.thumbnailUrl     //视频封面
                image3 = videoBody.remoteUrl        //视频文件

                Log.e("live图","接收到的视频文件地址 === $image3")

            }
            EMMessage.Type.VOICE -> {

                var voiceBody =
                    t.body as EMVoiceMessageBody
                image = "3"
                image2 = voiceBody.remoteUrl        //音频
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
        val cmsg = string!!.header
        val time = string!!.sendTime
        val ext = EaseChatHelper.getInstance().currentUser!!.id.toString()
        val image4 = string!!.approveStatus
        val com = t.msgId
        val id = string!!.totalTime
        val id2 = string.userId
        val id3 = string.roomKey
        val id4 = string.noteId
        val id5 = string.love
        val id6 = string.identification
        var image5 = t.ext()["ext"].toString()

        val messageDbData = DBMessageData(
            0L,
            ext,
            cmsg!!,
            image,
            time!!,
            "1",
            false,
            image2,
            "",
            com,
            id!!,
            id2!!,
            id3!!,
            id4!!,
            "",
            File(""),
            File(""),
            "",
            id5!!,
            0,
            "",
            image4!!,
            "",
            false,
            false,
            string.fileWidth!!.toFloat(),
            string.fileHeight!!.toFloat(),

            string.fileType!!,
            image3,
            File(""),
            "",
            "0",
            string.emoticons!!,
            string.emoticonsType!!,
            "0",
            id6!!,
            string.userVersion!!,
            string.typesof!!,
            string.content!!,
            image5!!
        )

        messageDbData
    }


}

/**
 * 判断userId是不是自己
 */
fun isOtherUserId(t: EMMessage,userId:String):Boolean{
    val gson = Gson()

    val type = object : TypeToken<ConversationExtMessageInfo>() {}.type
    Log.e("得到的ext数据---",t.ext()["ext"].toString())

    var string: ConversationExtMessageInfo? = null
    string = try {
        gson.fromJson<ConversationExtMessageInfo>(t.ext()["ext"].toString(), type)
    } catch (e: Exception) {
        println("Failed to parse JSON string into Message object: ${e.message}")
        null
    }

    return string!!.userId == userId
}

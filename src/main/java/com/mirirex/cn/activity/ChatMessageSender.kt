/*
 * Sends text, voice and image chat messages to one fixed conversation through the Hyphenate chat
 * SDK, and reports each result back to the caller. Every send method builds an EMMessage addressed
 * to conversationId and stores the whole ConversationExtMessageInfo, serialized by Gson, in the
 * "ext" attribute. It then attaches a status callback and hands the message to the chat manager.
 * The result goes to the two constructor lambdas, keyed by data.infoId. On success the caller also
 * gets the SDK message id, so it can link its own record to the sent message.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.utils.UpLoadImageUtils
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import java.io.File

/**
 * 聊天消息发送管理类
 * 负责处理不同类型消息的发送逻辑，包括文本、语音、图片等
 */
class ChatMessageSender(
    private val conversationId: String?,
    private val onSendSuccess: (infoId: String, msgId: String) -> Unit,
    private val onSendError: (infoId: String) -> Unit
) {

    /**
     * 发送文本消息
     * @param data 扩展消息信息
     */
    fun sendTextMessage(data: ConversationExtMessageInfo) {
        // conversationId is passed as the recipient, so every message from this instance goes to
        // the same peer.
        val sendMessage: EMMessage = EMMessage.createTextSendMessage(data.content, conversationId)
        sendMessage.chatType = EMMessage.ChatType.Chat
        Log.e("发送的messageId", sendMessage.msgId)
        // The full data object travels with the message, so the receiving side can read back every
        // field from the "ext" attribute, not just the text body.
        val extJson = Gson().toJson(data)
        sendMessage.setAttribute("ext", extJson)
        
        // The callback is attached before the message is handed to the SDK, so the outcome of this
        // send reaches it.
        sendMessage.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                // A null infoId is reported as an empty string, so callers must not treat "" as a
                // real record id.
                onSendSuccess(data.infoId.orEmpty(), sendMessage.msgId)
            }

            override fun onError(code: Int, error: String?) {
                // The error code and text are dropped, and the caller only learns which infoId
                // failed.
                onSendError(data.infoId.orEmpty())
            }
        })
        EMClient.getInstance().chatManager().sendMessage(sendMessage)
    }

    /**
     * 发送语音消息
     * @param data 扩展消息信息
     * @param filePath 本地文件路径
     */
    fun sendVoiceMessage(data: ConversationExtMessageInfo, filePath: String) {
        val sendMessage: EMMessage =
            EMMessage.createVoiceSendMessage(filePath, data.totalTime.toInt(), conversationId)
        val extJson = Gson().toJson(data)
        
        sendMessage.setAttribute("ext", extJson)
        sendMessage.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                onSendSuccess(data.infoId.orEmpty(), sendMessage.msgId)
            }

            override fun onError(code: Int, error: String?) {
                Log.e("发送的语音--error", error.toString())
                onSendError(data.infoId.orEmpty())
            }
        })
        EMClient.getInstance().chatManager().sendMessage(sendMessage)
    }

    /**
     * 发送图片消息
     * @param data 扩展消息信息
     * @param filePath 本地文件路径
     * @param originalImage 是否发送原图
     */
    fun sendPicMessage(data: ConversationExtMessageInfo, filePath: String, originalImage: Boolean) {
        Log.e("发送图片路径---", filePath)
        // 是否是PNG格式
        Log.e("发送图片路径---", "文件是否是png===" + UpLoadImageUtils.isPngFile(File(filePath).absolutePath))
        // originalImage is passed through to the SDK, which decides whether the full original file
        // is sent.
        val sendMessage: EMMessage = EMMessage.createImageSendMessage(filePath, originalImage, conversationId)
        sendMessage.chatType = EMMessage.ChatType.Chat

        val extJson = Gson().toJson(data)
        sendMessage.setAttribute("ext", extJson)

        sendMessage.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                Log.e("得到的msgId---", sendMessage.msgId.toString())
                onSendSuccess(data.infoId.orEmpty(), sendMessage.msgId)
            }

            override fun onError(code: Int, error: String?) {
                onSendError(data.infoId.orEmpty())
            }
        })

        EMClient.getInstance().chatManager().sendMessage(sendMessage)
    }
}

/*
 * Room type converter that stores an EMMessage as a Gson JSON string and rebuilds it from that
 * string, using a new Gson for each call.
 */
package com.hyphenate.easeui.common.room.convert

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.hyphenate.chat.EMMessage

/**
 * Object to json converter
 */

class ChatMessageConverter {
    @TypeConverter
    fun fromChatMessage(chatMessage: EMMessage?): String? {
        return Gson().toJson(chatMessage)
    }

    @TypeConverter
    fun toChatMessage(json: String?): EMMessage? {
        return Gson().fromJson(json, EMMessage::class.java)
    }
}

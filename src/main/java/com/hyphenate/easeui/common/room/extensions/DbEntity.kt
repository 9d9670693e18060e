/*
 * Turns UI-kit models and SDK user info into the Room entity classes used for local storage,
 * converts conversations between their UI-kit and entity forms, and builds a CustomChatMessage row
 * from an EMMessage. The user and conversation converters copy fields into a constructor and share
 * no state. toCustomerChatMessage works in stages: it parses the message's "ext" entry as JSON
 * with Gson, pulls text or URLs out of the body's string form by regex depending on msgType, then
 * copies the parsed values into the entity.
 */
package com.hyphenate.easeui.common.room.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.enums.CustomChatMessageType
import com.hyphenate.easeui.common.extensions.getTimestamp
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.common.room.entity.EaseChatConversation
import com.hyphenate.easeui.common.room.entity.EaseChatUser
import com.hyphenate.easeui.model.ChatUIKitConversation
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser

/**
 * Convert [ChatUIKitProfile] to [EaseChatUser]
 * @receiver [ChatUIKitProfile]
 * @return [EaseChatUser]
 */
fun ChatUIKitProfile.parseToDbBean(): EaseChatUser {
    // Arguments are positional, so id, name, avatar and remark fill the first four EaseChatUser
    // parameters, and every other field keeps its constructor default.
    return EaseChatUser(id, name, avatar, remark)
}

/**
 * Convert [ChatUIKitUser] to [EaseChatUser]
 * @receiver [ChatUIKitUser]
 * @return [EaseChatUser]
 */
fun ChatUIKitUser.parseToDbBean(): EaseChatUser {
    return EaseChatUser(id = userId,
        nickname = nickname,
        avatar = avatar,
        initialLetter = initialLetter,
        remark = remark,
        email = email,
        phone = phone,
        gender = gender,
        sign = sign,
        birth = birth,
        ext = ext)
}

/**
 * Convert [EMUserInfo] to [EaseChatUser]
 * @receiver [EMUserInfo]
 * @return [EaseChatUser]
 */
fun EMUserInfo.parseToDbBean(): EaseChatUser {
    // EMUserInfo supplies no initialLetter or remark here, so those keep their defaults, while
    // avatarUrl, phoneNumber and signature land in differently named entity fields.
    return EaseChatUser(id = userId,
        avatar = avatarUrl,
        nickname = nickname,
        email = email,
        phone = phoneNumber,
        gender = gender,
        sign = signature,
        birth = birth,
        ext = ext)
}

/**
 * Convert [EaseChatConversation] to [ChatUIKitConversation]
 * @receiver [EaseChatConversation]
 * @return [ChatUIKitConversation]
 */
fun EaseChatConversation.toChatUIKitConversation(): ChatUIKitConversation {
    // Positional arguments must follow the constructor order, which toEaseChatConversation
    // mirrors, so converting back and forth keeps all seven values.
    return ChatUIKitConversation(conversationId,
        conversationType,
        unreadMsgCount,
        lastMessage,
        timestamp,
        isPinned,
        pinnedTime)
}

/**
 * Convert [ChatUIKitConversation] to [EaseChatConversation]
 * @receiver [ChatUIKitConversation]
 * @return [EaseChatConversation]
 */
fun ChatUIKitConversation.toEaseChatConversation(): EaseChatConversation {
    return EaseChatConversation(conversationId,
        conversationType,
        unreadMsgCount,
        lastMessage,
        timestamp,
        isPinned,
        pinnedTime)
}


/**
 * Null when the message's "ext" JSON can't be parsed.
 */
fun EMMessage.toCustomerChatMessage():CustomChatMessage?{
    val gson = Gson()
    // The TypeToken supplies the Type that Gson's fromJson overload needs.
    val type = object : TypeToken<ConversationExtMessageInfo>() {}.type
    val conversationExtMessageInfo = try {
        // A missing "ext" key becomes the text "null", which Gson parses to null, so the elvis
        // below returns null, just as a caught parse exception does.
        gson.fromJson<ConversationExtMessageInfo>(ext()["ext"].toString(), type)
    } catch (e: Exception) {
        println("Failed to parse JSON string into Message object: ${e.message}")
        null
    } ?: return null

    // 创建三个字符串变量用于存储提取到的内容
    var txt: String? = null
    // These stay null unless the matching branch runs: txt is set only for text, thumburl only for
    // image, and aliveurl for voice or image.
    var aliveurl: String? = null
    var thumburl: String? = null
    // 文本消息
    if(conversationExtMessageInfo?.msgType!!.toInt() == CustomChatMessageType.TEXT.value){
        // 使用正则表达式找到 txt 的值
        val textRegex = """txt:\"(.*?)\"""".toRegex()
        val matchResult = textRegex.find(this.body.toString())
        txt = matchResult?.groupValues?.get(1)

    }
    // 语音消息
    else if(conversationExtMessageInfo?.msgType!!.toInt() == CustomChatMessageType.VOICE.value){
        // 使用正则表达式找到 aliveurl 的值
        val aliveurlRegex = """remoteurl:(.*?)(?:,|$)""".toRegex()
        val matchResultAliveurl = aliveurlRegex.find(this.body.toString())
        aliveurl = matchResultAliveurl?.groupValues?.get(1)
        // Writing the URL back into the parsed info lets the url field below pick it up. With no
        // match, the url becomes null and then "".
        conversationExtMessageInfo.url = aliveurl
    }
    // 图片消息
    else if(conversationExtMessageInfo?.msgType!!.toInt() == CustomChatMessageType.IMAGE.value){
        // 使用正则表达式找到 remoteurl 和 thumburl 的值
        val aliveurlRegex = """remoteurl:(.*?)(?:,|$)""".toRegex()
        // This uses the same comma-or-end rule as remoteurl. Its result goes only to thumbnailUrl,
        // not back into the parsed info.
        val thumburlRegex = """thumbnailurl:(.*?)(?:,|$)""".toRegex()
        val matchResultAliveurl = aliveurlRegex.find(this.body.toString())
        aliveurl = matchResultAliveurl?.groupValues?.get(1)
        conversationExtMessageInfo.url = aliveurl
        val matchResultThumburl = thumburlRegex.find(this.body.toString())
        thumburl = matchResultThumburl?.groupValues?.get(1)

    }

    

    // String fields fall back to "" and system falls back to 0. Each numeric field read with
    // !!.toInt() must be present and numeric, or this call throws instead of returning null.
    // userId and friendId come from the message's sender and recipient, and sortTime comes from
    // getTimestamp.
    return  CustomChatMessage(
        roomKey = conversationExtMessageInfo?.roomKey?:"",
        topTime = conversationExtMessageInfo?.topTime?: "",
        myLove = conversationExtMessageInfo?.myLove?.toInt()!!,
        friendLove = conversationExtMessageInfo?.friendLove!!.toInt(),
        anotherApprove = conversationExtMessageInfo?.anotherApprove!!.toInt(),
        noteId = conversationExtMessageInfo?.noteId!!.toInt(),
        noteUser = conversationExtMessageInfo?.noteUser!!.toInt(),
        isEffective = conversationExtMessageInfo?.isEffective?.toInt()!!,
        stepNum = conversationExtMessageInfo?.stepNum!!.toInt(),
        sendTime = conversationExtMessageInfo?.sendTime?:"",
        disturb = conversationExtMessageInfo?.disturb!!.toInt(),
        role = conversationExtMessageInfo?.role!!,
        report = conversationExtMessageInfo?.report!!.toInt(),
        approve = conversationExtMessageInfo?.approve!!.toInt(),
        approve_status = conversationExtMessageInfo?.approveStatus!!.toInt(),
        unread = conversationExtMessageInfo?.unread!!.toInt(),
        userId = this.from,
        age = conversationExtMessageInfo?.age?: "",
        channl = conversationExtMessageInfo?.channl!!.toInt(),
        topping = conversationExtMessageInfo?.topping!!.toInt(),
        system = conversationExtMessageInfo?.system?:0,
        help = conversationExtMessageInfo?.help!!.toInt(),
        status = conversationExtMessageInfo?.status!!.toInt(),
        livePhoto = conversationExtMessageInfo?.livePhoto!!.toInt(),
        msgType = conversationExtMessageInfo?.msgType!!.toInt(),
        content = txt,
        friendId = this.to,
        userVersion = conversationExtMessageInfo?.userVersion ?: "",
        typesof = conversationExtMessageInfo?.typesof ?: "",
        delay = conversationExtMessageInfo?.delay!!.toInt(),
        nickname = conversationExtMessageInfo?.nickname ?: "",
        totalTime = conversationExtMessageInfo?.totalTime ?: "",
        infoId = conversationExtMessageInfo?.infoId ?: "",
        love = conversationExtMessageInfo?.love!!.toInt(),
        video = conversationExtMessageInfo?.videoUrl ?: "",
        version = conversationExtMessageInfo?.vertion!!.toInt(),
        url = conversationExtMessageInfo?.url ?: "",
        thumbnailUrl = thumburl ?: "",
        fileWidth = conversationExtMessageInfo?.fileWidth!!.toInt(),
        fileHeight = conversationExtMessageInfo?.fileHeight!!.toInt(),
        fileType = conversationExtMessageInfo?.fileType!!.toInt(),
        emoticons = conversationExtMessageInfo?.emoticons!!.toInt(),
        gender = conversationExtMessageInfo?.gender!!.toInt(),
        header = conversationExtMessageInfo?.header ?: "",
        area = conversationExtMessageInfo?.area ?: "",
        step = conversationExtMessageInfo?.step!!.toInt(),
        emoticonsType = conversationExtMessageInfo?.emoticonsType!!.toInt(),
        msgId = this.msgId,
        sortTime = this.getTimestamp()
    )

}

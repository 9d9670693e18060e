// Stand-in for the chat UIKit library (com.hyphenate.easeui): message and profile extensions.
package com.hyphenate.easeui.common.extensions

import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser

fun EMMessage.getTimestamp(): Long = msgTime

fun ChatUIKitProfile.toUser(): ChatUIKitUser =
    ChatUIKitUser(userId = id, nickname = name, avatar = avatar, remark = remark)

// Stand-in for the chat UIKit library (com.hyphenate.easeui): the provider interfaces and getSyncUser.
package com.hyphenate.easeui.provider

import android.content.Intent
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.model.ChatUIKitProfile

interface ChatUIKitUserProfileProvider {
    fun getUser(userId: String?): ChatUIKitProfile?
}

/** The cached profile if there is one, else the provider's. */
fun ChatUIKitUserProfileProvider.getSyncUser(userId: String?): ChatUIKitProfile? {
    if (userId.isNullOrEmpty()) return null
    return ChatUIKitClient.getCache()[userId] ?: getUser(userId)
}

interface ChatUIKitSettingsProvider {
    val isSpeakerOpened: Boolean
}

interface ChatUIKitCustomActivityRoute {
    fun getActivityRoute(intent: Intent): Intent?
}

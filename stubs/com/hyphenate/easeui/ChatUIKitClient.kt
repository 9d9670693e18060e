// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitClient, a thin layer over EMClient.
package com.hyphenate.easeui

import android.content.Context
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.common.helper.ChatUIKitNotifier
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.provider.ChatUIKitCustomActivityRoute
import com.hyphenate.easeui.provider.ChatUIKitSettingsProvider
import com.hyphenate.easeui.provider.ChatUIKitUserProfileProvider

typealias OnSuccess = () -> Unit
typealias OnError = (code: Int, error: String?) -> Unit

object ChatUIKitClient {
    private var inited = false
    private var currentProfile: ChatUIKitProfile? = null
    private var notifier: ChatUIKitNotifier? = null
    private val profiles = mutableMapOf<String, ChatUIKitProfile>()

    fun init(context: Context, options: EMOptions?) {
        EMClient.getInstance().init(context, options ?: EMOptions())
        notifier = ChatUIKitNotifier(context.applicationContext)
        inited = true
    }

    fun isInited(): Boolean = inited

    fun login(user: ChatUIKitProfile, token: String, onSuccess: OnSuccess = {}, onError: OnError = { _, _ -> }) {
        EMClient.getInstance().loginWithToken(user.id, token, callback(user, onSuccess, onError))
    }

    fun login(userId: String, password: String, onSuccess: OnSuccess = {}, onError: OnError = { _, _ -> }) {
        EMClient.getInstance().login(userId, password, callback(ChatUIKitProfile(userId), onSuccess, onError))
    }

    private fun callback(user: ChatUIKitProfile, onSuccess: OnSuccess, onError: OnError) = object : EMCallBack {
        override fun onSuccess() {
            currentProfile = user
            profiles[user.id] = user
            onSuccess()
        }

        override fun onError(code: Int, error: String?) = onError(code, error)
    }

    fun logout(unbindPushToken: Boolean, onSuccess: OnSuccess = {}, onError: OnError = { _, _ -> }) {
        EMClient.getInstance().logout(unbindPushToken, object : EMCallBack {
            override fun onSuccess() {
                currentProfile = null
                onSuccess()
            }

            override fun onError(code: Int, error: String?) = onError(code, error)
        })
    }

    @JvmName("logoutWith")
    fun logout(unbindPushToken: Boolean, success: () -> Unit, error: (code: Int, error: String) -> Unit) =
        logout(unbindPushToken, onSuccess = success, onError = { code, msg -> error(code, msg ?: "") })

    fun getCurrentUser(): ChatUIKitProfile? {
        val id = EMClient.getInstance().currentUser ?: return null
        return currentProfile?.takeIf { it.id == id } ?: profiles[id] ?: ChatUIKitProfile(id)
    }

    fun updateUsersInfo(users: List<ChatUIKitProfile>) {
        users.forEach { profiles[it.id] = it }
        currentProfile?.let { cur -> profiles[cur.id]?.let { currentProfile = it } }
    }

    fun getCache(): Map<String, ChatUIKitProfile> = profiles

    /**
     * Always null in this stub, and nothing here can set it; in the chat UIKit library this
     * returns the user profile provider the app registered with setUserProfileProvider.
     */
    fun getUserProvider(): ChatUIKitUserProfileProvider? = null

    fun getSettingsProvider(): ChatUIKitSettingsProvider? = null

    fun getCustomActivityRoute(): ChatUIKitCustomActivityRoute? = null

    fun getNotifier(): ChatUIKitNotifier =
        notifier ?: throw IllegalStateException("ChatUIKitClient.init was not called")
}

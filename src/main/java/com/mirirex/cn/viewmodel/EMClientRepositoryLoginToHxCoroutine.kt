/*
 * Suspends the caller until the chat UI kit finishes logging in, first choosing the app key when
 * no session is active, then logging in by token or by password. Each callback resumes the
 * continuation once, through successForCallBack on success or with a HyphenateException carrying
 * the SDK code and message.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun EMClientRepository.loginToHxCoroutine(
    isTokenFlag: Boolean,
    userName: String,
    pwd: String
) = suspendCoroutine<ChatUIKitUser> {
    // The app key is chosen only while no user is logged in.
    if (!EMClient.getInstance().isLoggedIn) {
        if (EaseChatHelper.instance.getDataModel().isCustomSetEnable) {
            val appKey = EaseChatHelper.instance.getDataModel().getCustomAppKey()
          // A null custom key leaves the current app key untouched, while an empty one falls back
          // to DNS config and the fixed key, as in the non-custom branch.
          if (appKey != null) {
              if(appKey?.isNotEmpty() == true) {
                  EMClient.getInstance().changeAppkey(appKey)
              } else {
                  EMClient.getInstance().options.enableDNSConfig(true)
                  EMClient.getInstance().changeAppkey("YOUR_APP_KEY")
              }
          }
        } else {
            EMClient.getInstance().options.enableDNSConfig(true)
            EMClient.getInstance().changeAppkey("YOUR_APP_KEY")
        }
    }
    if (isTokenFlag) {
        EMLog.d("Login Info", "Login Information:$userName")
        //Log in with token.
        ChatUIKitClient.login(
            ChatUIKitProfile(userName),
            pwd,
            {
                successForCallBack(it)
            },
            { code ,err ->
                if (code == EMError.USER_ALREADY_LOGIN) {
                    val currentUser = ChatUIKitClient.getCurrentUser()
                    if (currentUser?.id == userName) {
                         successForCallBack(it)
                    } else {
                        ChatUIKitClient.logout(true)
                        it.resumeWithException(HyphenateException(code,err))
                    }
                } else {
                    it.resumeWithException(HyphenateException(code,err))
                }
            })
    } else {
        //Log in with username and password.
        ChatUIKitClient.login(userName,
            pwd,
            { successForCallBack(it) })
        { code, err ->
            it.resumeWithException(HyphenateException(code,err))
        }
    }
}

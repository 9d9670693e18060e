/*
 * Loads the signed-in user's profile from the app server over HTTP and stores it in both
 * EaseChatHelper and CurrentUserPreferences. It also changes the nickname or avatar URL in the
 * chat server's own-user info. Each suspending method moves to Dispatchers.IO and wraps a callback
 * API with suspendCoroutine, so the caller waits for the callback and gets either a value or a
 * HyphenateException. The two update methods share one private fetch-then-update path and differ
 * only in the field they change.
 */
package com.mirirex.cn.viewmodel

import com.google.gson.Gson
import com.hyphenate.EMError
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * The signed-in user's profile: read from the app server, and nickname/avatar pushed to the chat server.
 */
class ProfileInfoRepository : BaseRepository() {

    companion object {
        private val GET_USER_INFO_URL = ApiConstant.BASE_URL + "/api/v3.user/getUserInfo"
    }

    /**
     * Stores the server's profile as the current user (the login token is kept when the reply has
     * none) and returns true; a server error is thrown as HyphenateException.
     */
    suspend fun getUserInfoFromAppServer(): Boolean = withContext(Dispatchers.IO) {
        // The continuation is resumed from the HTTP callback. Every branch below resumes it
        // exactly once, because a second resume throws IllegalStateException.
        suspendCoroutine { cont ->
            HttpUtils.doRequest(GET_USER_INFO_URL, "POST", null, null, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // A missing body becomes an empty string, which JSONObject rejects with a
                        // JSONException. That error, like a missing code field, lands in the catch
                        // below as GENERAL_ERROR.
                        val res = JSONObject(response.body?.string() ?: "")
                        val code = res.getInt("code")
                        if (code != 200) {
                            // Any code other than 200 is reported with the server's msg text. The
                            // return keeps the success path from resuming a second time.
                            cont.resumeWithException(HyphenateException(code, res.optString("msg")))
                            return
                        }
                        val user = Gson().fromJson(res.getJSONObject("data").toString(), AppUserInfo::class.java)
                        val current = EaseChatHelper.getInstance().currentUser
                        // The reply may leave out the token and client id, and each is then copied
                        // from the user held now. For example, a reply with an empty token keeps
                        // the held token. With no held user, both stay null.
                        if (user.token.isNullOrEmpty()) user.token = current?.token
                        if (user.clientId.isNullOrEmpty()) user.clientId = current?.clientId
                        // The merged user goes to memory first and is then saved as JSON, so the
                        // preferences hold the same values as the helper.
                        EaseChatHelper.getInstance().setAppUser(user)
                        CurrentUserPreferences.saveUserInfo(Gson().toJson(user))
                        cont.resume(true)
                    } catch (e: Exception) {
                        // Parse errors, a missing data object and failures while storing all end
                        // here as a HyphenateException with EMError.GENERAL_ERROR and the
                        // exception's message.
                        cont.resumeWithException(HyphenateException(EMError.GENERAL_ERROR, e.message))
                    }
                }
            })
        }
    }

    /**
     * On success the result is EMError.EM_NO_ERROR from updateOwnInfo. Any chat-server error is
     * thrown, not returned.
     */
    suspend fun updateNickname(nickname: String): Int? = updateOwnInfo { it.nickname = nickname }

    suspend fun uploadAvatarToChatServer(avatarUrl: String): Int? = updateOwnInfo { it.avatarUrl = avatarUrl }

    /**
     * Changes one field of the chat server's own-user info, keeping the others; 0 on success.
     */
    private suspend fun updateOwnInfo(change: (EMUserInfo) -> Unit): Int = withContext(Dispatchers.IO) {
        // Two callbacks run in a chain. The current info is fetched for the signed-in id, changed
        // in place, then sent back whole, so the untouched fields keep their fetched values.
        suspendCoroutine { cont ->
            val manager = EMClient.getInstance().userInfoManager()
            val me = EMClient.getInstance().currentUser ?: ""
            manager.fetchUserInfoByUserId(arrayOf(me), object : EMValueCallBack<Map<String, EMUserInfo>> {
                override fun onSuccess(value: Map<String, EMUserInfo>?) {
                    // If the reply has no entry for this id, a fresh EMUserInfo is used, so only
                    // the changed field is set in what is sent.
                    val info = value?.get(me) ?: EMUserInfo(me)
                    change(info)
                    manager.updateOwnInfo(info, object : EMValueCallBack<String> {
                        // The string the update returns is ignored; only success or error decides
                        // the result.
                        override fun onSuccess(value: String?) = cont.resume(EMError.EM_NO_ERROR)
                        override fun onError(error: Int, errorMsg: String?) =
                            cont.resumeWithException(HyphenateException(error, errorMsg))
                    })
                }

                // A failed fetch ends the call before any update is sent.
                override fun onError(error: Int, errorMsg: String?) =
                    cont.resumeWithException(HyphenateException(error, errorMsg))
            })
        }
    }
}

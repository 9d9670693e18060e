/*
 * Fetches one user's profile from the IM client's user info manager and turns the callback result
 * into a one-value flow of ChatUIKitProfile, emitting null when the user is not in the answer.
 */
package com.hyphenate.easeui.viewmodel.user

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.common.interfaces.IControlDataView
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.easeui.viewmodel.ChatUIKitBaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Users' profiles as the IM client keeps them.
 */
class ChatUIKitUserViewModel : ChatUIKitBaseViewModel<IControlDataView>() {

    fun getUserProfile(userId: String): Flow<ChatUIKitProfile?> = flow {
        // suspendCoroutine turns the callback into a suspend call; an error resumes with a
        // HyphenateException, so the flow's collector receives it as a thrown exception.
        val info = suspendCoroutine { continuation ->
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(arrayOf(userId),
                object : EMValueCallBack<Map<String, EMUserInfo>> {
                    override fun onSuccess(value: Map<String, EMUserInfo>?) {
                        // The answer is keyed by user id; a missing entry or a null map resumes
                        // with null.
                        continuation.resume(value?.get(userId))
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        continuation.resumeWithException(HyphenateException(error, errorMsg))
                    }
                })
        }
        // Only the nickname and avatar URL are copied into the profile, together with the
        // requested id.
        emit(info?.let { ChatUIKitProfile(userId, it.nickname, it.avatarUrl) })
    }
}

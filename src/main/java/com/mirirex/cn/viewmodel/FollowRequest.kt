/*
 * Sends a follow request for one user and suspends until FollowCallback resumes with the parsed
 * result or an exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxFollowResultBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

suspend fun requestFollow(userId: Int): BoxFollowResultBean? {
    return suspendCoroutine { continuation ->
        val hashMap = HashMap<String, Any>()
        // The id is sent as a string in the form map.
        hashMap["friend_id"] = userId.toString()
        HttpUtils.doRequest(
            ApiConstant.BOX.FOLLOW,
            "POST",
            null,
            hashMap,
            null,
            FollowCallback(continuation)
        )
    }
}

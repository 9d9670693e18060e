/*
 * Suspends until FollowInfoCallback resumes, after sending the user's ID as "friend_id" in a POST
 * to the follow-info endpoint. It returns the parsed BoxUserFollowInfoBean or throws the
 * callback's exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun requestFollowInfo(userID: Int) = suspendCoroutine<BoxUserFollowInfoBean> {
    val params = HashMap<String, String>()
    params["friend_id"] = userID.toString()
    HttpUtils.doRequest(
        ApiConstant.BOX.USER_FOLLOW_INFO,
        "POST",
        null,
        params,
        null,
        FollowInfoCallback(it)
    )
}

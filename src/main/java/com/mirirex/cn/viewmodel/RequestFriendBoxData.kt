/*
 * Suspends until FriendBoxCallback resumes, after POSTing friend_id, last_top_up and last_id as
 * strings. It returns the NewBoxUserHomeBean or throws the callback's exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.NewBoxUserHomeBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun requestFriendBoxData(friendId: Int, lastTopUp: Int, lastId: Int) =
    suspendCoroutine<NewBoxUserHomeBean> {
        val params = HashMap<String, String>()
        params["friend_id"] = friendId.toString()
        params["last_top_up"] = lastTopUp.toString()
        params["last_id"] = lastId.toString()
        // The same params map also goes to the callback, which only logs it.
        HttpUtils.doRequest(
            ApiConstant.BOX.USER_HOME,
            "POST",
            null,
            params,
            null,
            FriendBoxCallback(it, params)
        )
    }

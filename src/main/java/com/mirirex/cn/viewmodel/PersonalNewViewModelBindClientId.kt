/*
 * Sends the request to bindClientId and only logs the outcome under one tag; no view model is
 * touched and the caller gets no result.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import okhttp3.RequestBody

suspend fun bindClientId(
    request: RequestBody
) {
    val data = NetUtil.retrofit.create(
        MirirexService::class.java
    ).bindClientId(request)
        .await()
    if (data.code == 200) {
        Log.e("绑定clientId", "绑定成功")

    } else {
        Log.e("绑定clientId", "绑定失败")
    }
}

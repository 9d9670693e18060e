/*
 * Suspends on the IO dispatcher while sending the box home request as a POST, with the visibility
 * flag and the paging cursor as string parameters, and returns whatever MyBoxCallback resumes the
 * continuation with.
 */
package com.mirirex.cn.viewmodel

import android.util.Log

import com.mirirex.cn.bean.BoxUserHomeBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.exceptions.HyphenateException

import java.net.SocketTimeoutException

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(SocketTimeoutException::class, HyphenateException::class)
suspend fun getMyBoxData(isPublic:Int, lastTopUp: Int, lastId:Int): BoxUserHomeBean = withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
        val paramsMap : MutableMap<String, String> = HashMap()
        // Each Int is sent as its decimal string, so isPublic 1, lastTopUp 0 and lastId 57 become
        // "1", "0" and "57".
        paramsMap["public"] = isPublic.toString()
        paramsMap["last_top_up"] = lastTopUp.toString()
        paramsMap["last_id"] = lastId.toString()
        // Logs the full parameter map at error level on every call.
        Log.e("getMyBoxData", "request params: $paramsMap")
        HttpUtils.doRequest(ApiConstant.BOX.MY_USER_HOME,"POST",null, paramsMap,null, MyBoxCallback(continuation))
    }
}

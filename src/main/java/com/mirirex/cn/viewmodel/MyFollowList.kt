/*
 * Fetches one page of followed users from the follow-list endpoint. It uses the same POST request
 * and envelope parsing as the fans list. The difference is that it catches every Exception and
 * tracks whether the continuation has already been resumed, so it never tries to resume twice.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxFollowFansUserBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.exceptions.HyphenateException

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

@Throws(IOException::class, HyphenateException::class)
suspend fun getMyFollowList(page: Int): List<BoxFollowFansUserBean> = withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
        val paramsMap : MutableMap<String, String> = HashMap()
        paramsMap["page"] = page.toString()
        HttpUtils.doRequest(ApiConstant.BOX.FOLLOW_LIST, "POST", null, paramsMap, null, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    // Becomes true once the server-error branch has resumed the continuation. This
                    // keeps a later exception from checkResponseCode out of a second resume, which
                    // would throw IllegalStateException.
                    var resumed = false
                    try {
                        val responseData = response.body?.string()
                        val result = responseData?.let { JSONObject(it) }
                        var resultCode: Int? = null
                        result?.let {
                            resultCode = it.getInt("code")
                        }
                        // If the "code" key is missing, getInt throws JSONException before resumed
                        // is set, so the caller receives that exception directly.
                        if (resultCode != 200) {
                            continuation.resumeWithException(HyphenateException(resultCode!!, result!!.getString("msg")))
                            resumed = true
                            HttpUtils.checkResponseCode(resultCode!!)
                            return
                        }

                        val list: List<BoxFollowFansUserBean> = Gson().fromJson(result!!["data"].toString(), object: TypeToken<List<BoxFollowFansUserBean>>() {}.type)
                        continuation.resume(list)
                    } catch (e: Exception) {
                        // After a resume, the exception is rethrown out of onResponse into
                        // OkHttp's callback thread instead of going to the caller.
                        if (resumed) throw e
                        continuation.resumeWithException(e)
                    }
                } else {
                    response.close()
                    continuation.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
    }
}

/*
 * Requests the same follow-list endpoint with the same page parameter as getMyFollowList, but has
 * Gson build BoxSearchUserResultBean items. Every exception thrown while parsing is passed to the
 * caller unchanged, without being wrapped.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserResultBean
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
suspend fun getMyFollowListForSearch(page: Int): List<BoxSearchUserResultBean> = withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
        val paramsMap : MutableMap<String, String> = HashMap()
        paramsMap["page"] = page.toString()
        HttpUtils.doRequest(ApiConstant.BOX.FOLLOW_LIST, "POST", null, paramsMap, null, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code == 200) {
                    try {
                        val responseData = response.body?.string()
                        val result = responseData?.let { JSONObject(it) }
                        var resultCode: Int? = null
                        result?.let {
                            resultCode = it.getInt("code")
                        }
                        // A server envelope such as code 401 becomes HyphenateException(401, msg);
                        // a null body makes resultCode!! throw NullPointerException, which the
                        // catch below forwards.
                        if (resultCode != 200) {
                            continuation.resumeWithException(HyphenateException(resultCode!!, result!!.getString("msg")))
                            HttpUtils.checkResponseCode(resultCode!!)
                            return
                        }

                        // The element type given here decides which bean Gson fills, even though
                        // the endpoint is the same as the follow list's.
                        val list: List<BoxSearchUserResultBean> = Gson().fromJson(result!!["data"].toString(), object: TypeToken<List<BoxSearchUserResultBean>>() {}.type)
                        continuation.resume(list)
                    } catch (e: Exception) {
                        // JSONException, Gson parse errors and NullPointerException all reach the
                        // caller as they are.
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

/*
 * Fetches one page of fan users by posting the page number through HttpUtils and turning the
 * OkHttp callback into a suspend result. onResponse reads the body, checks the envelope's "code"
 * field and uses Gson to turn "data" into the list. HTTP failures and envelope codes other than
 * 200 surface as HyphenateException, while JSON, Gson and null-dereference problems are wrapped in
 * IOException.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxFollowFansUserBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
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

import org.json.JSONException
import org.json.JSONObject

@Throws(IOException::class, HyphenateException::class)
suspend fun getMyFansList(page: Int): List<BoxFollowFansUserBean> = withContext(Dispatchers.IO) {
    // The caller stays suspended until one callback branch resumes this continuation.
    suspendCoroutine { continuation ->
        val paramsMap : MutableMap<String, String> = HashMap()
        paramsMap["page"] = page.toString()
        HttpUtils.doRequest(ApiConstant.BOX.FANS_LIST, "POST", null, paramsMap, null, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only HTTP 200 is parsed; any other status closes the unread body and reports the
                // status code and reason phrase.
                if (response.code == 200) {
                    try {
                        val responseData = response.body?.string()
                        val result = responseData?.let { JSONObject(it) }
                        var resultCode: Int? = null
                        result?.let {
                            resultCode = it.getInt("code")
                        }
                        // A null body leaves result and resultCode null, so this branch runs and
                        // resultCode!! throws a NullPointerException, which the handler below
                        // turns into an IOException.
                        if (resultCode != 200) {
                            // Resumes with the server's "msg" before checkResponseCode runs, so
                            // the caller gets the error whatever that check does.
                            continuation.resumeWithException(HyphenateException(resultCode!!, result!!.getString("msg")))
                            HttpUtils.checkResponseCode(resultCode!!)
                            return
                        }

                        // Re-serializes the "data" value to text for Gson; the TypeToken subclass
                        // keeps the element type at runtime.
                        val list: List<BoxFollowFansUserBean> = Gson().fromJson(result!!["data"].toString(), object: TypeToken<List<BoxFollowFansUserBean>>() {}.type)
                        continuation.resume(list)
                    } catch (e: IOException) {
                        continuation.resumeWithException(e)
                    } catch (e: JSONException) {
                        continuation.resumeWithException(IOException(e))
                    } catch (e: JsonParseException) {
                        continuation.resumeWithException(IOException(e))
                    } catch (e: NullPointerException) {
                        continuation.resumeWithException(IOException(e))
                    }
                } else {
                    response.close()
                    continuation.resumeWithException(HyphenateException(response.code, response.message))
                }
            }
        })
    }
}

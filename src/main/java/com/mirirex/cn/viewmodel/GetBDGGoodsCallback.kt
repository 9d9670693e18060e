/*
 * Turns an OkHttp response into the result of a coroutine waiting for a PurchaseBDGData list. A
 * network failure, a non-200 HTTP status, a body "code" other than 200 or any parse error fails
 * the coroutine; otherwise Gson reads the "signal" array under "data".
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.PurchaseBDGData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.ArrayList
import org.json.JSONObject

class GetBDGGoodsCallback(private val continuation: Continuation<ArrayList<PurchaseBDGData>>)
    : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 200) {
            try {
                val jsonObject = response.body?.string()?.let { JSONObject(it) }
                val code = jsonObject?.getInt("code")
                if (code != null && code == 200) {
                    val jsonArray = jsonObject!!.getJSONObject("data").getJSONArray("signal")
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds PurchaseBDGData items rather than untyped maps.
                    val listType = object : TypeToken<ArrayList<PurchaseBDGData>>() {}.type
                    val goodsListBean = gson.fromJson<ArrayList<PurchaseBDGData>>(jsonArray.toString(), listType)
                    continuation.resume(goodsListBean)
                } else {
                    // When the body is missing, code is null and code!! throws, so the catch below
                    // delivers that exception instead.
                    continuation.resumeWithException(HyphenateException(code!!, jsonObject!!.getString("msg")))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        } else {
            // The body is never read on this path, so the response is closed before failing with
            // code 2 and the HTTP status message.
            response.close()
            continuation.resumeWithException(HyphenateException(2, response.message))
        }
    }

}

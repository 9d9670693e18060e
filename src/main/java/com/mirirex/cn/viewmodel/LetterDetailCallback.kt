/*
 * Resumes a suspended letter detail query from an OkHttp callback and logs the endpoint, status
 * and raw body of every response and the message of every failure. Each parsing step runs in
 * runCatching and returns right after resuming with its error, so later steps never resume the
 * continuation a second time. Only a 200 status with envelope code 200 yields the "data" object
 * mapped to BoxMessageDetailsData.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

internal class LetterDetailCallback(private val continuation: Continuation<BoxMessageDetailsData>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        val msg = "\r\n请求失败：" + ApiConstant.BOX.BOX_DETAIL_PAGE_DETAIL_DATA + "  error=" +
                e.message
        Log.e("queryLetterDetail", msg, e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read before the status check so that it is logged for error statuses too.
        val result: String? = response.body?.string()
        val msg = "\r\n请求地址：" + ApiConstant.BOX.BOX_DETAIL_PAGE_DETAIL_DATA + "  请求方法：" +
                "POST\r\n响应状态码：" + response.code + "\r\n响应实体：" + result
        Log.e("queryLetterDetail", msg)
        if (response.code == 200) {
            val jsonResult: JSONObject? = runCatching { result?.let { JSONObject(it) } }
                .getOrElse { continuation.resumeWithException(it); return }
            val code: Int? = runCatching { jsonResult?.getInt("code") }
                .getOrElse { continuation.resumeWithException(it); return }
            when (code) {
                200 -> {
                    val parsed = runCatching {
                        val data = jsonResult?.getJSONObject("data")
                        Gson().fromJson(data.toString(), BoxMessageDetailsData::class.java)
                    }.getOrElse { continuation.resumeWithException(it); return }
                    continuation.resume(parsed)
                }
                else -> {
                    val errorMsg = "业务错误：code=" + code + ", msg=" +
                            jsonResult?.optString("msg")
                    Log.e("queryLetterDetail", errorMsg)
                    continuation.resumeWithException(
                        runCatching { HyphenateException(code!!, jsonResult!!.getString("msg")) }.getOrElse { it })
                    // This runs only after the continuation is resumed, so nothing it does can
                    // change the coroutine's result.
                    code?.let { HttpUtils.checkResponseCode(it) }
                }
            }
        } else {
            Log.e("queryLetterDetail", "http error: " + response.code + ", " +
                    response.message)
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}

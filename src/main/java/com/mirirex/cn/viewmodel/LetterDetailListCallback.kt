/*
 * Resumes a suspended reply list query from an OkHttp callback and logs in the same way as the
 * letter detail callback. Only a 200 status with envelope code 200 yields the "data" array parsed
 * by Gson into a list, and every other outcome ends in an exception. The resumed flag records that
 * the continuation was already resumed, so a later throw is rethrown instead of resuming it a
 * second time.
 */
package com.mirirex.cn.viewmodel

import android.util.Log
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

internal class LetterDetailListCallback(private val continuation: Continuation<List<BoxMessageDetailReplyLetterBean>>) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        val msg = "\r\n请求失败：" + ApiConstant.BOX.BOX_DETAIL_PAGE_LIST_DATA + "  error=" +
                e.message
        Log.e("queryLetterDetail", msg, e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val result: String? = response.body?.string()
        val msg = "\r\n请求地址：" + ApiConstant.BOX.BOX_DETAIL_PAGE_LIST_DATA + "  请求方法：" +
                "POST\r\n响应状态码：" + response.code + "\r\n响应实体：" + result
        Log.e("queryLetterDetail", msg)
        if (response.code == 200) {
            var resumed = false
            try {
                val jsonResult: JSONObject? = result?.let { JSONObject(it) }
                val code: Int? = jsonResult?.getInt("code")
                when (code) {
                    200 -> {
                        // The JSON text of "data" goes to Gson, and the TypeToken subclass keeps
                        // the element type, so "[]" gives an empty list. A missing "data" throws
                        // JSONException before resumed is set.
                        val data = jsonResult?.get("data").toString()
                        val list: List<BoxMessageDetailReplyLetterBean> = Gson().fromJson(
                            data, object : TypeToken<List<BoxMessageDetailReplyLetterBean>>() {

                            }.type)
                        resumed = true
                        continuation.resume(list)
                    }
                    else -> {
                        val errorMsg = "业务错误：code=" + code + ", msg=" +
                                jsonResult?.getString("msg")
                        Log.e("queryLetterDetail", errorMsg)
                        val error = HyphenateException(code!!, jsonResult!!.getString("msg"))
                        resumed = true
                        continuation.resumeWithException(error)
                        HttpUtils.checkResponseCode(code)
                    }
                }
            } catch (e: Exception) {
                // A second resume would throw IllegalStateException, so an error raised after
                // resuming, such as one from checkResponseCode, leaves onResponse instead.
                if (resumed) throw e
                Log.e("queryLetterDetail", "parse error: " + e.message, e)
                continuation.resumeWithException(e)
            }
        } else {
            Log.e("queryLetterDetail", "http error: " + response.code + ", " +
                    response.message)
            continuation.resumeWithException(HyphenateException(response.code, response.message))
        }
    }
}

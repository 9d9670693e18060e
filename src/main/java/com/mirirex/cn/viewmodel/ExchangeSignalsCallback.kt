/*
 * Reduces an exchange reply to one integer: the JSON code on HTTP 200, the HTTP status otherwise,
 * and -1 on a network failure, unreadable JSON or a missing body.
 */
package com.mirirex.cn.viewmodel

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class ExchangeSignalsCallback(private val continuation: Continuation<Int>): Callback {

    override fun onFailure(call: Call, e: IOException) {
        //2.接口请求失败的时候调用
        continuation.resume(-1)
    }

    override fun onResponse(call: Call, response: Response) {
        //3.接口请求成功的时候调用
        if (response.code == 200) {
            val status = try {
                val resp = response.body
                val res = resp?.let {body ->
                    JSONObject(body.string())
                }
                // A null body gives -1, as does a parse error caught below.
                res?.getInt("code") ?: -1
            } catch (e: Exception) {
                -1
            }

            // 返回后台的业务状态码
            continuation.resume(status)
        } else {
            // 请求失败
            response.close()
            continuation.resume(response.code)
        }
    }
}

/*
 * Handles the reply of a bind request. It calls onSuccess only when both the HTTP status and the
 * JSON code are 200, and otherwise calls onError with a code.
 */
package com.mirirex.cn.viewmodel

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class BindWxToPhoneFromServerCallback(
    private val onError: (code:Int,error: String?) -> Unit,
    private val onSuccess: () -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Network failures use code 2, as an empty body does.
        onError(2, e.message)

    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val data = if(response.code == 200) {
                response.body?.string()
            } else {
                val code = response.code
                val error = response.body?.string()
                onError(code, error)
                return
            }
            if (data != null) {
                val res = JSONObject(data)
                val status = res.getInt("code")
                if (status == 200) {
                    // 成功
                    onSuccess()
                } else {
                    // 没有msg时把原始响应内容作为提示
                    val m = try {
                        res.getString("msg")
                    } catch (e: JSONException) {
                        data
                    }
                    onError(status, m)
                }
            } else {
                onError(2, "Empty response body")
            }
        } catch (e: Exception) {
            // Malformed JSON or a missing integer code ends here with code 1.
            onError(1, e.message)
        }
    }
}

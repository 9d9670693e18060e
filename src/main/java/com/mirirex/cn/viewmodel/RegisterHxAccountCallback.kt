/*
 * Turns an OkHttp response for account registration into an EMValueCallBack result. It reports
 * success only when both the HTTP status and the JSON body's code field are 200.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMValueCallBack
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class RegisterHxAccountCallback(private val callBack: EMValueCallBack<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Network failures are reported with code 2 and the exception message.
        callBack.onError(2, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // A body code such as 400 is passed on with its msg field. A non-200 HTTP status
            // reports code 2 with the raw body text. A JSON parse error or a missing field lands
            // in the catch and reports code 1.
            if (response.code == 200) {
                val string = response.body?.string()
                val temp = if (string == null) null else JSONObject(string)
                var code = temp?.getInt("code")
                if (code != null && code == 200) {
                    callBack.onSuccess(true)
                } else {
                    val messageObj = temp?.getString("msg")
                    callBack.onError(code!!, messageObj)
                }
            } else {
                val string = response.body?.string()
                callBack.onError(2, string)
            }

        } catch (e: Exception) {
            callBack.onError(1, e.message)
        }
    }
}

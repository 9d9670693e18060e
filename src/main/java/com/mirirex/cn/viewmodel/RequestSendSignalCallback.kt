/*
 * Maps the HTTP reply to a signal-sending request onto an EMValueCallBack. A 200 status with a
 * JSON code of 200 yields onSuccess(true).
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMValueCallBack
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class RequestSendSignalCallback (private val callBack: EMValueCallBack<Boolean>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A transport-level IOException is reported as code 2.
        callBack.onError(2, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // Any other JSON code is forwarded with the body's msg. A non-200 status sends code 2
            // and the raw body. A parsing exception is caught and reported as code 1.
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

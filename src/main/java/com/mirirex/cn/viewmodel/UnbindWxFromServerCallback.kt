/*
 * Turns an OkHttp response into one call of either onSuccess or onError. Success needs both HTTP
 * 200 and a JSON body whose code is 200. Transport failures map to NETWORK_ERROR, other HTTP
 * statuses pass through with the raw body, and any exception while parsing becomes GENERAL_ERROR.
 */
package com.mirirex.cn.viewmodel

import com.hyphenate.EMError

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class UnbindWxFromServerCallback(
    private val onError: (error: Int, errorMsg: String?) -> Unit,
    private val onSuccess: () -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        onError.invoke(EMError.NETWORK_ERROR, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        var body: String?
        try {
            // Non-200 HTTP statuses skip JSON parsing, so a 404 reports onError(404, raw body).
            if(response.code == HttpURLConnection.HTTP_OK) {
                body = response.body?.string()
                if(body != null){
                    val jsonObject = JSONObject(body)
                    // getInt throws when the body has no code, and the outer catch reports that as
                    // GENERAL_ERROR. For example, {"code":403,"msg":"denied"} gives onError(403,
                    // "denied").
                    val code = jsonObject.getInt("code")
                    if(code == 200){
                        onSuccess.invoke()
                    }else {
                        // Falls back to the raw body when the server sends no "msg"
                        var message:String? = body
                        try{
                            message = jsonObject.getString("msg")
                        }catch (_: JSONException) { }
                        onError.invoke(code, message)
                    }
                }else{
                    onError.invoke(EMError.NETWORK_ERROR, "Empty response body")
                }
            }else {
                body = response.body?.string()
                onError.invoke(response.code, body)
            }
        } catch (e: Exception) {
            onError.invoke(EMError.GENERAL_ERROR, e.message)
        }

    }
}

/*
 * Parses the app server's WeChat-login response and reports the result to an EMValueCallBack. On
 * HTTP 200 with JSON code 200, it merges four fields from the token object into the user object
 * and maps that object with Gson to AppUserInfo. It then saves the token in the mirirex
 * SharedPreferences file and calls onSuccess. Every other outcome goes to onError, using the same
 * code mapping as the unbind callback.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hyphenate.EMError
import com.hyphenate.EMValueCallBack
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.util.EMLog

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class WxLoginFromAppServerCallback(private val callBack: EMValueCallBack<AppUserInfo>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        callBack.onError(EMError.NETWORK_ERROR, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        var body: String?
        try {
            if(response.code == HttpURLConnection.HTTP_OK) {
                body = response.body?.string()
                if(body != null){
                    val jsonObject = JSONObject(body)
                    val code = jsonObject.getInt("code")
                    if(code == 200){
                        EMLog.d("WXLoginToAppServer", "success")
                        // A missing data, user or token key, or a missing token field, throws
                        // JSONException, which ends in onError(GENERAL_ERROR) rather than a
                        // partial user.
                        val data = jsonObject.getJSONObject("data")
                        val user = data.getJSONObject("user")
                        val token = data.getJSONObject("token")
                        // Copying the token fields onto user flattens the response, so one Gson
                        // pass fills AppUserInfo from a single object.
                        user.put("access_token", token.getString("access_token"))
                        user.put("expires_time", token.getString("expires_time"))
                        user.put("refresh_token", token.getString("refresh_token"))
                        user.put("refresh_expires_time", token.getString("refresh_expires_time"))
                        val info = Gson().fromJson(user.toString(), AppUserInfo::class.java)
                        //用于本地化存储把token放进去
                        SPUtils.getInstance("mirirex").put("TOKEN",info.token!!)

                        callBack.onSuccess(info)
                    }else {
                        // Falls back to the raw body when the server sends no "msg"
                        var message:String? = body
                        try{
                            message = jsonObject.getString("msg")
                        }catch (_: JSONException) { }
                        callBack.onError(code, message)
                    }
                }else{
                    callBack.onError(EMError.NETWORK_ERROR, "Empty response body")
                }
            }else {
                body = response.body?.string()
                callBack.onError(response.code, body)
            }
        } catch (e: Exception) {
            callBack.onError(EMError.GENERAL_ERROR, e.message)
        }

    }
}

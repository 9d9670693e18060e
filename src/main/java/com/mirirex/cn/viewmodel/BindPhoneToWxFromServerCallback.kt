/*
 * Handles the HTTP reply of a bind request. Non-200 HTTP statuses, empty bodies, business errors
 * and parse failures go to onError with a code. A JSON code of 200 first stores the returned user
 * locally and then calls onSuccess.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.helper.EaseChatHelper
import com.google.gson.Gson
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class BindPhoneToWxFromServerCallback(
    private val onError: (code:Int,error: String?) -> Unit,
    private val onSuccess: () -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Transport failures use code 2, the same code as an empty body.
        onError(2, e.message)

    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // The body is read only here, because an OkHttp body can be consumed just once.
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
                    val user = res.getJSONObject("data")
                    val u = Gson().fromJson(user.toString(), AppUserInfo::class.java)
                    // 保存用户信息
                    EaseChatHelper.instance.setAppUser(u)
                    // The user is stored in the chat helper, in preferences as JSON, and by token
                    // under TOKEN before onSuccess runs, so the caller can read them afterwards.
                    CurrentUserPreferences.saveUserInfo(Gson().toJson(u))
                    BDGApplication.instance.sendEvent("get_box_user_info_success")
                    SPUtils.getInstance("mirirex").put("TOKEN", u.token)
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
            onError(1, e.message)
        }
    }
}

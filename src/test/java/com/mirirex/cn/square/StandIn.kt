package com.mirirex.cn.square

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.NetUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.IOException
import java.util.concurrent.CompletableFuture

/** Starts the stand-in server, signs users in by SMS code, and waits for a view model's LiveData. */
object StandIn {
    fun start() {
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    private fun post(path: String, params: Map<String, Any>): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    /** Signs in (the token goes where NetUtil reads it) and returns the user id. */
    fun login(phone: String): Int {
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val data = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)!!))
            .getJSONObject("data")
        SPUtils.getInstance("mirirex").put("TOKEN", data.getString("token"))
        return data.getInt("id")
    }

    fun logout() = SPUtils.getInstance("mirirex").remove("TOKEN")

    fun body(vararg pairs: Pair<String, Any>): RequestBody = NetUtil.getObject(JSONObject(mapOf(*pairs)))

    fun <T> await(data: LiveData<T>): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        fail("no value posted")
        throw AssertionError()
    }

    /** Lets a request finish, for checks that nothing was posted. */
    fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
}

package com.mirirex.cn.tests

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.IOException
import java.util.concurrent.CompletableFuture

/** Starts the stand-in server and logs a user in by SMS code, as the login screen does. */
fun loginNewUser(phone: String = "13900000009") {
    System.setProperty(ApiConstant.PORT_PROPERTY, "0")
    ApiServer.start()
    ApiServer.reset()
    post("/api/v3.register/SendCode", mapOf("iphone" to phone))
    val login = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)))
    SPUtils.getInstance("mirirex").put("TOKEN", login.getJSONObject("data").getString("token"))
}

private fun post(path: String, params: Map<String, Any>): JSONObject {
    val done = CompletableFuture<JSONObject>()
    HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
        override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
        override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
    })
    return done.get()
}

/** Runs the main looper until the condition holds (network replies arrive on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

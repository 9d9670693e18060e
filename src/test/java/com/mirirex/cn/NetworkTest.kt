package com.mirirex.cn

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.VipInfoBean
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.Body
import retrofit2.http.POST
import server.ApiServer
import java.io.IOException
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /** One path of MirirexService, in its own form (MirirexService itself joins with its beans). */
    interface VipService {
        @POST("/api/user_vip/userVip")
        fun getVipInfo(@Body request: RequestBody): Deferred<BaseResp<VipInfoBean>>
    }

    @Before
    fun setUp() {
        TestIsolation.reset()
        Utils.init(RuntimeEnvironment.getApplication())
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
        ApiServer.readTypesFrom(VipService::class.java)
    }

    private fun post(path: String, params: Map<String, Any>): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    @Test
    fun smsLoginThenVipThroughRetrofit() = runBlocking {
        val phone = "13800000001"
        assertEquals(200, post("/api/v3.register/SendCode", mapOf("iphone" to phone)).getInt("code"))
        assertEquals(1001, post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to "x")).getInt("code"))
        val login = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)))
        assertEquals(200, login.getInt("code"))
        val user = Gson().fromJson(login.getJSONObject("data").toString(), AppUserInfo::class.java)
        assertEquals(phone, user.iphone)
        assertTrue(user.token!!.isNotEmpty())
        SPUtils.getInstance("mirirex").put("TOKEN", user.token)

        val service = NetUtil.retrofit.create(VipService::class.java)
        val unpaid = service.getVipInfo(NetUtil.getObject(JSONObject())).await()
        assertEquals(200, unpaid.code)
        assertEquals(0, unpaid.data.vip)
        assertEquals(0, unpaid.data.svip)
        ApiServer.setVip(phone, 1, 0)
        assertEquals(1, NetUtil.getRetrofit().create(VipService::class.java).getVipInfo(NetUtil.getObject(JSONObject())).await().data.vip)
    }
}

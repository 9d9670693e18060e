package com.mirirex.cn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hyphenate.easeui.bean.AppUserInfo
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SignalRealTimeRadarActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.dialog.SendSignalDialog
import com.mirirex.cn.fragments.ConversationFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.view.XViewPager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CompletableFuture

/** The Message tab from the app's start: its send button opens the signal dialog, and the signal sent reaches another user's radar. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {

    @Before
    fun setUp() {
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    @After
    fun tearDown() {
        TestIsolation.settle()
        EaseChatHelper.getInstance().currentUser = null
        SPUtils.getInstance("mirirex").remove("TOKEN")
    }

    private fun post(path: String, params: Map<String, Any>): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    private fun login(phone: String) {
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val user = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)))
        SPUtils.getInstance("mirirex").put("TOKEN", user.getJSONObject("data").getString("token"))
        EaseChatHelper.getInstance().setAppUser(Gson().fromJson(user.getJSONObject("data").toString(), AppUserInfo::class.java))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun sendButtonSendsASignalSeenOnAnotherUsersRadar() {
        login("13800000021")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor("main started") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.requireViewById<View>(R.id.btn_message).performClick()
        val pager = main.requireViewById<XViewPager>(R.id.vp_content)
        val tab = (pager.adapter as ViewPagerAdapter).fragments[pager.currentItem] as ConversationFragment

        tab.binding.btnSendMessage.performClick()
        assertFalse(tab.binding.btnSendMessage.isEnabled)
        waitFor("send dialog shown") { (main.supportFragmentManager.findFragmentByTag("SendSignalDialog") as? SendSignalDialog)?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("SendSignalDialog") as SendSignalDialog
        dialog.binding.sendFrameContent1.setContentText("消息页发出的信号")
        dialog.binding.sendSignalBtn.performClick()
        waitFor("signal stored") { ApiServer.records("v3.znote").any { it["content"] == "消息页发出的信号" } }
        waitFor("send button enabled again") { tab.binding.btnSendMessage.isEnabled }

        // another user's radar, already working, lists the signal
        login("13800000022")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val hour = 3_600_000L
        val status = RadarStatusData(0, 2, "0", 1, format.format(Date(System.currentTimeMillis() + hour)),
            format.format(Date(System.currentTimeMillis() + 2 * hour)), "10", 0, 0)
        SignalRealTimeRadarActivity.startSignalRealTimeRadarActivity(main, status)
        val radar = Robolectric.buildActivity(SignalRealTimeRadarActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("radar list") { radar.list.isNotEmpty() }
        val rows = radar.binding.recContent
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("消息页发出的信号", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}

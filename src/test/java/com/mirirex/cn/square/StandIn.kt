package com.mirirex.cn.square

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.TestIsolation
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.dialog.PayChannelDialogFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.LoginFragmentViewModel
import com.xgr.easypay.EasyPay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.IOException
import java.time.Duration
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

    /** A user with a named profile logs in as LoginFragment does once the code is accepted. */
    fun appLogin(phone: String, nickname: String) = runBlocking {
        login(phone)
        post("/api/v3.user/setUserInfo", mapOf("nickname" to nickname))
        val model = LoginFragmentViewModel(RuntimeEnvironment.getApplication())
        model.getVerificationCode(phone).first()
        val info = model.loginFromAppServer(phone, ApiServer.smsCode(phone)!!).first()
        SPUtils.getInstance("mirirex").put("TOKEN", info.token)
        EaseChatHelper.getInstance().setAppUser(info)
    }

    /** The Box tab's received page of the main screen, opened by its tab and sub-tab. */
    fun receivedList(main: MainActivity): androidx.recyclerview.widget.RecyclerView {
        main.requireViewById<View>(com.mirirex.cn.R.id.btn_box).performClick()
        main.requireViewById<View>(com.mirirex.cn.R.id.con_two).performClick()
        val box = (main.requireViewById<com.mirirex.cn.view.XViewPager>(com.mirirex.cn.R.id.vp_content).adapter as com.mirirex.cn.base.ViewPagerAdapter).fragments[1]
        val received = box.childFragmentManager.fragments.filterIsInstance<com.mirirex.cn.fragments.BoxReceivedFragment>().first { it.isResumed }
        return received.requireView().findViewById(com.mirirex.cn.R.id.recycler_view)
    }

    /** Starts the app (SplashActivity) and returns the MainActivity it opens. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor("MainActivity started") { next = shadowOf(splash).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** [peer]'s home page, opened from the main screen once it shows the user. */
    fun homePage(main: MainActivity, peer: String): OtherPersonalHomePageActivity {
        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(main, 0, peer)
        val home = Robolectric.buildActivity(OtherPersonalHomePageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("the home page shows the user") { home.userData != null }
        return home
    }

    /** The chat room that [peer]'s home page opens with its chat button. */
    fun roomFromHomePage(main: MainActivity, peer: String): SingleChatRoomActivity {
        val home = homePage(main, peer)
        home.binding.btnChat.performClick()
        var next: Intent? = null
        waitFor("the chat room started") { next = shadowOf(home).nextStartedActivity; next != null }
        return Robolectric.buildActivity(SingleChatRoomActivity::class.java, next).setup().get()
    }

    /** Taps [button], which opens the app's picture picker (gallery access granted), and hands back [pictures] as picked. */
    fun pickPicture(button: View, vararg pictures: java.io.File) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.hyphenate.easeui.common.ChatUIKitConstant.PERMISSIONS_GALLERY)
        button.performClick()
        waitFor("the picker opens") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(pictures.mapTo(ArrayList()) { com.luck.picture.lib.entity.LocalMedia().apply { path = it.path } })
    }

    /** Runs the main looper, its clock moving on too (refresh layouts start after an animation), until [done]. */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())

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

    /** A finger's tap at the middle of [view]: down and up on its window, then the click it posts. */
    fun tap(activity: android.app.Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls a post page till the last of its ten comments' 查看全部n条回复 shows just above the input bar, as far as the page scrolls, and taps it as a finger would. */
    fun tapLastCommentsReplies(page: android.app.Activity) {
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(com.mirirex.cn.R.id.rec_content)
        waitFor("ten comments are listed") { list.adapter?.itemCount == 10 }
        val more = list.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<View>(com.mirirex.cn.R.id.btn_check_more)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        page.findViewById<View>(com.mirirex.cn.R.id.nest_view).scrollBy(0, top(more) + more.height - top(page.findViewById(com.mirirex.cn.R.id.lin_bottom_two)))
        tap(page, more)
    }

    /** Taps the pay channel's WeChat button with the pay SDK answering paid; [notice] is the gateway's notice to the server, which arrives before the app hears from the SDK. */
    fun payByWeChat(host: AppCompatActivity, notice: (Map<String, Any?>) -> Unit) {
        waitFor("pay channel") { host.supportFragmentManager.fragments.any { it is PayChannelDialogFragment && it.view != null } }
        val channel = host.supportFragmentManager.fragments.filterIsInstance<PayChannelDialogFragment>().single()
        val orders = ApiServer.records("order").size
        EasyPay.testPaySucceeds = true
        try {
            channel.requireView().requireViewById<View>(com.mirirex.cn.R.id.wechat_pay_btn).performClick()
            val deadline = System.currentTimeMillis() + 10_000
            while (ApiServer.records("order").size == orders) {
                assertTrue("order created", System.currentTimeMillis() < deadline)
                Thread.sleep(20)
            }
            notice(ApiServer.records("order").last())
            waitFor("paid") { !channel.isAdded }
        } finally {
            EasyPay.testPaySucceeds = false
        }
    }
}

/*
 * Drives the Message tab end to end under Robolectric, against the local ApiServer and the IM
 * client. Each test logs in through real HTTP calls, walks from SplashActivity into MainActivity,
 * taps the tab and then acts on the ConversationFragment it finds in the pager. Progress is
 * watched by polling waitFor until server records, LitePal rows or view state match. setUp must
 * run first so the server is up. tearDown clears the IM session, the current user and the stored
 * token, so the next test starts logged out. Logging in again switches the app's user, which is
 * how the tests act first as sender and then as receiver.
 */
package com.mirirex.cn

import org.litepal.LitePal
import com.mirirex.cn.activity.ChatRoomMoreActivity
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.db.HxIsRegisterStatusDB
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.bean.AppUserInfo
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SignalRealTimeRadarActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.base.OpenSignalRadarData
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.dialog.OpenSignalRadarByNormalDialog
import com.mirirex.cn.dialog.ReceiveMessageBuyVipDialog
import org.robolectric.shadows.ShadowDialog
import com.mirirex.cn.face.InterFace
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
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CompletableFuture

/** The Message tab from the app's start: its send button opens the signal dialog, and the signal sent reaches another user's radar; its receive button brings another user's signal into the list. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {

    @Before
    fun setUp() {
        TestIsolation.reset()
        // The port property is set before start() so it is already in place when the server
        // starts; 0 is the usual way to ask for any free port.
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        // reset() runs after start() in every test, so each test sees the records as reset leaves
        // them, whatever earlier tests stored.
        ApiServer.reset()
    }

    @After
    fun tearDown() {
        // Settling comes first, so queued work can finish while the user and token still exist.
        // The three clears after it log out the IM client, EaseChatHelper and the "mirirex"
        // SPUtils store.
        TestIsolation.settle()
        EMClient.getInstance().logout(true)
        EaseChatHelper.getInstance().currentUser = null
        SPUtils.getInstance("mirirex").remove("TOKEN")
    }

    /**
     * Sends a POST through the app's own HttpUtils and blocks the test thread on the future until
     * OkHttp calls back. The future carries the parsed body; an IOException comes out of get()
     * wrapped in an ExecutionException.
     */
    private fun post(path: String, params: Map<String, Any>): JSONObject {
        val done = CompletableFuture<JSONObject>()
        HttpUtils.doRequest(ApiConstant.BASE_URL + path, "POST", null, params, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) { done.completeExceptionally(e) }
            override fun onResponse(call: Call, response: Response) { done.complete(JSONObject(response.body!!.string())) }
        })
        return done.get()
    }

    /**
     * SendCode makes the server issue a code, ApiServer.smsCode reads that code back, and login
     * returns the user and token under "data". The token goes into the "mirirex" store and the
     * parsed AppUserInfo becomes EaseChatHelper's app user, so later requests and screens run as
     * this user. Calling it again with another phone switches users.
     */
    private fun login(phone: String): AppUserInfo {
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val user = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)))
        SPUtils.getInstance("mirirex").put("TOKEN", user.getJSONObject("data").getString("token"))
        return Gson().fromJson(user.getJSONObject("data").toString(), AppUserInfo::class.java).also { EaseChatHelper.getInstance().setAppUser(it) }
    }

    /**
     * Starts at SplashActivity and builds MainActivity from the intent the splash launched, so it
     * gets whatever extras the splash passed. After the message button is tapped, the shown
     * fragment is read from the pager's adapter at currentItem and cast to ConversationFragment;
     * any other fragment there makes the cast throw.
     */
    private fun openMessageTab(): Pair<MainActivity, ConversationFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity consumes the recorded intent, so it is captured into next at the
        // moment it appears rather than read again after the wait.
        waitFor("main started") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.requireViewById<View>(R.id.btn_message).performClick()
        val pager = main.requireViewById<XViewPager>(R.id.vp_content)
        return main to (pager.adapter as ViewPagerAdapter).fragments[pager.currentItem] as ConversationFragment
    }

    /**
     * Polls done() for up to 10 seconds of wall time. Each round moves the paused main looper's
     * clock forward 50 ms, which runs posted and delayed UI work. It then sleeps 20 ms so
     * background threads such as OkHttp's can deliver. The deadline is checked before each round,
     * and the label names what timed out.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aCommentReplyGetsTheUserAChatAccount() {
        val me = login("13800000023")
        val (main, _) = openMessageTab()
        // The bus event is posted on MainActivity's lifecycleScope; the waits below check that it
        // led to a registered chat account.
        ChatUIKitFlowBus.with<String>("hx_register_event").post(main.lifecycleScope, "hx_register_event")
        // Success must show in two places: a HxIsRegisterStatusDB row for this user in LitePal,
        // and register_hx set to 1 on the server's user record.
        waitFor("chat account registered and remembered") {
            LitePal.where("userId = ?", me.id.toString()).find(HxIsRegisterStatusDB::class.java).isNotEmpty()
        }
        // single also fails unless exactly one server user has this id.
        assertEquals(1, ApiServer.records("user").single { it["id"].toString() == me.id.toString() }["register_hx"])
    }

    @Test
    fun sendButtonSendsASignalSeenOnAnotherUsersRadar() {
        // Two topics are added; the dialog is expected to preselect the first one, and the stored
        // note must carry that topic's id.
        ApiServer.addTopic("旅行", "")
        ApiServer.addTopic("电影", "")
        login("13800000021")
        val (main, tab) = openMessageTab()

        tab.binding.btnSendMessage.performClick()
        // The button is disabled right after the tap, before the dialog even shows, and is checked
        // below to become enabled again once the send ends.
        assertFalse(tab.binding.btnSendMessage.isEnabled)
        // The fragment is found by tag before its view exists; waiting for the view keeps the
        // binding reads below from failing.
        waitFor("send dialog shown") { (main.supportFragmentManager.findFragmentByTag("SendSignalDialog") as? SendSignalDialog)?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("SendSignalDialog") as SendSignalDialog
        waitFor("first topic chosen") { dialog.binding.sendFrameKindText.text.toString() == "旅行" }
        dialog.binding.sendFrameContent1.setContentText("消息页发出的信号")
        dialog.binding.sendSignalBtn.performClick()
        waitFor("signal stored") { ApiServer.records("v3.znote").any { it["content"] == "消息页发出的信号" } }
        // topic_id is stored as a string, so the first topic's id is converted before comparing.
        // single() also proves that exactly one note was stored.
        assertEquals(ApiServer.records("v3.znote.topic")[0]["id"].toString(), ApiServer.records("v3.znote").single()["topic_id"])
        waitFor("send button enabled again") { tab.binding.btnSendMessage.isEnabled }

        // another user, SVIP, opens the radar on its free hours; the radar lists the signal
        ApiServer.setVip("13800000022", 0, 1)
        login("13800000022")
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val hour = 3_600_000L
        // Both times use the same pattern and the default locale, one hour and two hours after
        // now. The same status object goes to both the dialog and the radar activity.
        val status = RadarStatusData(0, 2, "0", 1, format.format(Date(System.currentTimeMillis() + hour)),
            format.format(Date(System.currentTimeMillis() + 2 * hour)), "10", 0, 0)
        // The listener does nothing; the open is confirmed through the server's v3.real_note_radar
        // records instead.
        OpenSignalRadarByNormalDialog(status, 1, object : InterFace.SignalRadarListener {
            override fun open(data: OpenSignalRadarData) {}
        }).apply { show() }.binding.btnBuy.performClick()
        waitFor("radar opened") { ApiServer.records("v3.real_note_radar").isNotEmpty() }
        SignalRealTimeRadarActivity.startSignalRealTimeRadarActivity(main, status)
        // Under Robolectric the start call above only records an intent on main's shadow; the
        // radar activity is built from that intent here.
        val radar = Robolectric.buildActivity(SignalRealTimeRadarActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("radar list") { radar.list.isNotEmpty() }
        val rows = radar.binding.recContent
        // Nothing draws the RecyclerView in a unit test, so measuring and laying it out by hand is
        // what creates the view holders. Without this, findViewHolderForAdapterPosition returns
        // null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("消息页发出的信号", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun receiveButtonBringsAnotherUsersSignalIntoTheList() {
        val sender = login("13800000023")
        // The note is created while the sender's token is current, with an empty topic and no
        // photos, so it belongs to the sender.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "等人接收的信号", "topic_id" to "", "photos_url" to ""))
        val me = login("13800000024")
        EMClient.getInstance().logout(true)
        // The login result is ignored. Its only use is to point the client at this user's local
        // store before the conversations there are deleted.
        EMClient.getInstance().login(me.id.toString(), me.token, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        // user ids restart with ApiServer.reset(); the IM client's store lives on between tests
        EMClient.getInstance().chatManager().allConversations.keys.forEach { EMClient.getInstance().chatManager().deleteConversation(it, true) }
        // a user new to chat: the receive registers the chat account and signs in first
        EMClient.getInstance().logout(true)
        val (_, tab) = openMessageTab()
        // The list starts empty, so the size checks below count only signals received in this
        // test.
        assertTrue(tab.conversationList.isEmpty())

        tab.binding.btnReceiveMessage.performClick()
        // The progress view shows at once on the tap and is expected to be gone once the row has
        // arrived.
        assertEquals(View.VISIBLE, tab.binding.consProgress.visibility)
        waitFor("signal received") { tab.conversationList.size == 1 }
        assertEquals(View.GONE, tab.binding.consProgress.visibility)
        val rows = tab.binding.recConversation
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(sender.nickname, row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("等人接收的信号", row.findViewById<TextView>(R.id.tv_content).text.toString())
        // the avatar shows; 删除 and 置顶, which nothing handles, don't; 确认删除 waits in the swipe menu past the row's end
        assertTrue(row.findViewById<View>(R.id.iv_head).width > 0)
        assertTrue(listOf(R.id.btn_delete, R.id.btn_top).none { row.findViewById<View>(it).isShown })
        assertTrue(row.findViewById<View>(R.id.cons_btn).left >= row.findViewById<View>(R.id.es_top).width)
        // The server keeps one v3.zim record per received signal, keyed by the receiver in user_id
        // and the sender in note_user. note_user is compared as a string.
        assertEquals(1, ApiServer.records("v3.zim").count { it["user_id"].toString() == me.id.toString() && it["note_user"] == sender.id.toString() })

        // the one signal is received already: the server answers none, the progress hides
        tab.binding.btnReceiveMessage.performClick()
        // The toast is read only after the progress hides, by which time the empty answer has been
        // handled.
        waitFor("none left") { tab.binding.consProgress.visibility == View.GONE }
        assertEquals("暂时没有可以接收的信号", ShadowToast.getTextOfLatestToast())
        assertEquals(1, tab.conversationList.size)

        // two more signals: a user without VIP receives three a day, then VIP is offered
        for (phone in listOf("13800000025", "13800000026")) {
            // Each new sender logs in, which replaces the stored token; the login to 13800000024
            // after the loop brings back the receiver before any more taps.
            login(phone)
            post("/api/v3.znote/createMyNote_v3", mapOf("content" to "又一个信号", "topic_id" to "", "photos_url" to ""))
        }
        login("13800000024")
        for (n in 2..3) {
            tab.binding.btnReceiveMessage.performClick()
            // Each tap must add exactly one row, giving 2 and then 3 rows; the fourth tap below
            // must open the buy dialog instead.
            waitFor("signal $n received") { tab.conversationList.size == n }
        }
        tab.binding.btnReceiveMessage.performClick()
        waitFor("VIP offered") { ShadowDialog.getLatestDialog() is ReceiveMessageBuyVipDialog }
        // its ad line offers receiving, the job it is about
        val ad = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ad).text.toString()
        // The text is also the assertion message, so a mismatch shows what the dialog actually
        // said.
        assertTrue(ad, ad.matches(Regex("看广告复活\\d+次接收信号")))
        // Still three records, so the refused fourth receive stored nothing.
        assertEquals(3, ApiServer.records("v3.zim").count { it["user_id"].toString() == me.id.toString() })
    }

    @Test
    fun aRoomMutedFromItsMorePageShowsTheMuteMarkOnItsRow() {
        val sender = login("13800000027")
        // Same note setup as the receive test, for a different pair of users.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "静音的信号", "topic_id" to "", "photos_url" to ""))
        val me = login("13800000028")
        EMClient.getInstance().logout(true)
        EMClient.getInstance().login(me.id.toString(), me.token, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        // Clears conversations left in the IM store under this user id, so the list holds only the
        // signal received below.
        EMClient.getInstance().chatManager().allConversations.keys.forEach { EMClient.getInstance().chatManager().deleteConversation(it, true) }
        val (main, tab) = openMessageTab()
        tab.binding.btnReceiveMessage.performClick()
        waitFor("signal received") { tab.conversationList.size == 1 }
        val rows = tab.binding.recConversation
        // row() lays the list out again on every call, because after refreshConversationList the
        // holder from an earlier layout may no longer show the current data.
        fun row(): View {
            rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            return rows.findViewHolderForAdapterPosition(0)!!.itemView
        }
        // the row keeps the peer's chat profile, where the mute mark is read
        fun kept() = LitePal.where("conversationOtherUserInfoId = ?", "${me.id}_${sender.id}").find(DBConversationOtherUserInfoData::class.java)
        waitFor("peer's profile kept") { kept().isNotEmpty() }
        assertEquals(View.GONE, row().findViewById<View>(R.id.iv_block).visibility)

        row().findViewById<View>(R.id.lin_all).performClick()
        val room = Robolectric.buildActivity(SingleChatRoomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The chat room is built from the intent the row's click recorded; the tips button is only
        // pressed once the room has its signal data.
        waitFor("room's signal") { room.chatRoomSignalData != null }
        room.binding.btnTips.performClick()
        val more = Robolectric.buildActivity(ChatRoomMoreActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        // Reading signalChatRoomStatusData throws until it is set, so runCatching turns the read
        // into a readiness check.
        waitFor("room status") { runCatching { more.signalChatRoomStatusData }.isSuccess }
        more.requireViewById<View>(R.id.btn_mdr).performClick()
        // disturb is stored as the string "1", not a number.
        waitFor("mute kept") { kept()[0].disturb == "1" }
        more.finish(); room.finish()
        // The screens are closed and the list is refreshed by hand, so the row rebinds from the
        // stored disturb value.
        tab.refreshConversationList()
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.iv_block).visibility)
    }
}

/*
 * Drives signal sending, the enhanced-signal list, the signal radar, the VIP sheet and the pay
 * channel under Robolectric. Each test logs in, either through blocking HTTP posts or through
 * StandIn and startApp, then asserts on the views and on the records ApiServer stored. setUp sets
 * the port property before starting the server and resets its data, so each test begins with an
 * empty store. Asynchronous results are reached in two ways: waitFor polls a condition while
 * advancing the main looper, and post blocks on a future that the HTTP callback completes.
 */
package com.mirirex.cn

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mirirex.cn.activity.SignalRealTimeRadarActivity
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.dialog.OpenSignalRadarBySVipDialog
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.SplashActivity
import com.mirirex.cn.tests.nextScreen
import org.robolectric.android.controller.ActivityController
import com.mirirex.cn.tests.pickOption
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.mirirex.cn.base.OpenSignalRadarData
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.dialog.OpenSignalRadarByNormalDialog
import com.mirirex.cn.dialog.PurchaseBDGDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.activity.EnhanceSignalListActivity
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.dialog.PayChannelDialogFragment
import com.mirirex.cn.dialog.SendSignalDialog
import com.mirirex.cn.dialog.SendSignalFailed
import com.mirirex.cn.dialog.VipPurchasingDialog
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.RadarViewModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import java.io.IOException
import java.util.concurrent.CompletableFuture

/** Signals and the radar, the VIP sheet and the pay channel, against the local API server. */
@RunWith(RobolectricTestRunner::class)
class SignalsTest {

    @Before
    fun setUp() {
        TestIsolation.reset()
        // The port property is set before ApiServer.start() so the start reads it. reset() follows
        // so that records left by an earlier test are gone.
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    /** Screens a test opened, closed after it so that their bus listeners end with them. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        TestIsolation.settle()
        // Only controllers collected in opened are destroyed here. Activities built directly with
        // buildActivity and never added, such as host() or the enhance list, are left as they are.
        opened.forEach { it.destroy() }
        EMClient.getInstance().logout(true)
    }

    /**
     * Takes the controller nextScreen yields for the expected activity type and records it for
     * tearDown. It then returns the activity itself.
     */
    private inline fun <reified T : android.app.Activity> openScreen(): T = nextScreen<T>().also { opened += it }.get()

    /**
     * The splash controller is kept for teardown. The MainActivity it goes on to start is returned
     * through openScreen.
     */
    private fun startApp(): MainActivity {
        opened += Robolectric.buildActivity(SplashActivity::class.java).setup()
        return openScreen()
    }

    /**
     * Sends a POST through the app's own HttpUtils and blocks the test thread until the callback
     * answers. A transport failure completes the future exceptionally, so get() rethrows it
     * wrapped in an ExecutionException. The body is assumed present (!!) and parsed as JSON.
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
     * Requests a code, reads it back from ApiServer.smsCode and logs in with it. It then stores
     * the returned token under TOKEN in the mirirex preferences and gives the parsed user to
     * EaseChatHelper. The data object it returns is what tests read id from or pass to
     * saveUserInfo.
     */
    private fun login(phone: String): JSONObject {
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val user = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)))
        SPUtils.getInstance("mirirex").put("TOKEN", user.getJSONObject("data").getString("token"))
        EaseChatHelper.getInstance().setAppUser(Gson().fromJson(user.getJSONObject("data").toString(), AppUserInfo::class.java))
        return user.getJSONObject("data")
    }

    /**
     * Polls done until it holds, failing with "timed out: what" once 10 000 ms of wall-clock time
     * pass. The condition is checked first, so one that is already true returns without idling.
     * Each round moves the looper clock 50 ms and then sleeps 20 ms of real time.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            // Animated starts (the list's auto-refresh) need the looper's clock to move.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // The real sleep lets HTTP callback threads progress; idling the looper only moves its
            // virtual clock.
            Thread.sleep(20)
        }
    }

    /**
     * A bare activity that hosts dialogs. It is never added to opened.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun emptySignalIsNotSent() {
        // With no content typed, tapping send must not reach the server. After the looper drains,
        // no v3.znote record exists.
        login("13800000013")
        val dialog = SendSignalDialog.Builder(host()).show()
        // The binding is read only after the dialog's view exists, so the test waits for the view
        // first.
        waitFor("send dialog shown") { dialog.view != null }
        dialog.binding.sendSignalBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ApiServer.records("v3.znote").isEmpty())
    }

    @Test
    fun aSignalPastTheDaysCountOffersSignalsAndVip() {
        login("13800000018")
        val activity = host()
        // Four sends in one activity. Each of the first three waits until the store holds i notes,
        // e.g. exactly 2 after i = 2. The fourth is expected to be refused with SendSignalFailed,
        // leaving the count at 3.
        for (i in 1..4) {
            val dialog = SendSignalDialog.Builder(activity).show()
            waitFor("send dialog shown") { dialog.view != null }
            dialog.binding.sendFrameContent1.setContentText("第${i}条信号")
            dialog.binding.sendSignalBtn.performClick()
            if (i < 4) waitFor("signal stored") { ApiServer.records("v3.znote").size == i }
        }
        waitFor("none left") { activity.supportFragmentManager.fragments.any { it is SendSignalFailed } }
        assertEquals(3, ApiServer.records("v3.znote").size)
    }

    @Test
    fun sendDialogShowsTheSvipEnhancementsLeftThisMonth() {
        val phone = "13800000017"
        // saveUserInfo stores the data login returns, so setVip runs before login in order for
        // that data to be taken after the VIP change.
        ApiServer.setVip(phone, 0, 1)
        CurrentUserPreferences.saveUserInfo(login(phone).toString())
        // One enhanced note is created through the API before the dialog opens. The tip asserted
        // below then reports 2 remaining.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "加速中的信号", "enhance" to "1", "photos_url" to ""))
        val dialog = SendSignalDialog.Builder(host()).show()
        // signalInfo arrives asynchronously, and the tip text is asserted only after it is set.
        waitFor("signal info") { dialog.signalInfo != null }
        assertEquals("本月SVIP剩余次数：2次", dialog.binding.noVipTips.text.toString())
    }

    @Test
    fun vipSheetShowsPricesAndThePaymentAnswersUnpaid() {
        login("13800000014")
        val activity = host()
        val sheet = VipPurchasingDialog.Builder(activity).show()
        // While the view or the container is still absent, the count falls back to 0, so the wait
        // keeps polling instead of throwing.
        waitFor("vip menus") { (sheet.view?.findViewById<android.view.ViewGroup>(R.id.vip_menu_container)?.childCount ?: 0) > 0 }
        val menus = sheet.requireView().requireViewById<android.view.ViewGroup>(R.id.vip_menu_container)
        assertEquals(3, menus.childCount)
        // each tab shows the plans its label names
        for ((label, plans) in listOf("SVIP会员" to R.id.svip_container, "VIP会员" to R.id.vip_container)) {
            // The tab buttons are matched by the label text of their first child, not by id. For
            // each label, the loop taps whichever button shows it and checks the plan container
            // paired with that label.
            listOf(R.id.vip_button, R.id.svip_button).map { sheet.requireView().requireViewById<android.view.ViewGroup>(it) }
                .single { (it.getChildAt(0) as android.widget.TextView).text == label }.performClick()
            assertTrue(label, sheet.requireView().requireViewById<View>(plans).isShown)
        }
        // a user who never paid reads no term
        assertTrue(!sheet.requireView().requireViewById<View>(R.id.user_vip_time_1).isShown)
        // the notice's member protocol opens its page
        val notice = sheet.requireView().requireViewById<android.widget.TextView>(R.id.vip_notice)
        (notice.text as android.text.Spanned).getSpans(0, notice.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(notice)
        assertEquals(com.mirirex.cn.activity.WebviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        sheet.requireView().requireViewById<View>(R.id.purchasing_vip).performClick()
        waitFor("pay channel") { activity.supportFragmentManager.fragments.any { it is PayChannelDialogFragment && it.view != null } }
        val pay = activity.supportFragmentManager.fragments.first { it is PayChannelDialogFragment }
        for (channel in listOf(R.id.ali_pay_btn, R.id.wechat_pay_btn)) {
            // Resetting before each channel means the wait sees this channel's toast, not the
            // previous channel's identical text.
            ShadowToast.reset()
            pay.requireView().requireViewById<View>(channel).performClick()
            waitFor("pay answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        }
        // Each channel tap created one order. Both orders, in tap order, still have pay_status 0.
        assertEquals(listOf(0, 0), ApiServer.records("order").map { it["pay_status"] })
        // The pay sheet stays added after both failures.
        assertTrue(pay.isAdded)
    }

    @Test
    fun enhancedSignalIsListedAndDeleted() {
        ApiServer.setVip("13800000015", 0, 1)
        login("13800000015")
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "加速中的信号", "enhance" to "1", "photos_url" to ""))
        // A plain note without an enhance field sits beside the enhanced one, so the list must
        // filter by enhancement and show only the enhanced content.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "普通信号", "photos_url" to ""))
        val list = Robolectric.buildActivity(EnhanceSignalListActivity::class.java).setup().get()
        waitFor("enhance list") { list.dataList.isNotEmpty() }
        assertEquals(listOf("加速中的信号"), list.dataList.map { it.content })
        list.deleteSignal(list.dataList[0])
        waitFor("deleted") { list.dataList.isEmpty() }
        // Deleting leaves both records in the store. The enhanced note's enhance becomes "0", and
        // the plain note still has no enhance key.
        assertEquals(listOf("0", null), ApiServer.records("v3.znote").map { it["enhance"] })
    }

    /**
     * Builds the normal radar dialog from a hand-made status, checks the button names a cost of 10
     * and taps it. The parameter named opened shadows the class field and collects every open
     * callback. What the tap leads to depends on the server state of the logged-in user.
     */
    private fun openRadar(activity: AppCompatActivity, opened: MutableList<OpenSignalRadarData>): OpenSignalRadarByNormalDialog {
        val status = RadarStatusData(0, 0, "2", 0, "", "", "10", 0, 0)
        val dialog = OpenSignalRadarByNormalDialog(status, 1, object : InterFace.SignalRadarListener {
            override fun open(data: OpenSignalRadarData) { opened.add(data) }
        })
        dialog.show()
        // Idling lets the dialog's shown work finish before the button text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("消耗10巴达果开启", dialog.binding.btnBuy.text.toString())
        dialog.binding.btnBuy.performClick()
        return dialog
    }

    @Test
    fun radarWithoutBadaguoAsksToBuyAndOpensOnSvipHours() {
        val phone = "13800000016"
        login(phone)
        val activity = host()
        val radar = RadarViewModel()
        // Asking for the list before any radar is opened must answer with the not-opened toast.
        radar.getRadarListData(NetUtil.getObject(JSONObject().put("page", 1)))
        waitFor("a radar not opened lists nothing") { ShadowToast.getTextOfLatestToast() == "雷达未开启" }
        val opened = mutableListOf<OpenSignalRadarData>()
        openRadar(activity, opened)
        waitFor("buy badaguo") { activity.supportFragmentManager.fragments.any { it is PurchaseBDGDialog } }
        assertTrue(opened.isEmpty())

        // The same user is made VIP on the server alone, with no new login. The second tap then
        // fires open with radar_status 1 and closes the dialog.
        ApiServer.setVip(phone, 0, 1)
        val dialog = openRadar(activity, opened)
        waitFor("radar open") { opened.isNotEmpty() }
        assertEquals(1, opened[0].radar_status)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aSignalFromTheMessageTabCarriesTheChosenTopicAndPictures() {
        // Two topics exist before the app starts. The dialog therefore waits for both, and
        // pickOption(1) picks the second, whose stored id the note's topic_id must equal.
        ApiServer.addTopic("旅行", "")
        ApiServer.addTopic("电影", "")
        StandIn.appLogin("13800000019", "发信人")
        val main = startApp()
        main.requireViewById<View>(R.id.btn_message).performClick()
        main.requireViewById<View>(R.id.btn_send_message).performClick()
        // The fragment is looked up by tag on every call because it is shown asynchronously and is
        // null until then.
        fun dialog() = main.supportFragmentManager.findFragmentByTag("SendSignalDialog") as? SendSignalDialog
        waitFor("topics") { dialog()?.allTopics?.size == 2 }
        val dialog = dialog()!!
        dialog.binding.sendFrameContent1.setContentText("带图片的信号")
        dialog.binding.sendFrameKindBtn.performClick()
        pickOption(1)
        assertEquals("电影", dialog.binding.sendFrameKindText.text.toString())

        // two pictures from the gallery, the first closed again, then a third
        val pictures = (1..3).map { n -> File.createTempFile("signal$n", ".jpg").apply { writeBytes(byteArrayOf(1, 2, n.toByte())) } }
        // Each pick advances the looper a second, checks the picture button is shown with a width
        // and taps it. It checks that the selector activity was started, then passes the files
        // straight to the selector's result listener as if they were chosen.
        fun pick(vararg files: File) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue("the picture button can be tapped", dialog.binding.sendFramePictureBtn.let { it.isShown && it.width > 0 })
            dialog.binding.sendFramePictureBtn.performClick()
            assertTrue("the gallery opens", shadowOf(main).nextStartedActivity?.component?.className?.contains("PictureSelector") == true)
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(files.map { LocalMedia().apply { path = it.path } }))
        }
        pick(pictures[0], pictures[1])
        // Two picked, the first closed, then one more: two thumbnails remain visible and the third
        // slot is gone.
        dialog.binding.sendFrameCloseImg1.performClick()
        pick(pictures[2])
        val shown = listOf(dialog.binding.sendFrameChooseImg1, dialog.binding.sendFrameChooseImg2, dialog.binding.sendFrameChooseImg3)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), shown.map { it.visibility })

        dialog.binding.sendSignalBtn.performClick()
        waitFor("signal stored") { ApiServer.records("v3.znote").isNotEmpty() }
        val note = ApiServer.records("v3.znote").single()
        // Index 1 of the stored topics is the one pickOption(1) chose.
        assertEquals(ApiServer.records("v3.znote.topic")[1]["id"].toString(), note["topic_id"])
        val urls = note["photos_url"].toString().split(",")
        // Two URLs remain for the two pictures left. Each temp file holds three bytes (1, 2, n),
        // so each download must be three bytes long.
        assertEquals(2, urls.size)
        // each picture reached the file store the app uploads to
        for (url in urls) assertTrue(url, URL(url).readBytes().size == 3)
    }

    /** An SVIP's app, and the radar opened on the server's status (nothing in the app opens it). */
    private fun svipRadar(phone: String): SignalRealTimeRadarActivity {
        ApiServer.setVip(phone, 0, 1)
        StandIn.appLogin(phone, "雷达用户")
        val main = startApp()
        // The status that StandIn.await returns from radarStatusData is the one handed to the
        // radar screen.
        val status = RadarViewModel().run { getRadarStatus(NetUtil.getObject(JSONObject())); StandIn.await(radarStatusData) }
        SignalRealTimeRadarActivity.startSignalRealTimeRadarActivity(main, status)
        // Picks up the radar activity just started from main and records it for teardown.
        return openScreen()
    }

    @Test
    fun anSvipOpensTheRadarFreeAndGreetsASignalsAuthor() {
        val author = login("13800000031")
        // The birthday is 30 years and 100 days back, so the row reads 30 whatever today's date.
        // It is sent as yyyy.MM.dd with Locale.US digits.
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_YEAR, -100) }
        post("/api/v3.user/setUserInfo", mapOf("nickname" to "雷达作者", "gender" to 2, "age" to SimpleDateFormat("yyyy.MM.dd", Locale.US).format(birthday.time)))
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "雷达上的信号", "topic_id" to "", "photos_url" to ""))
        val radar = svipRadar("13800000032")

        // an SVIP opens it free, as the server charges no badaguo
        radar.binding.btnOpen.performClick()
        // The user is VIP, so the latest dialog must be the SVIP variant; otherwise the cast
        // fails.
        val open = ShadowDialog.getLatestDialog() as OpenSignalRadarBySVipDialog
        assertEquals("立即开启", open.binding.btnBuySvip.text.toString())
        assertTrue(open.binding.tvContent.text.toString().endsWith("剩2小时"))
        open.binding.btnBuySvip.performClick()
        waitFor("radar list") { radar.list.isNotEmpty() }
        val rows = radar.binding.recContent
        // Measuring and laying out the RecyclerView in a 1000 by 2000 box makes it bind rows, so
        // the holder at position 0 exists.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("雷达作者", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("30岁", row.findViewById<TextView>(R.id.tv_location).text.toString())

        // a greet signs the user in to chat and opens the room with the author; a message sent there goes through
        row.findViewById<View>(R.id.lin_greet).performClick()
        val room = openScreen<SingleChatRoomActivity>()
        // The greet opens a room whose conversation id is the author's id.
        assertEquals(author.getString("id"), room.conversationId)
        room.binding.etMessage.setText("雷达上看到你")
        room.binding.btnSend.performClick()
        waitFor("the message sent") { ApiServer.records("v3.zim.message").isNotEmpty() }
        // Exactly one message and one room record were stored, both under this room's key.
        assertEquals(listOf(room.roomKey), ApiServer.records("v3.zim.message").map { it["roomKey"] })
        assertEquals(listOf(room.roomKey), ApiServer.records("v3.zim").map { it["roomKey"] })
    }

    @Test
    fun radarListsASignalOnceAfterRotation() {
        login("13800000034")
        // The author's note is posted before the viewer's app starts, so the radar has exactly one
        // signal to list.
        post("/api/v3.znote/createMyNote_v3", mapOf("content" to "转屏后的信号", "topic_id" to "", "photos_url" to ""))
        ApiServer.setVip("13800000035", 0, 1)
        StandIn.appLogin("13800000035", "雷达用户")
        val main = startApp()
        post("/api/v3.real_note_radar/openRealNoteRadar", mapOf("workTime" to 1, "clearTime" to 2))
        val status = RadarViewModel().run { getRadarStatus(NetUtil.getObject(JSONObject())); StandIn.await(radarStatusData) }
        SignalRealTimeRadarActivity.startSignalRealTimeRadarActivity(main, status)
        val controller = Robolectric.buildActivity(SignalRealTimeRadarActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { opened += it }
        waitFor("radar list") { controller.get().list.isNotEmpty() }
        // recreate() rebuilds the activity as a rotation would. After the second load and
        // StandIn.settle, the size must still be 1, so reloading must not append to the first
        // list.
        controller.recreate()
        waitFor("radar list again") { controller.get().list.isNotEmpty() }
        StandIn.settle()
        assertEquals(1, controller.get().list.size)
    }

    @Test
    fun neverShowTipsKeepsTheSentSheetAwayNextTime() {
        StandIn.appLogin("13800000033", "发信人")
        val main = startApp()
        main.requireViewById<View>(R.id.btn_message).performClick()
        val button = main.requireViewById<View>(R.id.btn_send_message)
        // Looked up by tag on each call, because the sheet appears and disappears asynchronously.
        fun sheet() = main.supportFragmentManager.findFragmentByTag("SendSignalFinishTips1")
        fun send(text: String) {
            waitFor("send button enabled") { button.isEnabled }
            button.performClick()
            fun dialog() = main.supportFragmentManager.findFragmentByTag("SendSignalDialog") as? SendSignalDialog
            waitFor("send dialog shown") { dialog()?.view != null }
            dialog()!!.binding.sendFrameContent1.setContentText(text)
            dialog()!!.binding.sendSignalBtn.performClick()
            // Waits both for the note with this text and for the dialog to close, so the next send
            // starts from a closed dialog.
            waitFor("signal sent") { ApiServer.records("v3.znote").any { it["content"] == text } && dialog() == null }
        }
        send("第一条信号")
        waitFor("sheet shown") { sheet()?.view != null }
        sheet()!!.requireView().requireViewById<View>(R.id.go_no_tips_btn).performClick()
        waitFor("sheet closed") { sheet() == null }
        send("第二条信号")
        // No wait precedes this check; the sheet must already be absent once the second send's
        // dialog has closed.
        assertNull(sheet())
    }

    @Test
    fun theRadarsHourCountsDownOnADeviceOutsideShanghai() {
        // TimeZone.setDefault affects the whole JVM, so the old zone is saved and restored in
        // finally to keep later tests out of UTC.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val radar = svipRadar("13800000034")
            // Before opening, tvTime reads one hour. After opening, the timer must read 00:59 and
            // some seconds, i.e. under an hour left even with the device zone set to UTC.
            assertEquals("1小时", radar.binding.tvTime.text.toString())
            radar.binding.btnOpen.performClick()
            (ShadowDialog.getLatestDialog() as OpenSignalRadarBySVipDialog).binding.btnBuySvip.performClick()
            waitFor("countdown") { radar.binding.tvTimer.text.contains("剩余") }
            val left = radar.binding.tvTimer.text.toString()
            assertTrue(left, Regex("实时信号雷达工作中，剩余 00:59:\\d\\d").matches(left))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

/*
 * Covers paid features against the local API server: the equity centre and its purchase sheets,
 * the VIP-gated signal filter and its age bar, the recruitment sign-up, update offers, badaguo
 * packs, signal exchange, fuel bags and paid MBTI reports. Tests log in with blocking HTTP calls,
 * seed goods or VIP state through ApiServer, then drive dialogs in plain or full-app hosts. Paid
 * paths use StandIn.payByWeChat with a callback that marks the order paid on the server. Results
 * are checked through the server's records, toasts and the balances on screen.
 */
package com.mirirex.cn

import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hyphenate.easeui.bean.AppUserInfo
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.activity.EquityCenterActivity
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.dialog.RecruitmentPlanSignUpDialogFragment
import com.mirirex.cn.dialog.SignalBrushingSelectionDialog
import com.mirirex.cn.dialog.VipPurchasingDialog
import com.mirirex.cn.dialog.PurchaseBDGDialog
import com.mirirex.cn.utils.RangeSeekBar
import com.mirirex.cn.tests.nextScreen
import com.mirirex.cn.tests.openPersonalTab
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.square.StandIn
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Equity centre, the VIP-gated signal filter and the recruitment sign-up, against the local API server. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {

    @Before
    fun setUp() {
        TestIsolation.reset()
        System.setProperty(ApiConstant.PORT_PROPERTY, "0")
        ApiServer.start()
        ApiServer.reset()
    }

    @After
    fun tearDown() = TestIsolation.settle()

    /**
     * Posts through HttpUtils and blocks until the callback completes the future with the parsed
     * body. A network error comes out of get() wrapped.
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
     * SendCode makes the server issue the code that smsCode reads back. The returned token and
     * user become the app's current session, so later dialogs query the server as this user.
     */
    private fun login(phone: String) {
        post("/api/v3.register/SendCode", mapOf("iphone" to phone))
        val user = post("/api/v3.register/login", mapOf("iphone" to phone, "verificationCode" to ApiServer.smsCode(phone)))
        SPUtils.getInstance("mirirex").put("TOKEN", user.getJSONObject("data").getString("token"))
        EaseChatHelper.getInstance().setAppUser(Gson().fromJson(user.getJSONObject("data").toString(), AppUserInfo::class.java))
    }

    /**
     * Polls for up to 10 seconds, running due main-looper tasks and then sleeping 20 ms so HTTP
     * callbacks on other threads can arrive.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * True once any VipPurchasingDialog is among the activity's fragments; it is not required to
     * be showing.
     */
    private fun vipSheetShown(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.any { it is VipPurchasingDialog }

    @Test
    fun equityCentreShowsTheUnpaidStateAndOpensTheVipSheet() {
        login("13800000021")
        // The month card is added to the goods before the centre is built, so the card's price can
        // come from it.
        ApiServer.addGoods(4, "hanging_month", "包月悬挂", 1, 28.8)
        val centre = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With no purchase made, the activation line shows the plain activate-now string.
        assertEquals(centre.getString(R.string.equity_center_item_activate_now), centre.binding.activateNow.text.toString())
        centre.binding.layoutMemeberCenter.performClick()
        waitFor("vip sheet") { vipSheetShown(centre) }
        // the month card row offers the card the server sells; the other rows open their sheets and pages
        val interests = EquityCenterActivity::class.java.getDeclaredField("userInterests").apply { isAccessible = true }
        waitFor("interests") { interests.get(centre) != null }
        centre.requireViewById<android.view.View>(R.id.layout_decoration_vip).performClick()
        waitFor("month card") { centre.supportFragmentManager.findFragmentByTag("hangingMonthCardDialog")?.view != null }
        val card = centre.supportFragmentManager.findFragmentByTag("hangingMonthCardDialog")!!.requireView()
        // The price 28.8 from addGoods shows in the button text as given.
        assertEquals("¥ 28.8 立即开通", card.requireViewById<android.widget.TextView>(R.id.purchase_button).text.toString())
        centre.requireViewById<android.view.View>(R.id.layout_badaguo).performClick()
        centre.requireViewById<android.view.View>(R.id.layout_signal_packet).performClick()
        // Fragments are matched by their simple class names; both dialogs must be added, in any
        // order.
        waitFor("packs and exchange") { centre.supportFragmentManager.fragments.map { it.javaClass.simpleName }.containsAll(listOf("PurchaseBDGDialog", "PurchaseSignalDialog")) }
        for (row in listOf(R.id.layout_enhancement_signal, R.id.layout_decoration_order)) {
            centre.requireViewById<android.view.View>(row).performClick()
            // Each remaining row must start an activity. Reading nextStartedActivity consumes it,
            // so the second row's check is not satisfied by the first row's intent.
            assertTrue(shadowOf(centre).nextStartedActivity != null)
        }
    }

    /**
     * The activity only gives the dialog a live host, since show() is called without one. Waiting
     * for the private vipInfo means the dialog has the user's VIP state before any tap.
     */
    private fun filterAfterVipInfo(): Pair<AppCompatActivity, SignalBrushingSelectionDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SignalBrushingSelectionDialog()
        dialog.show()
        val vipInfo = SignalBrushingSelectionDialog::class.java.getDeclaredField("vipInfo").apply { isAccessible = true }
        waitFor("vip info") { vipInfo.get(dialog) != null }
        return activity to dialog
    }

    @Test
    fun signalFilterAsksAnUnpaidUserToBuy() {
        login("13800000022")
        val (activity, dialog) = filterAfterVipInfo()
        dialog.binding.linClassification.performClick()
        // The toast appears at once on the tap; the VIP sheet follows and is waited for.
        assertEquals("请充值Vip", ShadowToast.getTextOfLatestToast())
        waitFor("vip sheet") { vipSheetShown(activity) }
    }

    @Test
    fun signalFilterOpensForAVipUser() {
        login("13800000023")
        // VIP is set after login on the server's record, and the filter reads it when it loads
        // vipInfo.
        ApiServer.setVip("13800000023", 1, 0)
        val (activity, dialog) = filterAfterVipInfo()
        dialog.binding.linClassification.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is asked of a VIP user: no purchase sheet is added.
        assertFalse(vipSheetShown(activity))
    }

    @Test
    fun signalFilterWidensAnAgeRangeClosedAtEighteen() {
        login("13800000027")
        ApiServer.setVip("13800000027", 1, 0)
        val (_, dialog) = filterAfterVipInfo()
        val bar = dialog.binding.seekbar
        waitFor("age bar") { bar.isEnabled && bar.width > 0 }
        // the user closes the range at 18, then drags it open again to the bar's right end
        val thumb = RangeSeekBar.dpToPx(8f)
        val y = bar.height / 2f
        val left = (bar.paddingLeft + thumb).toFloat()
        val right = (bar.width - bar.paddingRight - thumb).toFloat()
        // The first drag takes the right thumb to the left end, closing the range at the minimum.
        // The second drag, starting from the left end where both thumbs now sit, must open it
        // again to the right end; the asserts check that the minimum stays 18 and the maximum
        // label reads "50+".
        for ((from, to) in listOf(right to left, left to right)) {
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
                // Down time and event time are both 0 and meta state is 0; each event is handed to
                // the bar straight away.
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
        }
        assertEquals(18, bar.selectedMinValue)
        assertEquals("50+", dialog.binding.maxAge.text.toString())
    }

    @Test
    fun recruitmentSignUpIsStored() {
        login("13800000024")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RecruitmentPlanSignUpDialogFragment.Builder(activity).show()
        waitFor("sign-up shown") { dialog.view != null }
        dialog.binding.tvSignUp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping with the WeChat field empty gives the empty-account error toast and stores
        // nothing; the filled form is sent after that.
        assertEquals(activity.getString(R.string.error_wechat_account_empty), ShadowToast.getTextOfLatestToast())
        dialog.binding.etWechatAccount.setText("wx_creator")
        dialog.binding.etLink.setText("https://video.example/work/1")
        dialog.binding.tvSignUp.performClick()
        // The sign-up is stored as the wx field on the server's v3.user records.
        waitFor("stored") { ApiServer.records("v3.user").any { it["wx"] == "wx_creator" } }
    }

    @Test
    fun mainScreenOffersAVersionTheServerPublished() {
        // The download URL points at the local server. MainActivity is built directly, without the
        // splash, and is expected to offer the update by itself.
        ApiServer.publishVersion(1, "99.0.0", "修复了已知问题", ApiServer.baseUrl() + "/apk/mirirex.apk")
        val main = Robolectric.buildActivity(com.mirirex.cn.activity.MainActivity::class.java).setup().get()
        waitFor("update offered") { main.supportFragmentManager.fragments.any { it is com.mirirex.cn.dialog.AppUpdateDialogFragment } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.AppUpdateDialogFragment>().single()
        assertEquals("修复了已知问题", dialog.requireView().requireViewById<android.widget.TextView>(R.id.tv_hint).text.toString())
    }

    @Test
    fun exchangingSignalsWithoutBadaguoOffersThePacksWhichStayUnpaid() {
        login("13800000025")
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        ApiServer.addGoods(2, "bdg_300", "300巴达果", 300, 30.0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val exchange = com.mirirex.cn.dialog.PurchaseSignalDialog.Builder(activity)
            .setViewModel(com.mirirex.cn.viewmodel.ConversationViewModel(activity.application)).show()
        // signalInfo is set when the balances have arrived; tapping earlier would not test the
        // empty-balance path.
        waitFor("balances") { exchange.signalInfo != null }
        exchange.requireView().requireViewById<android.view.View>(R.id.buy_signal_now).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no badaguo, the exchange shows the insufficient-balance toast and opens the single
        // PurchaseBDGDialog found below.
        assertEquals("巴达果数量不足，请充值", ShadowToast.getTextOfLatestToast())
        val packs = activity.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PurchaseBDGDialog>().single()
        // One entry per pack added above, so the prices are on screen.
        waitFor("prices") { packs.goodsViewDict.size == 2 }
        val prices = packs.requireView().requireViewById<android.view.ViewGroup>(R.id.bdg_goods_list)
        // The first row is the 6.0 pack, shown with the full-width yuan sign and one decimal.
        assertEquals("￥6.0", prices.getChildAt(0).requireViewById<android.widget.TextView>(R.id.price_item).text.toString())

        packs.requireView().requireViewById<android.view.View>(R.id.buy_bdg_now).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val channel = activity.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PayChannelDialogFragment>().single()
        channel.requireView().requireViewById<android.view.View>(R.id.wechat_pay_btn).performClick()
        // The WeChat payment fails in this environment, and the failure toast is what the wait
        // looks for.
        waitFor("payment answered") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // Exactly one order was made, for the first pack, and its pay_status stays 0.
        assertEquals(listOf("bdg_60" to 0), ApiServer.records("order").map { it["product_id"] to it["pay_status"] })
        // A missing signal field counts as 0; nothing was credited.
        assertEquals(0, ApiServer.records("user").single()["signal"] ?: 0)
        // The pack list is still open after the failed payment.
        assertTrue(packs.isAdded)
    }

    @Test
    fun payChannelRecreatedStillOrdersTheChosenPack() {
        login("13800000128")
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val packs = PurchaseBDGDialog.Builder(host.get()).show()
        waitFor("prices") { packs.goodsViewDict.size == 1 }
        packs.requireView().requireViewById<android.view.View>(R.id.buy_bdg_now).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys and rebuilds the host, so the pay-channel fragment below is the one
        // restored by the fragment manager. The order must still name the chosen pack.
        host.recreate()
        val channel = host.get().supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PayChannelDialogFragment>().single()
        channel.requireView().requireViewById<android.view.View>(R.id.wechat_pay_btn).performClick()
        waitFor("order created") { ApiServer.records("order").isNotEmpty() }
        assertEquals(listOf("bdg_60"), ApiServer.records("order").map { it["product_id"] })
    }

    @Test
    fun fuelBagIsRefusedWithoutEnoughSignalValue() {
        login("13800000026")
        ApiServer.addGoods(3, "fuel_100", "燃料包", 100, 10.0)
        ApiServer.addGoods(3, "fuel_300", "燃料包", 300, 25.0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = com.mirirex.cn.dialog.BuyFuelBagDialog(activity, activity).apply { show() }
        val bags = dialog.binding.recBuyBag
        waitFor("bags") { bags.adapter!!.itemCount == 2 }
        // Manual measure and layout create the holders that findViewHolderForAdapterPosition
        // reads.
        bags.measure(0, 0); bags.layout(0, 0, 1000, 1000)
        assertEquals("100信号值", bags.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<android.widget.TextView>(R.id.tv_num).text.toString())
        // Picks the second bag, the 300-value one. The new user has no signal value, so buying
        // gives the insufficient-balance toast.
        bags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.binding.btnBuy.performClick()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun paidBadaguoBuysSignalsAndAFuelBagAndAPaidVipShowsItsTerm() {
        val phone = "13800000027"
        val app = openPersonalTab(phone, false)
        val main = app.get()
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        ApiServer.addGoods(3, "fuel_100", "燃料包", 100, 10.0)
        ApiServer.addGoods(3, "fuel_300", "燃料包", 300, 25.0)
        ApiServer.addGoods(1, "vip_1", "VIP 1个月", 1, 30.0)
        // Waits just over a second of wall time and then runs due main-looper tasks before the
        // recharge centre is tapped.
        Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<android.view.View>(R.id.btn_cz_center).performClick()
        val screen = nextScreen<EquityCenterActivity>()
        val centre = screen.get()

        // a pack paid: the server credits its badaguo, the centre shows them
        centre.binding.layoutBadaguo.performClick()
        waitFor("packs") { centre.supportFragmentManager.fragments.filterIsInstance<PurchaseBDGDialog>().singleOrNull()?.goodsViewDict?.size == 1 }
        centre.supportFragmentManager.fragments.filterIsInstance<PurchaseBDGDialog>().single().requireView().requireViewById<android.view.View>(R.id.buy_bdg_now).performClick()
        // The callback gets the order's fields and marks it paid on the server; payOrder must
        // return true for this first payment.
        StandIn.payByWeChat(centre) { assertTrue(ApiServer.payOrder(it["order_no"].toString())) }
        // The centre shows the 60 badaguo the paid pack credited.
        waitFor("badaguo shown") { centre.binding.badaguoValue.text.toString() == "60" }
        assertEquals(listOf(1), ApiServer.records("order").map { it["pay_status"] })
        assertFalse("an order is credited once", ApiServer.payOrder(ApiServer.records("order").single()["order_no"].toString()))

        // the exchange takes 30 badaguo for 100 signal values
        centre.binding.layoutSignalPacket.performClick()
        waitFor("balances") { centre.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PurchaseSignalDialog>().singleOrNull()?.signalInfo != null }
        val exchange = centre.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PurchaseSignalDialog>().single()
        exchange.requireView().requireViewById<android.view.View>(R.id.buy_signal_now).performClick()
        // The exchange succeeds once the signal count reads "100"; the badaguo fall from 60 to 30.
        waitFor("exchanged") { centre.binding.signalPacketValue.text.toString() == "100" }
        assertEquals("30", centre.binding.badaguoValue.text.toString())

        // the fuel bags, which no screen opens, take the signal values now
        val bag = com.mirirex.cn.dialog.BuyFuelBagDialog(centre, centre).apply { show() }
        waitFor("bags") { bag.binding.recBuyBag.adapter!!.itemCount == 2 }
        // The dialog header shows the 100 signal values from the exchange.
        assertEquals("100", bag.binding.tvNum.text.toString())
        bag.binding.recBuyBag.apply { measure(0, 0); layout(0, 0, 1000, 1000) }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Clearing the toasts first makes a null read mean that the purchase produced no toast at
        // all.
        ShadowToast.reset()
        bag.binding.btnBuy.performClick()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        bag.dismiss()

        // a VIP paid: the open centre shows the term
        centre.binding.layoutMemeberCenter.performClick()
        waitFor("vip sheet") { vipSheetShown(centre) }
        val sheet = centre.supportFragmentManager.fragments.filterIsInstance<VipPurchasingDialog>().single()
        // The sheet fills its menus after its own request; the first one is what purchasing_vip
        // buys.
        waitFor("vip menus") { (sheet.view?.findViewById<android.view.ViewGroup>(R.id.vip_menu_container)?.childCount ?: 0) > 0 }
        assertEquals("每天赠送2小时实时信号雷达，接收所有聊天信号", sheet.requireView().requireViewById<android.widget.TextView>(R.id.svip_benifit3).text.toString())
        sheet.requireView().requireViewById<android.view.View>(R.id.purchasing_vip).performClick()
        StandIn.payByWeChat(centre) { assertTrue(ApiServer.payOrder(it["order_no"].toString())) }
        // the first menu, a month's term from the payment
        val term = ApiServer.records("user").single { it["iphone"] == phone }["vipEndTime"].toString()
        // vipEndTime must begin with the ISO date one month after today in Asia/Shanghai; the time
        // of day after it is not checked.
        assertTrue(term, term.startsWith(java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).plusMonths(1).toString()))
        // The centre must replace the activate-now line with the term string formatted from the
        // stored vipEndTime.
        waitFor("term shown") { centre.binding.activateNow.text.toString() == centre.getString(R.string.term_expired_date_format, term) }
        // closed, so that their bus listeners end with them
        screen.destroy()
        app.destroy()
    }

    @Test
    fun paidMbtiReportsOpenAndAPaid200QuestionTestGivesTheType() {
        val app = openPersonalTab("13800000028", false)
        app.get().requireViewById<android.view.View>(R.id.tips_view).performClick()
        val introScreen = nextScreen<com.mirirex.cn.activity.MBTIIntroduceActivity>()
        val intro = introScreen.get()
        val container = intro.requireViewById<android.view.ViewGroup>(R.id.mbti_container)
        // Cards sit in sub-group containers inside mbti_container; they are flattened into one
        // list and then chosen by the category text.
        val cards = (0 until container.childCount).mapNotNull { container.getChildAt(it).findViewById<android.view.ViewGroup>(R.id.mbti_sub_group_container) }
            .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }
        /** Opens the type's card and returns its report sheet once it shows the report's lock state. */
        fun report(type: String, open: Boolean): android.view.View {
            cards.single { it.requireViewById<android.widget.TextView>(R.id.mbti_item_category).text == type }.performClick()
            var sheet: android.view.View? = null
            waitFor("$type's report") {
                sheet = intro.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.MBTIDescriptionDialog>().singleOrNull()?.view
                // The sheet counts as ready only when the open-report view's visibility matches
                // the expected lock state; another MBTIDescriptionDialog, or none, keeps the wait
                // going.
                sheet?.findViewById<android.view.View>(R.id.mbti_4_open_report)?.visibility == if (open) android.view.View.VISIBLE else android.view.View.GONE
            }
            return sheet!!
        }
        // one type bought, then every type
        for ((type, button) in listOf("INTJ" to R.id.mbti_4_buy_btn, "ENFP" to R.id.mbti_4_unlock_all)) {
            val sheet = report(type, false)
            sheet.requireViewById<android.view.View>(button).performClick()
            // Each purchase is a separate order, paid on the server through the callback.
            StandIn.payByWeChat(intro) { assertTrue(ApiServer.payOrder(it["order_no"].toString())) }
            waitFor("$type's report open") { sheet.requireViewById<android.view.View>(R.id.mbti_4_open_report).visibility == android.view.View.VISIBLE }
            sheet.requireViewById<android.view.View>(R.id.back_to_mbti_all).performClick()
        }
        assertTrue(ShadowToast.showedToast("解锁成功"))
        // ISTP, never bought alone, opens because of the unlock-all purchase.
        report("ISTP", true)
        // The unlock records hold the single type first and then the literal "all".
        assertEquals(listOf("INTJ", "all"), ApiServer.records("v3.user_mbti.unlock").map { it["mbti"] })

        // the 200-question test: its result is the user's type once paid
        intro.requireViewById<android.view.View>(R.id.mbti_start_test).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last shown dialog that has the question frame is chosen; the frame is tapped before
        // the go-to-test button.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.findViewById<android.view.View>(R.id.mbti_question2_frame) != null }
            .apply { requireViewById<android.view.View>(R.id.mbti_question2_frame).performClick() }.requireViewById<android.view.View>(R.id.mbti_goto_test).performClick()
        val test = nextScreen<com.mirirex.cn.activity.MBTINormalTestActivity>().get()
        repeat(200) {
            test.requireViewById<android.view.View>(R.id.mbti_answer_1).performClick()
            // After each answer the looper clock moves 400 ms, so the next question's delayed work
            // has run before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        }
        test.requireViewById<android.view.View>(R.id.mbti_pre_question).performClick()
        StandIn.payByWeChat(test) {
            // Before payment the test's record exists and is unpaid, with pay_status 0; the
            // callback then pays it.
            assertEquals(listOf(0), ApiServer.records("v3.user_mbti").map { r -> r["pay_status"] })
            assertTrue(ApiServer.payOrder(it["order_no"].toString()))
        }
        waitFor("test closed") { test.isFinishing }
        assertEquals(listOf(1), ApiServer.records("v3.user_mbti").map { it["pay_status"] })
        // With pay_status 1, the server keeps ESTJ as the user's type.
        assertEquals("ESTJ", ApiServer.records("user").single()["mbti"])
        // Pausing and resuming MainActivity makes the card read the user's type again.
        app.pause().resume()
        // The card shows the type's title text together with the code.
        waitFor("the type on the card") { app.get().requireViewById<android.widget.TextView>(R.id.tv_my_mbti_result).text.toString() == "总经理-ESTJ" }
        introScreen.destroy()
        app.destroy()
    }
}

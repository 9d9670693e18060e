/*
 * Robolectric tests that log a user in against the local ApiServer, open the Box tab of
 * MainActivity and drive its share page, its share sheets, the box nickname limit, question polls,
 * the visitor log, the logo choice and decoration orders. They check both what the screens show
 * and the records ApiServer keeps. Every test runs between StandIn.start() and
 * TestIsolation.settle(). A screen launched by a click is rebuilt by hand from the Intent captured
 * through next(), because Robolectric only records started activities. The waitFor-based helpers
 * poll until a fragment, intent or text appears, and several tests recreate an activity to check
 * that its state survives without repeating work.
 */
package com.mirirex.cn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.activity.BoxAnonymousModifyNicknameActivity
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.activity.BoxAnonymousSettingActivity
import com.mirirex.cn.activity.CreateQuestionActivity
import com.mirirex.cn.activity.EquityCenterActivity
import com.mirirex.cn.activity.GeneralSettingsActivity
import com.mirirex.cn.activity.HangingOrderListActivity
import com.mirirex.cn.activity.LogoSettingActivity
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.MyQuestionListActivity
import com.mirirex.cn.activity.MyReceivedQuestionActivity
import com.mirirex.cn.activity.VisitorLogActivity
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.base.VisitorLogTipsData
import com.mirirex.cn.dialog.BoxAnonymousPreviewDialogFragment
import com.mirirex.cn.dialog.BoxModifyLimitTipDialogFragment
import com.mirirex.cn.dialog.BoxShareChannelSelectDialogFragment
import com.mirirex.cn.dialog.LogoSettingConfirmDialogFragment
import com.mirirex.cn.dialog.ShareBoxQRCodeDialogFragment
import com.mirirex.cn.dialog.UpdateBoxShareContentDialogFragment
import com.mirirex.cn.fragments.BoxShareFragment
import com.mirirex.cn.fragments.VisitorLogFragment
import com.mirirex.cn.square.StandIn
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.view.XViewPager
import com.mirirex.cn.viewmodel.BoxViewMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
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

/** The Box tab's own page: sharing, the box nickname, questions and the visitor log. */
@RunWith(RobolectricTestRunner::class)
class BoxShareTest {
    @Before
    fun setUp() = StandIn.start()

    /**
     * Paired with setUp, so every test ends with TestIsolation.settle(). boxShare also calls it
     * once the share page has been found.
     */
    @After
    fun tearDown() = TestIsolation.settle()

    /**
     * Clicks the Box button, then takes fragment index 1 of the pager's ViewPagerAdapter and polls
     * its child fragments until one is a resumed BoxShareFragment. A share page that is attached
     * but not yet resumed is passed over. The !! relies on waitFor having seen share set.
     */
    private fun boxShare(main: MainActivity): BoxShareFragment {
        main.requireViewById<View>(R.id.btn_box).performClick()
        val box = (main.requireViewById<XViewPager>(R.id.vp_content).adapter as ViewPagerAdapter).fragments[1]
        var share: BoxShareFragment? = null
        StandIn.waitFor("the box's share page") {
            share = box.childFragmentManager.fragments.filterIsInstance<BoxShareFragment>().firstOrNull { it.isResumed }
            share != null
        }
        TestIsolation.settle()
        return share!!
    }

    /**
     * Polls until the activity has recorded a started Intent. nextStartedActivity removes the
     * Intent it returns, so each started screen is handed out once, and a later call waits for the
     * next one.
     */
    private fun next(from: Activity): Intent {
        var next: Intent? = null
        StandIn.waitFor("the next screen") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Waits for a fragment of type T in the activity's support fragment manager and returns the
     * first match. The reified T lets both the filter and the wait's label use the type at run
     * time.
     */
    private inline fun <reified T> shown(main: androidx.fragment.app.FragmentActivity): T {
        var dialog: T? = null
        StandIn.waitFor("${T::class.simpleName} shown") { dialog = main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); dialog != null }
        return dialog!!
    }

    /**
     * Walks the view tree depth first and collects every EditText in child order. For a
     * RecyclerView this reaches only the rows that are currently attached, in their laid-out
     * order.
     */
    private fun edits(view: View): List<EditText> =
        if (view is EditText) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { edits(view.getChildAt(it)) } else emptyList()

    @Test
    fun diceSharesAndPreviewsTheBox() {
        // Two templates are queued in order. The first dice tap is awaited until it shows the
        // first template, and the second tap must show the second one at once.
        ApiServer.addShareTemplate("来问我吧")
        ApiServer.addShareTemplate("匿名提问箱")
        StandIn.appLogin("13800000051", "分享者")
        val main = StandIn.startMain()
        val share = boxShare(main).requireView()
        val desc = share.findViewById<TextView>(R.id.tv_box_anonymous_desc)
        share.findViewById<View>(R.id.iv_dice).performClick()
        StandIn.waitFor("the first template") { desc.text.toString() == "来问我吧" }
        share.findViewById<View>(R.id.iv_dice).performClick()
        assertEquals("匿名提问箱", desc.text.toString())

        share.findViewById<View>(R.id.btn_share).performClick()
        val channel = shown<BoxShareChannelSelectDialogFragment>(main)
        // Opening the sheet writes one letter_share row, and its shareContent must be the text the
        // dice picked last.
        assertEquals("匿名提问箱", ApiServer.records("v3.letter_share").single()["shareContent"])
        // Choosing WeChat and tapping share ends, under Robolectric, with the sheet detached. The
        // test waits for that outcome as the cancelled share.
        channel.requireView().findViewById<View>(R.id.iv_share_wechat).performClick()
        channel.requireView().findViewById<View>(R.id.btn_share).performClick()
        StandIn.waitFor("the cancelled share closes the sheet") { !channel.isAdded }

        // The eye icon opens the preview dialog on the main activity itself.
        share.findViewById<View>(R.id.iv_eye).performClick()
        shown<BoxAnonymousPreviewDialogFragment>(main)
    }

    @Test
    fun shareSheetKeepsEachChannelsTextAndPicture() {
        StandIn.appLogin("13800000060", "收信人")
        StandIn.appLogin("13800000061", "分享者")
        // A letter is sent before the sheet is used, and v3.letter is snapshotted as text. The end
        // of the test can then check that saving texts, a picture and a reset wrote nothing to it.
        runBlocking { BoxViewMode(RuntimeEnvironment.getApplication()).sendLetter("13800000060", "寄出的信", "", "Android", emptyList(), null, null).first() }
        val letters = ApiServer.records("v3.letter").toString()
        val main = StandIn.startMain()
        val page = boxShare(main).requireView()
        // Dismisses any sheet still attached and waits until none remains before opening a new
        // one, so shown() cannot return the old instance. The sheet is settled before it is read.
        fun sheet(): BoxShareChannelSelectDialogFragment {
            main.supportFragmentManager.fragments.filterIsInstance<BoxShareChannelSelectDialogFragment>().forEach { it.dismiss() }
            StandIn.waitFor("the sheet closed") { main.supportFragmentManager.fragments.none { it is BoxShareChannelSelectDialogFragment } }
            page.findViewById<View>(R.id.btn_share).performClick()
            return shown<BoxShareChannelSelectDialogFragment>(main).also { StandIn.settle() }
        }
        // The channel is clicked before the change-text button, so the editor opens for that
        // channel.
        fun editor(sheet: BoxShareChannelSelectDialogFragment, channel: Int): View {
            sheet.requireView().findViewById<View>(channel).performClick()
            sheet.requireView().findViewById<View>(R.id.tv_change_share_text).performClick()
            return shown<UpdateBoxShareContentDialogFragment>(main).requireView()
        }
        // Reads tv_share_text_wx and then tv_share_text_circle, so index 0 is the wx text and
        // index 1 the circle text.
        fun texts(sheet: BoxShareChannelSelectDialogFragment) =
            listOf(R.id.tv_share_text_wx, R.id.tv_share_text_circle).map { sheet.requireView().findViewById<TextView>(it).text.toString() }

        val first = sheet()
        // Each channel gets its own text through the editor. The wait confirms the text shows on
        // the same sheet before the next channel is edited.
        for ((channel, text) in listOf(R.id.iv_share_wechat to "好友来问", R.id.iv_share_circle to "朋友圈来问")) {
            editor(first, channel).run { findViewById<EditText>(R.id.et_content).setText(text); findViewById<View>(R.id.btn_save).performClick() }
            StandIn.waitFor("$text saved") { text in texts(first) }
        }
        // A three-byte temp file is the picked image. Only its name is compared later: the saved
        // shareCircleImageUrl must end with it.
        val picture = java.io.File.createTempFile("moments", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Gallery permissions are granted up front, so the image tap can reach the picker without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*com.hyphenate.easeui.common.ChatUIKitConstant.PERMISSIONS_GALLERY)
        // the gallery takes no taps closer than its double-tap window
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The tap opens the picker, and the test then calls the picker's result listener directly,
        // with the temp file as both path and cutPath.
        first.requireView().findViewById<View>(R.id.tv_change_share_image).performClick()
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { path = picture.path; cutPath = picture.path }))
        StandIn.waitFor("the picture saved") { first.shareCircleImageUrl.endsWith(picture.name) }

        // A new sheet must come back with both texts and the picture, so these outlast the sheet
        // instance that saved them.
        val again = sheet()
        assertEquals(listOf("好友来问", "朋友圈来问"), texts(again))
        assertTrue(again.shareCircleImageUrl.endsWith(picture.name))
        // The WeChat editor on the new sheet must be prefilled with that channel's saved text.
        assertEquals("好友来问", editor(again, R.id.iv_share_wechat).findViewById<EditText>(R.id.et_content).text.toString())
        shown<UpdateBoxShareContentDialogFragment>(main).dismiss()
        // After the reset toast, the third sheet must have lost the wx text but kept the circle
        // text at index 1.
        again.requireView().findViewById<View>(R.id.tv_change_share_reset).performClick()
        StandIn.waitFor("the reset") { ShadowToast.showedToast("重置成功") }
        val third = sheet()
        assertFalse("好友来问" in texts(third))
        assertEquals("朋友圈来问", texts(third)[1])
        // v3.letter must still equal the snapshot taken right after the letter was sent.
        assertEquals(letters, ApiServer.records("v3.letter").toString())
    }

    @Test
    fun boxNicknameChangesThreeTimesAMonth() {
        StandIn.appLogin("13800000052", "盒主")
        val main = StandIn.startMain()
        boxShare(main).requireView().findViewById<View>(R.id.iv_edit).performClick()
        val setting = Robolectric.buildActivity(BoxAnonymousSettingActivity::class.java, next(main)).setup().get()
        // Three changes in a row. Before each one, the tip reads 3, 2 and then 1 remaining,
        // computed as 3 - i.
        for ((i, name) in listOf("星河", "月影", "晚风").withIndex()) {
            setting.requireViewById<View>(R.id.layout_nickname).performClick()
            val tip = shown<BoxModifyLimitTipDialogFragment>(setting)
            assertEquals("本月剩余：${3 - i} 次", tip.requireView().findViewById<TextView>(R.id.tv_desc).text.toString())
            tip.requireView().findViewById<View>(R.id.btn_go).performClick()
            // The tip starts the edit screen for a result. The test builds that screen from the
            // requested Intent and later passes its resultCode and resultIntent back to the
            // setting screen with receiveResult.
            val asked = shadowOf(setting).nextStartedActivityForResult
            val edit = Robolectric.buildActivity(BoxAnonymousModifyNicknameActivity::class.java, asked.intent).setup().get()
            // On the first round only, an empty nickname is saved first, and the edit screen must
            // stay open before the real name is entered.
            if (i == 0) {
                edit.requireViewById<EditText>(R.id.et_nickname).setText("")
                edit.requireViewById<View>(R.id.btn_save).performClick()
                assertFalse(edit.isFinishing)
            }
            edit.requireViewById<EditText>(R.id.et_nickname).setText(name)
            edit.requireViewById<View>(R.id.btn_save).performClick()
            shadowOf(setting).receiveResult(asked.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            StandIn.waitFor("the new nickname") { setting.requireViewById<TextView>(R.id.tv_user_name).text.toString() == name }
        }
        // Only the last of the three names remains as the user's letter_nickname on the server.
        assertEquals("晚风", ApiServer.records("user").single { it["iphone"] == "13800000052" }["letter_nickname"])

        // A fourth try shows 0 remaining. Tapping go then toasts the shortage and leaves the tip
        // dialog attached.
        setting.requireViewById<View>(R.id.layout_nickname).performClick()
        val tip = shown<BoxModifyLimitTipDialogFragment>(setting)
        assertEquals("本月剩余：0 次", tip.requireView().findViewById<TextView>(R.id.tv_desc).text.toString())
        tip.requireView().findViewById<View>(R.id.btn_go).performClick()
        StandIn.settle()
        assertEquals("本月修改昵称次数不足", ShadowToast.getTextOfLatestToast())
        assertTrue(tip.isAdded)
    }

    @Test
    fun aRotationAfterAPollsAnswersOpenedDoesNotOpenThemAgain() {
        StandIn.appLogin("13800000054", "出题人")
        val main = StandIn.startMain()
        boxShare(main).requireView().findViewById<View>(R.id.btn_management_question).performClick()
        val screen = Robolectric.buildActivity(MyQuestionListActivity::class.java, next(main)).setup()
        screen.get().requireViewById<View>(R.id.lin_create).performClick()
        val create = Robolectric.buildActivity(CreateQuestionActivity::class.java, next(screen.get())).setup().get()
        val fields = edits(create.requireViewById<RecyclerView>(R.id.rec_content))
        // The three fields are filled in order. Per the next test, the first field's text becomes
        // the listed poll title and the third field's text lands in the poll's questions.
        listOf("周末计划", "说说你的周末", "你最想去哪里？").forEachIndexed { i, text -> fields[i].setText(text) }
        create.requireViewById<View>(R.id.btn_publish).performClick()
        val rows = screen.get().requireViewById<RecyclerView>(R.id.rec_list)
        StandIn.waitFor("the poll listed") { StandIn.texts(rows).contains("周末计划") }
        // Opening the poll's answers starts one screen, and next() consumes it. After recreate()
        // no further screen may be started, so the rebuilt list must not repeat the open.
        rows.findViewById<View>(R.id.lin_content).performClick()
        next(screen.get())
        screen.recreate()
        StandIn.settle()
        assertEquals(null, shadowOf(screen.get()).nextStartedActivity)
    }

    @Test
    fun questionsArePublishedAndTheirAnswersListed() {
        StandIn.appLogin("13800000053", "出题人")
        val main = StandIn.startMain()
        boxShare(main).requireView().findViewById<View>(R.id.btn_management_question).performClick()
        val list = Robolectric.buildActivity(MyQuestionListActivity::class.java, next(main)).setup().get()
        list.requireViewById<View>(R.id.lin_create).performClick()
        val create = Robolectric.buildActivity(CreateQuestionActivity::class.java, next(list)).setup().get()
        val fields = edits(create.requireViewById<RecyclerView>(R.id.rec_content))
        // Publish stays disabled with no fields filled and with two fields filled. Only the third
        // field enables it.
        assertFalse(create.requireViewById<View>(R.id.btn_publish).isEnabled)
        fields[0].setText("周末计划")
        fields[1].setText("说说你的周末")
        assertFalse(create.requireViewById<View>(R.id.btn_publish).isEnabled)
        fields[2].setText("你最想去哪里？")
        create.requireViewById<View>(R.id.btn_publish).performClick()
        StandIn.waitFor("published") { create.isFinishing }

        val rows = list.requireViewById<RecyclerView>(R.id.rec_list)
        // The row must show the title and 共1题, matching the single question entered.
        StandIn.waitFor("the poll listed") { StandIn.texts(rows).containsAll(listOf("周末计划", "共1题")) }
        val poll = ApiServer.records("poll.poll").single()
        assertTrue(poll["questions"].toString().contains("你最想去哪里？"))
        assertTrue(ApiServer.answerPoll(poll["id"] as Int, "北京", "海边"))
        assertTrue(ApiServer.answerPoll(poll["id"] as Int, "上海", "山里"))
        rows.findViewById<View>(R.id.lin_content).performClick()
        val received = Robolectric.buildActivity(MyReceivedQuestionActivity::class.java, next(list)).setup().get()
        val answers = received.requireViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("both answers listed") { StandIn.texts(answers).containsAll(listOf("序号2", "序号1", "127.0.0.1(北京)")) }

        // The row's btn_3 opens a QuestionShareDialog, found as the latest dialog. Its link must
        // start with the local server's /poll/ path, and its QR image must load.
        rows.findViewById<View>(R.id.btn_3).performClick()
        var share: android.app.Dialog? = null
        StandIn.waitFor("the poll's share card") { share = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it is com.mirirex.cn.dialog.QuestionShareDialog }; share != null }
        assertTrue(share!!.findViewById<TextView>(R.id.tv_url).text.startsWith(ApiServer.baseUrl() + "/poll/"))
        StandIn.waitFor("its QR code") { share!!.findViewById<android.widget.ImageView>(R.id.iv_qr_code).drawable != null }
        // tv_temp and tv_num must be drawn in the same text color.
        assertEquals(share!!.findViewById<TextView>(R.id.tv_temp).currentTextColor, share!!.findViewById<TextView>(R.id.tv_num).currentTextColor)
        // a text saved for one channel comes back on the poll's channel sheet
        share!!.findViewById<View>(R.id.lin_share).performClick()
        // The share button makes the channel choice dialog the latest dialog. The text editor is
        // then looked up on whichever activity ActivityUtils reports on top.
        val channels = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.mirirex.cn.dialog.QuestionShareChoiceTypeDialog
        channels.findViewById<View>(R.id.lin_wx).performClick()
        channels.findViewById<View>(R.id.lin_change_text).performClick()
        shown<UpdateBoxShareContentDialogFragment>(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as androidx.fragment.app.FragmentActivity).requireView()
            .run { findViewById<EditText>(R.id.et_content).setText("周末一起填"); findViewById<View>(R.id.btn_save).performClick() }
        StandIn.waitFor("the poll's text") { channels.findViewById<TextView>(R.id.tv_wx_text).text.toString() == "周末一起填" }
    }

    @Test
    fun visitorLogCountsTheSharePagesVisits() {
        StandIn.appLogin("13800000054", "被访者")
        val main = StandIn.startMain()
        val share = boxShare(main)
        // Opening the share page creates the letter_share row, and its share_letter_code forms the
        // /box/ URL the visits are posted to.
        StandIn.waitFor("the share link") { ApiServer.records("v3.letter_share").isNotEmpty() }
        val url = ApiServer.baseUrl() + "/box/" + ApiServer.records("v3.letter_share").single()["share_letter_code"]
        assertTrue(ApiServer.visitSharePage(url, "杭州", "浙江", "10.0.0.1", "iPhone"))
        assertTrue(ApiServer.visitSharePage(url, "苏州", "江苏", "10.0.0.2", "Android"))
        // A visit to an unknown code must be rejected by the server.
        assertFalse(ApiServer.visitSharePage(ApiServer.baseUrl() + "/box/nobody", "南京", "江苏", "10.0.0.3", "Android"))

        share.requireView().findViewById<View>(R.id.btn_visitor_log).performClick()
        val log = Robolectric.buildActivity(VisitorLogActivity::class.java, next(main)).setup().get()
        val days = log.requireViewById<RecyclerView>(R.id.rec_date)
        // The log must offer seven day tabs. The VisitorLogFragment with pos 0 is today's page,
        // where both accepted cities and the iPhone device label must appear.
        StandIn.waitFor("seven day tabs") { days.adapter?.itemCount == 7 }
        var today: VisitorLogFragment? = null
        StandIn.waitFor("today's page") { today = log.supportFragmentManager.fragments.filterIsInstance<VisitorLogFragment>().firstOrNull { it.pos == 0 }; today != null }
        val visits = today!!.requireView().findViewById<RecyclerView>(R.id.rec_content)
        StandIn.waitFor("today's visits") { StandIn.texts(visits).containsAll(listOf("苏州", "杭州", "系统设备:iPhone")) }
    }

    @Test
    fun visitorLogShowsTheVisitAgainAndEachDayOnceAfterRotation() {
        StandIn.appLogin("13800000063", "被访者")
        val main = StandIn.startMain()
        val share = boxShare(main)
        StandIn.waitFor("the share link") { ApiServer.records("v3.letter_share").isNotEmpty() }
        assertTrue(ApiServer.visitSharePage(ApiServer.baseUrl() + "/box/" + ApiServer.records("v3.letter_share").single()["share_letter_code"], "杭州", "浙江", "10.0.0.1", "iPhone"))

        share.requireView().findViewById<View>(R.id.btn_visitor_log).performClick()
        val log = Robolectric.buildActivity(VisitorLogActivity::class.java, next(main)).setup()
        // Reads today's list afresh on each call, since recreate() replaces the activity and its
        // fragments.
        fun shown() = log.get().supportFragmentManager.fragments.filterIsInstance<VisitorLogFragment>().firstOrNull { it.pos == 0 }
            ?.view?.findViewById<RecyclerView>(R.id.rec_content)?.let { StandIn.texts(it) }.orEmpty()
        StandIn.waitFor("today's visit") { "杭州" in shown() }
        // After recreate() the visit must show again, and the pager must still report seven pages.
        log.recreate()
        StandIn.waitFor("today's visit again") { "杭州" in shown() }
        StandIn.settle()
        assertEquals(7, log.get().requireViewById<XViewPager>(R.id.view_pager_content).adapter!!.count)
    }

    @Test
    fun visitorLogPageListsTheVisitOnceAfterRotation() {
        StandIn.appLogin("13800000063", "被访者")
        boxShare(StandIn.startMain())
        StandIn.waitFor("the share link") { ApiServer.records("v3.letter_share").isNotEmpty() }
        assertTrue(ApiServer.visitSharePage(ApiServer.baseUrl() + "/box/" + ApiServer.records("v3.letter_share").single()["share_letter_code"], "杭州", "浙江", "10.0.0.1", "iPhone"))
        // Today's page alone in a plain host, so only the page's own view model is kept across the rotation.
        val today = VisitorLogTipsData(0, "", 0, DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy.MM.dd"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow attaches the page at once, before its list is read.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, VisitorLogFragment(0, today)).commitNow()
        fun shown() = host.get().supportFragmentManager.fragments.filterIsInstance<VisitorLogFragment>().single()
            .view?.findViewById<RecyclerView>(R.id.rec_content)?.let { StandIn.texts(it) }.orEmpty()
        StandIn.waitFor("today's visit") { "杭州" in shown() }
        host.recreate()
        StandIn.waitFor("today's visit again") { "杭州" in shown() }
        StandIn.settle()
        // After the rotation the visit must be listed exactly once, not appended a second time.
        assertEquals(1, shown().count { it == "杭州" })
    }

    @Test
    fun logoPageListsTheOwnedLogosAndSavesTheChoice() {
        // The list must show GS0's name as in use and GS1's name as not owned by the user.
        ApiServer.addHangingLogo("GS0", "默认", 0)
        ApiServer.addHangingLogo("GS1", "星空", 1)
        StandIn.appLogin("13800000055", "换标者")
        val settings = Robolectric.buildActivity(GeneralSettingsActivity::class.java).setup().get()
        settings.requireViewById<View>(R.id.btn_three).performClick()
        val logos = Robolectric.buildActivity(LogoSettingActivity::class.java, next(settings)).setup().get()
        val list = logos.requireViewById<RecyclerView>(R.id.recycler_view)
        StandIn.waitFor("both logos listed") { StandIn.texts(list).containsAll(listOf("默认", "使用中", "星空", "未拥有该皮肤")) }
        // Tapping the second row, GS1, only toasts that the logo is not owned. The first row is
        // then chosen and saved through the confirm dialog, which must set hanging_logo to GS0.
        list.getChildAt(1).performClick()
        StandIn.settle()
        assertEquals("您还未拥有此LOGO", ShadowToast.getTextOfLatestToast())
        list.getChildAt(0).performClick()
        logos.requireViewById<View>(R.id.save_button).performClick()
        shown<LogoSettingConfirmDialogFragment>(logos).requireView().findViewById<View>(R.id.tv_ok).performClick()
        StandIn.waitFor("the choice saved") { ApiServer.records("user").single { it["iphone"] == "13800000055" }["hanging_logo"] == "GS0" }
    }

    @Test
    fun ordersPageListsTheLettersSentWithALogo() {
        ApiServer.addHangingLogo("GS1", "星空", 1)
        StandIn.appLogin("13800000057", "收信人")
        StandIn.appLogin("13800000056", "寄信人")
        ApiServer.addGoods(2, "bdg_60", "60巴达果", 60, 6.0)
        val box = BoxViewMode(RuntimeEnvironment.getApplication())
        // The goods order is created and marked paid before either letter is sent. One letter
        // carries GS1, and the other has no logo.
        runBlocking {
            com.mirirex.cn.viewmodel.PayRepository().requestCreateBDGOrder("bdg_60", 1)
            ApiServer.payOrder(ApiServer.records("order").single()["order_no"].toString())
            box.sendLetter("13800000057", "挂着星空的信", "", "Android", emptyList(), "GS1", "1").first()
            box.sendLetter("13800000057", "没有挂件的信", "", "Android", emptyList(), null, null).first()
        }
        val equity = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
        equity.requireViewById<View>(R.id.layout_decoration_order).performClick()
        val orders = Robolectric.buildActivity(HangingOrderListActivity::class.java, next(equity)).setup().get()
        var shown = emptyList<String>()
        StandIn.waitFor("the letter with its logo") {
            // Texts are gathered from every fragment that has a recycler_view, whichever fragment
            // holds the list.
            shown = orders.supportFragmentManager.fragments.flatMap { f -> f.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { StandIn.texts(it) } ?: emptyList() }
            shown.containsAll(listOf("挂着星空的信", "星空", "待审核"))
        }
        // Only the letter sent with GS1 may appear, together with the logo's name and 待审核. The
        // plain letter must be absent.
        assertFalse("没有挂件的信" in shown)
    }

    @Test
    fun qrSheetStillShowsTheCodeWhenTheScreenIsRecreated() {
        StandIn.appLogin("13800000160", "二维码")
        // This test starts from SplashActivity and builds MainActivity from the Intent it starts,
        // instead of calling StandIn.startMain().
        val splash = Robolectric.buildActivity(com.mirirex.cn.activity.SplashActivity::class.java).setup().get()
        val app = Robolectric.buildActivity(MainActivity::class.java, next(splash)).setup()
        boxShare(app.get()).requireView().findViewById<View>(R.id.btn_share).performClick()
        val channel = shown<BoxShareChannelSelectDialogFragment>(app.get()).requireView()
        channel.findViewById<View>(R.id.iv_share_link).performClick()
        channel.findViewById<View>(R.id.layout_content_box_code_with_bg).performClick()
        shown<ShareBoxQRCodeDialogFragment>(app.get())
        // After recreate() the QR dialog must be found again and must draw a non-null bitmap.
        app.recreate()
        val qr = shown<ShareBoxQRCodeDialogFragment>(app.get()).requireView()
        StandIn.waitFor("the QR code") { (qr.findViewById<ImageView>(R.id.iv_qrcode_share).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun ownersBoxPreviewOpensFromThePersonalTab() {
        StandIn.appLogin("13800000058", "盒主")
        val main = StandIn.startMain()
        // The Box tab is visited before the Personal tab here. The next test skips that visit and
        // therefore waits for the name instead of reading it at once.
        boxShare(main)
        main.requireViewById<View>(R.id.btn_personal).performClick()
        main.requireViewById<View>(R.id.btn_my_box).performClick()
        val preview = Robolectric.buildActivity(BoxAnonymousPreviewActivity::class.java, next(main)).setup().get()
        assertEquals("盒主的提问箱", preview.requireViewById<TextView>(R.id.tv_user_name_two).text.toString())
    }

    @Test
    fun ownersBoxPreviewOpensBeforeTheBoxTabWasVisited() {
        StandIn.appLogin("13800000159", "新盒主")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        main.requireViewById<View>(R.id.btn_my_box).performClick()
        val preview = Robolectric.buildActivity(BoxAnonymousPreviewActivity::class.java, next(main)).setup().get()
        StandIn.waitFor("the box's name") { preview.requireViewById<TextView>(R.id.tv_user_name_two).text.toString() == "新盒主的提问箱" }
    }

    @Test
    fun shareLinkTabShowsTheBoxsLinkAndTheUsersAppId() {
        StandIn.appLogin("13800000059", "分享者")
        val main = StandIn.startMain()
        boxShare(main).requireView().findViewById<View>(R.id.btn_share).performClick()
        val channel = shown<BoxShareChannelSelectDialogFragment>(main).requireView()
        channel.findViewById<View>(R.id.iv_share_link).performClick()
        val me = ApiServer.records("user").single { it["iphone"] == "13800000059" }
        // The link tab must show the user's server id and the /box/ link built from the single
        // letter_share row.
        assertEquals(me["id"].toString(), channel.findViewById<TextView>(R.id.tv_mirirex_id).text.toString())
        assertEquals(ApiServer.baseUrl() + "/box/" + ApiServer.records("v3.letter_share").single()["share_letter_code"],
            channel.findViewById<TextView>(R.id.tv_mirirex_box_link_address).text.toString())
        // The QR sheet saves the card it captures.
        channel.findViewById<View>(R.id.layout_content_box_code_with_bg).performClick()
        val qr = shown<ShareBoxQRCodeDialogFragment>(main).requireView()
        StandIn.waitFor("the QR code") { qr.findViewById<ImageView>(R.id.iv_qrcode_share).drawable != null }
        qr.findViewById<View>(R.id.tv_save).performClick()
        // Either toast ends the wait, so a failed save shows up in the assertion below rather than
        // as a timeout.
        StandIn.waitFor("the save's toast") { ShadowToast.showedToast("保存成功") || ShadowToast.showedToast("保存失败") }
        assertTrue(ShadowToast.showedToast("保存成功"))
    }
}

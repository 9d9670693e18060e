/*
 * Exercises the MBTI feature against the test server. It covers the 93-question test and the type
 * it puts on the Personal tab card, the history screen that chooses the current result, member and
 * non-member unlocking of full reports and their PDFs, resuming a test that was left, the share
 * sheet surviving recreation, and the paid AI test. Helpers answer a test through its menu dialog
 * and screens and hand back the activity. Tests then pause and resume MainActivity so the card
 * reloads, and waitUntil polls until the server or the views catch up.
 */
package com.mirirex.cn.tests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.activity.MBTIDescriptionActivity
import com.mirirex.cn.activity.MBTIHistoryReportActivity
import com.mirirex.cn.activity.MBTIIntroduceActivity
import com.mirirex.cn.activity.MBTINormalTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MbtiTest {
    private val phone = "13900000015"

    /** Picks the 93-question test in the shown menu and answers question q with option pick(q) (0 = A). */
    private fun answer93(pick: (Int) -> Int): MBTINormalTestActivity {
        // The menu is a dialog that opens asynchronously, so the helper waits for one that holds
        // the first test's frame.
        waitUntil("the test menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mbti_question1_frame) != null }
        val menu = ShadowDialog.getLatestDialog()
        // mbti_question1_frame chooses the 93-question variant, and mbti_goto_test starts it.
        menu.requireViewById<View>(R.id.mbti_question1_frame).performClick()
        menu.requireViewById<View>(R.id.mbti_goto_test).performClick()
        val test = next<MBTINormalTestActivity>()
        // "Previous" on the first question only says there is none.
        test.requireViewById<View>(R.id.mbti_pre_question).performClick()
        // Idling runs the posted toast so that its text can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast())
        // Each click moves on to the next question, and the 400 ms idle lets the screen advance
        // before the next click, so 93 clicks answer all 93 questions.
        for (q in 0 until 93) {
            // Any pick other than 0 counts as B.
            test.requireViewById<View>(if (pick(q) == 0) R.id.mbti_answer_1 else R.id.mbti_answer_2).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        return test
    }

    private fun submit(test: MBTINormalTestActivity) {
        // After the last answer, mbti_pre_question ends the test. For a member the screen then
        // finishes, which the wait detects.
        test.requireViewById<View>(R.id.mbti_pre_question).performClick()
        waitUntil("the test screen closed") { test.isFinishing }
    }

    /** A VIP takes the 93-question test from the Personal tab, every answer A: ESTJ shows on the card. */
    private fun firstTypeOnTheCard(): Pair<org.robolectric.android.controller.ActivityController<com.mirirex.cn.activity.MainActivity>, TextView> {
        val main = openPersonalTab(phone, vip = true)
        main.get().requireViewById<View>(R.id.tips_view).performClick()
        next<MBTIIntroduceActivity>().requireViewById<View>(R.id.mbti_start_test).performClick()
        submit(answer93 { 0 })
        val card = main.get().requireViewById<TextView>(R.id.tv_my_mbti_result)
        main.pause().resume()
        waitUntil("the first type on the card") { card.text.toString() == "总经理-ESTJ" }
        // The controller and the card view are returned together so callers can resume the tab
        // again and re-read the same TextView.
        return main to card
    }

    @Test
    fun twoAnswerSetsGiveTwoTypesThatThePersonalTabAndHistoryShow() {
        val (main, card) = firstTypeOnTheCard()

        main.get().requireViewById<View>(R.id.mbti_test_result).performClick()
        val description = next<MBTIDescriptionActivity>()
        description.requireViewById<View>(R.id.mbti_test_again).performClick()
        // Answering B throughout gives the opposite type, INFP.
        submit(answer93 { 1 })
        main.pause().resume()
        waitUntil("the second type on the card") { card.text.toString() == "调停者-INFP" }

        // The history lists both, newest current; making the first current puts it back on the card.
        // The card takes one tap a second (ClickUtils).
        Thread.sleep(1_000)
        main.get().requireViewById<View>(R.id.mbti_test_result).performClick()
        val history = run {
            val page = next<MBTIDescriptionActivity>()
            // The count reads 历史报告(2) only once both results have loaded.
            waitUntil("the history count") { page.requireViewById<TextView>(R.id.history_results).text.toString() == "历史报告(2)" }
            page.requireViewById<View>(R.id.history_results).performClick()
            next<MBTIHistoryReportActivity>()
        }
        val list = history.requireViewById<RecyclerView>(R.id.recycler_view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("two results") { list.adapter!!.itemCount == 2 }
        // Measuring and laying out by hand gives the RecyclerView bound view holders. Without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        // Position 1 holds the first, ESTJ result. lin_change offers to make it current, and
        // tv_delete in the dialog that follows confirms this.
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.lin_change).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        // The single user record carrying ESTJ shows the server has switched the current type
        // before the card is checked.
        waitUntil("the older result current") { ApiServer.records("user").single()["mbti"] == "ESTJ" }
        main.pause().resume()
        waitUntil("the first type back on the card") { card.text.toString() == "总经理-ESTJ" }
    }

    @Test
    fun withoutMembershipTheTestWaitsForTheAdAndTheFullReportStaysLocked() {
        val main = openPersonalTab(phone, vip = false)
        main.get().requireViewById<View>(R.id.tips_view).performClick()
        next<MBTIIntroduceActivity>().requireViewById<View>(R.id.mbti_start_test).performClick()
        val test = answer93 { 0 }
        // For a non-member, ending the test raises the ad offer instead of saving, so no
        // v3.user_mbti record exists yet.
        test.requireViewById<View>(R.id.mbti_pre_question).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_look_ad) != null)
        assertTrue(ApiServer.records("v3.user_mbti").isEmpty())

        // The full report of a type: the benefit unlock offers membership to a non-member.
        val page = org.robolectric.Robolectric.buildActivity(MBTIDescriptionActivity::class.java,
            Intent(test, MBTIDescriptionActivity::class.java).putExtra("mbti_type", "ENTP")).setup().get()
        val unlock = page.requireViewById<View>(R.id.mbti_4_unlock_btn)
        val open = page.requireViewById<View>(R.id.mbti_4_open_report)
        // Both views settle only after the lock state arrives, so the check polls for them
        // together.
        waitUntil("the lock state") { unlock.visibility == View.VISIBLE && open.visibility == View.GONE }
        unlock.performClick()
        waitUntil("the membership offer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_vip_status) != null }
        assertEquals(View.GONE, open.visibility)

        // Once the server grants membership, the same unlock tap opens the report and records
        // exactly one unlock, for ENTP.
        ApiServer.setVip(phone, 1, 0)
        unlock.performClick()
        waitUntil("the report opened") { open.visibility == View.VISIBLE }
        assertEquals(listOf("ENTP"), ApiServer.records("v3.user_mbti.unlock").map { it["mbti"] })
    }

    /** The type's share sheet, its screen recreated (a rotation), still offers the report. */
    @Test
    fun theReportShareSheetStillOffersTheReportAfterARotation() {
        com.mirirex.cn.square.StandIn.start()
        // Starts the app and logs in without going through MainActivity, so the description screen
        // is built directly.
        com.mirirex.cn.square.StandIn.appLogin(phone, "小测")
        val page = org.robolectric.Robolectric.buildActivity(MBTIDescriptionActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), MBTIDescriptionActivity::class.java).putExtra("mbti_type", "ENTP")).setup()
        page.get().requireViewById<View>(R.id.show_share_mbti).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity, and the fragment manager restores the open
        // sheet.
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the sheet was lost or doubled by the recreation.
        val sheet = page.get().supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PersonalShareDialogFragment>().single()
        assertEquals("分享MBTI报告", sheet.requireView().requireViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** Left after three answers, the test opens again on the fourth question, the one it was showing. */
    @Test
    fun aTestLeftAfterThreeAnswersOpensAgainOnTheFourthQuestion() {
        val main = openPersonalTab(phone, vip = true)
        main.get().requireViewById<View>(R.id.tips_view).performClick()
        val intro = next<MBTIIntroduceActivity>()
        fun openTest(): MBTINormalTestActivity {
            intro.requireViewById<View>(R.id.mbti_start_test).performClick()
            // Requiring isShown, rather than only presence, keeps a dialog left from the first
            // opening from counting on the second.
            waitUntil("the test menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mbti_question1_frame)?.isShown == true }
            val menu = ShadowDialog.getLatestDialog()
            menu.requireViewById<View>(R.id.mbti_question1_frame).performClick()
            menu.requireViewById<View>(R.id.mbti_goto_test).performClick()
            return next()
        }
        // Joins the title and both answer texts with "|" into one string that identifies the
        // question on screen.
        fun shown(test: MBTINormalTestActivity) = listOf(R.id.mbti_question_title, R.id.mbti_answer_1_text, R.id.mbti_answer_2_text)
            .joinToString("|") { test.requireViewById<TextView>(it).text.toString() }
        val test = openTest()
        repeat(3) {
            test.requireViewById<View>(R.id.mbti_answer_1).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        // After three answers, the screen shows the fourth question.
        val fourth = shown(test)
        test.requireViewById<View>(R.id.iv_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fourth, shown(openTest()))
    }

    /** A PDF of [pages] blank pages. */
    private fun pdf(pages: Int): ByteArray {
        // Object 1 is the catalog and object 2 the page tree, whose kids are objects 3 onward, one
        // blank 200-by-200 page each. For pages = 2, the Kids read "3 0 R 4 0 R" with /Count 2.
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [${(3 until 3 + pages).joinToString(" ") { "$it 0 R" }}] /Count $pages >>") +
            List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>" }
        val out = StringBuilder("%PDF-1.4\n")
        // Takes each object's offset before appending it. The text is ASCII, so the string length
        // equals the byte offset.
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        // The table has objects.size + 1 entries: entry 0 is the free-list head, then one 20-byte
        // line per object, in order.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        // startxref points back at the offset where the xref table began.
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        // The output is the same for equal page counts, so a later pdf(2) can be compared byte for
        // byte with the download.
        return out.toString().toByteArray()
    }

    @Test
    fun anUnlockedTypesFullReportOpensThePublishedPdfAndOthersAreRefused() {
        val main = openPersonalTab(phone, vip = true)
        ApiServer.addMbtiReport("ENTP", 2, pdf(2))
        ApiServer.addMbtiReport("INTJ", 3, pdf(3))
        main.get().requireViewById<View>(R.id.tips_view).performClick()
        val intro = next<MBTIIntroduceActivity>()
        val container = intro.requireViewById<android.view.ViewGroup>(R.id.mbti_container)
        // Scans every sub-group of the container for the card titled ENTP. single fails if none or
        // several match.
        val card = (0 until container.childCount).mapNotNull { container.getChildAt(it).findViewById<android.view.ViewGroup>(R.id.mbti_sub_group_container) }
            .flatMap { group -> (0 until group.childCount).map { group.getChildAt(it) } }
            .single { it.requireViewById<TextView>(R.id.mbti_item_category).text == "ENTP" }
        card.performClick()
        var sheet: View? = null
        waitUntil("ENTP's report locked") {
            // The sheet is looked up on each poll, because the dialog fragment and its view may
            // appear only after some loops.
            sheet = intro.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.MBTIDescriptionDialog>().singleOrNull()?.view
            sheet?.findViewById<View>(R.id.mbti_4_unlock_btn)?.visibility == View.VISIBLE
        }
        sheet!!.requireViewById<View>(R.id.mbti_4_unlock_btn).performClick()
        val open = sheet!!.requireViewById<View>(R.id.mbti_4_open_report)
        waitUntil("the report opened") { open.visibility == View.VISIBLE }
        open.performClick()
        val viewer = next<com.mirirex.cn.activity.MBTIPDFReportViewActivity>()
        // The viewer is handed a URL built from the server base and the type.
        assertEquals(ApiServer.baseUrl() + "/mbti_report/ENTP.pdf", viewer.intent.getStringExtra("url"))
        // The viewer fetches the published PDF (Robolectric has no PdfRenderer to draw its pages).
        waitUntil("the report downloaded") { viewer.cacheDir.walk().any { it.name.endsWith(".pdf") && it.readBytes().contentEquals(pdf(2)) } }

        // INTJ's report stays closed to this user.
        val refused = runCatching { kotlinx.coroutines.runBlocking { com.mirirex.cn.viewmodel.getMbtiInfo("INTJ") } }.exceptionOrNull()
        // The server refuses INTJ's report with error code 400.
        assertEquals(400, (refused as com.hyphenate.exceptions.HyphenateException).errorCode)
    }

    /** Picks the AI test in the shown menu, puts every answer in box [box] (1 to 7) and chooses WeChat pay, leaving the order unpaid. */
    private fun answerAi(box: Int): com.mirirex.cn.activity.MBTIGPTTestActivity {
        // Counting the orders first lets the final wait recognise the new one.
        val orders = ApiServer.records("order").size
        waitUntil("the test menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mbti_question3_frame) != null }
        // mbti_question3_frame chooses the AI variant.
        ShadowDialog.getLatestDialog().apply { requireViewById<View>(R.id.mbti_question3_frame).performClick() }.requireViewById<View>(R.id.mbti_goto_test).performClick()
        val test = next<com.mirirex.cn.activity.MBTIGPTTestActivity>()
        val list = test.requireViewById<RecyclerView>(R.id.gpt_quesiont_container)
        var asked = 0
        repeat(4) {
            // Each page lists its questions plus one last item holding the bottom button, so
            // itemCount - 1 is the number of questions.
            val page = list.adapter!!.itemCount - 1
            for (q in 0 until page) {
                // The tall layout binds every row, so each question's holder can be found.
                list.measure(0, 0); list.layout(0, 0, 1080, 40000)
                // Resolves the checkbox id by name from box, so mbti_gpt_checkbox1 to
                // mbti_gpt_checkbox7 are reached.
                list.findViewHolderForAdapterPosition(q)!!.itemView.requireViewById<View>(test.resources.getIdentifier("mbti_gpt_checkbox$box", "id", test.packageName)).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            }
            asked += page
            list.measure(0, 0); list.layout(0, 0, 1080, 40000)
            // The bottom button moves on to the next page, or ends the test on the last one.
            list.findViewHolderForAdapterPosition(page)!!.itemView.requireViewById<View>(R.id.mbti_bottom_btn).performClick()
        }
        // The four pages together must ask 53 questions.
        assertEquals(53, asked)
        waitUntil("the pay channel") { test.supportFragmentManager.fragments.any { it is com.mirirex.cn.dialog.PayChannelDialogFragment && it.view != null } }
        test.supportFragmentManager.fragments.filterIsInstance<com.mirirex.cn.dialog.PayChannelDialogFragment>().single()
            .requireView().requireViewById<View>(R.id.wechat_pay_btn).performClick()
        waitUntil("the order") { ApiServer.records("order").size > orders }
        return test
    }

    @Test
    fun unpaidAiResultsStayOutOfTheHistoryUntilPaidAndTheScaleEndsGiveOppositeTypes() {
        val main = openPersonalTab(phone, vip = false)
        main.get().requireViewById<View>(R.id.tips_view).performClick()
        val intro = nextScreen<MBTIIntroduceActivity>()
        // A new user's two AI tries, every answer in box 1, then every answer in box 5, both left unpaid.
        for (box in listOf(1, 5)) {
            intro.get().requireViewById<View>(R.id.mbti_start_test).performClick()
            // Going back leaves each try's order unpaid.
            answerAi(box).requireViewById<View>(R.id.iv_back).performClick()
        }
        // The server keeps both tries: box 1 gives ESTJ and box 5 gives INFP.
        assertEquals(listOf("ESTJ", "INFP"), ApiServer.records("v3.user_mbti").map { it["mbti"] })
        val count = intro.get().requireViewById<TextView>(R.id.history_results)
        intro.pause().resume()
        com.mirirex.cn.square.StandIn.settle()
        // Unpaid results are kept out of the history count.
        assertEquals("历史报告(0)", count.text.toString())

        // Once the box-5 try's order is paid, the history holds it and it is the type on the card.
        assertTrue(ApiServer.payOrder(ApiServer.records("order").last()["order_no"].toString()))
        intro.pause().resume()
        waitUntil("the paid result in the history") { count.text.toString() == "历史报告(1)" }
        main.pause().resume()
        waitUntil("the AI result on the card") { main.get().requireViewById<TextView>(R.id.tv_my_mbti_result).text.toString() == "调停者-INFP" }
    }

    @Test
    fun theAiTestsResultBecomesTheTypeOnlyOnceItsOrderIsPaid() {
        val (main, card) = firstTypeOnTheCard()

        // The AI test, every answer in box 5 (toward each question's second side), then the payment left undone.
        Thread.sleep(1_000)
        main.get().requireViewById<View>(R.id.mbti_test_result).performClick()
        next<MBTIDescriptionActivity>().requireViewById<View>(R.id.mbti_test_again).performClick()
        answerAi(5)
        // The result is stored right away, but the card stays on the earlier type until payment.
        assertEquals("INFP", ApiServer.records("v3.user_mbti").last()["mbti"])
        main.pause().resume()
        com.mirirex.cn.square.StandIn.settle()
        assertEquals("总经理-ESTJ", card.text.toString())

        // The payment gateway's notice makes it the type.
        assertTrue(ApiServer.payOrder(ApiServer.records("order").single()["order_no"].toString()))
        main.pause().resume()
        waitUntil("the AI result on the card") { card.text.toString() == "调停者-INFP" }
    }
}

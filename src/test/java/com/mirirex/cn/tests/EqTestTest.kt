/*
 * Robolectric tests of the EqTest flow, started from the Personal tab. Each test answers the 33
 * items, takes the ad that the result offers, and then reads the report and the history, once as a
 * member and once as a non-member. answerAndWatchTheAd drives the hub, the tips screen and the ad,
 * and returns the home screen's controller. historyRow pauses and resumes that controller to reach
 * the single saved report. Both tests share one phone number and check ApiServer's v3.eq_testing
 * records alongside the screens.
 */
package com.mirirex.cn.tests

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.activity.EqTestActivity
import com.mirirex.cn.activity.EqTestAdActivity
import com.mirirex.cn.activity.EqTestDetailsActivity
import com.mirirex.cn.activity.EqTestHistoryReportActivity
import com.mirirex.cn.activity.EqTestTipsActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.square.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class EqTestTest {
    /**
     * Both tests sign in with this number, which is passed to openPersonalTab together with the
     * vip flag.
     */
    private val phone = "13900000011"

    /**
     * From the Personal tab's hub, answers the 33 items (mostly "很符合", the reversed items 5, 28
     * and 33 "不太符合") and watches the ad the report asks for; returns the test's home screen.
     */
    private fun answerAndWatchTheAd(vip: Boolean): org.robolectric.android.controller.ActivityController<EqTestActivity> {
        val main = openPersonalTab(phone, vip)
        main.get().requireViewById<View>(R.id.btn_zwts).performClick()
        next<SelfExplorationActivity>().requireViewById<View>(R.id.lin_3).performClick()
        val screen = nextScreen<EqTestActivity>()
        val home = screen.get()
        home.requireViewById<View>(R.id.tv_num).performClick()
        // Before any answers the home screen has no report, so tapping the count only shows the
        // 暂无历史报告 toast.
        assertTrue(ShadowToast.showedToast("暂无历史报告"))
        home.requireViewById<View>(R.id.btn_test).performClick()
        val tips = next<EqTestTipsActivity>()
        // The chooser gets the 0-based item index q and returns the option index to tap: q = 4 is
        // item 5 and gets option 1, while q = 0 is item 1 and gets option 3.
        answerEach(tips.requireViewById<RecyclerView>(R.id.rec_result), R.id.tv_content, 33, { tips.currentPos }) { q ->
            if (q + 1 == 5 || q + 1 == 28 || q + 1 == 33) 1 else 3
        }
        val check = tips.requireViewById<View>(R.id.btn_check_result)
        // The result button is shown only once the last item has been answered.
        waitUntil("the last item answered") { check.visibility == View.VISIBLE }
        check.performClick()
        // Both the stored report record and the ad dialog must be present before the ad is chosen.
        waitUntil("the ad offer") { ApiServer.records("v3.eq_testing").isNotEmpty() && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_look_ad) != null }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ll_look_ad).performClick()
        next<EqTestAdActivity>()
        return screen
    }

    @Test
    fun aMembersAnswersGiveTheScaleScoresAndTheReportDeletes() {
        val home = answerAndWatchTheAd(vip = true)
        // For a member, the ad is followed by the details screen.
        val report = next<EqTestDetailsActivity>()
        assertEquals("情绪感知：40/50", report.requireViewById<TextView>(R.id.tv_1).text.toString())
        assertEquals("情绪运用：24/30", report.requireViewById<TextView>(R.id.tv_4).text.toString())
        assertTrue(report.requireViewById<TextView>(R.id.tv_content).text.startsWith("你善于觉察和运用情绪"))
        assertTrue(historyRow(home).text.startsWith("你善于觉察和运用情绪"))

        // The report's action sheet, then the confirm sheet, delete it on the server.
        report.requireViewById<View>(R.id.btn_tips).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the report deleted") { ApiServer.records("v3.eq_testing").isEmpty() }
        waitUntil("the screen closed") { report.isFinishing }
    }

    @Test
    fun withoutMembershipTheReportStaysClosedAndHistoryHoldsNoContent() {
        val home = answerAndWatchTheAd(vip = false)
        StandIn.settle()
        // generateSequence drains every started intent until null, and none of them may target the
        // details screen.
        assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .none { it.component?.className == EqTestDetailsActivity::class.java.name })

        val row = historyRow(home)
        // For a non-member, the history row's content text is empty.
        assertEquals("", row.text.toString())
        // Its score line stays: 33 items of 4 points.
        assertEquals("132/情商较高", (row.parent as View).requireViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** The text of the one report in the history the test's home screen opens. */
    private fun historyRow(home: org.robolectric.android.controller.ActivityController<EqTestActivity>): TextView {
        val num = home.get().requireViewById<TextView>(R.id.tv_num)
        // The home screen is paused and resumed before the count is awaited, so the wait covers
        // what it shows on coming back to the foreground.
        home.pause().resume()
        waitUntil("count 1") { num.text.toString() == "历史报告(1)" }
        num.performClick()
        val list = next<EqTestHistoryReportActivity>().requireViewById<RecyclerView>(R.id.rec_list)
        waitUntil("one row") { list.adapter?.itemCount == 1 }
        // The list is measured and laid out at 1080 x 3000 by hand so that row 0 gets a view
        // holder; findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.tv_content)
    }
}

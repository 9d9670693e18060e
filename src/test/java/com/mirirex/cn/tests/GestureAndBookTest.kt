/*
 * Drives the gesture test and the answer book through their screens as a non-member, checking what
 * the screens show and what the test server records. Each step clicks a view, advances the main
 * looper so posted work runs, and reads views or ApiServer records; waitUntil polls for results
 * that arrive later. The gesture run goes from three choices through a gender check, an ad offer
 * and its ad screen to the result page, whose two-step delete must empty the server's records and
 * bring the home count back to zero.
 */
package com.mirirex.cn.tests

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.activity.BookOfAnswersActivity
import com.mirirex.cn.activity.BookOfAnswersAdActivity
import com.mirirex.cn.activity.GestureAdActivity
import com.mirirex.cn.activity.GestureTestActivity
import com.mirirex.cn.activity.GestureTestResultActivity
import com.mirirex.cn.activity.StartGestureTestOneActivity
import com.mirirex.cn.square.StandIn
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
class GestureAndBookTest {
    private val phone = "13900000014"

    /**
     * Clicks the view, then runs the main looper one simulated second forward so that work the
     * click posts, delayed posts included, has run before the next step.
     */
    private fun tap(activity: android.app.Activity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun gestureChoicesGiveTheirReadingAndTheResultDeletes() {
        val main = openPersonalTab(phone, vip = false)
        main.get().requireViewById<View>(R.id.btn_gesture_test).performClick()
        val home = next<GestureTestActivity>()
        tap(home, R.id.btn_start_test)
        val steps = next<StartGestureTestOneActivity>()
        // Two picks without the third leave the gender unset, so viewing the result only raises
        // the toast asking for it.
        tap(steps, R.id.iv_left_one)
        tap(steps, R.id.iv_right_two)
        tap(steps, R.id.btn_view_result)
        assertTrue(ShadowToast.showedToast("请选择你的性别"))
        tap(steps, R.id.iv_left_three)
        tap(steps, R.id.btn_view_result)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ll_look_ad).performClick()
        next<GestureAdActivity>()

        val page = next<GestureTestResultActivity>()
        assertEquals("AB(男)", page.requireViewById<TextView>(R.id.tv_one).text.toString())
        assertEquals("性格:外表冷静，内心感性，想法多变。", page.requireViewById<TextView>(R.id.tv_content_one).text.toString())
        assertEquals("恋爱:渴望被理解，需要对方耐心。", page.requireViewById<TextView>(R.id.tv_content_two).text.toString())
        // The home screen stays open under the result page, and its counter updates later, hence
        // the wait.
        val count = home.requireViewById<TextView>(R.id.tv_code)
        waitUntil("count 1") { count.text.toString() == "(1)" }

        tap(page, R.id.btn_delete)
        // The second click goes to whichever dialog is latest after the first, so a follow-up
        // confirmation is answered too.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        waitUntil("delete") { ApiServer.records("v3.gesture").isEmpty() }
        waitUntil("count 0") { count.text.toString() == "(0)" }
    }

    @Test
    fun bookOfAnswersOpensAfterTheAdScreenAndShowsAPageFromTheServer() {
        val main = openPersonalTab(phone, vip = false)
        main.get().requireViewById<View>(R.id.btn_answer).performClick()
        val book = next<BookOfAnswersActivity>()
        val panel = book.requireViewById<View>(R.id.cons_ad)
        assertEquals(View.VISIBLE, panel.visibility)
        tap(book, R.id.btn_ad)
        next<BookOfAnswersAdActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The code unlocks the book even when the ad finds no fill.
        assertEquals(View.GONE, panel.visibility)

        StandIn.settle()
        book.requireViewById<View>(R.id.btn_answer).performClick()
        val content = book.requireViewById<TextView>(R.id.tv_content)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // tv_num counts from one, so page 3 must show the third answer in the list.
        val page = book.requireViewById<TextView>(R.id.tv_num).text.toString().toInt()
        assertEquals(listOf("是的", "不", "再等等", "相信你的直觉", "现在还不是时候", "值得一试",
            "换个角度看看", "答案就在你身边", "放手去做", "保持耐心", "问问你信任的人", "会有好结果的")[page - 1], content.text.toString())
    }
}

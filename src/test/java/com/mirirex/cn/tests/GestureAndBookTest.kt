package com.mirirex.cn.tests

import android.content.Intent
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
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import androidx.lifecycle.lifecycleScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GestureAndBookTest {

    @Before
    fun setUp() {
        loginNewUser("13900000014")
    }

    private fun tap(activity: android.app.Activity, id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun gestureChoicesAreSubmittedShownCountedAndDeleted() {
        val home = Robolectric.buildActivity(GestureTestActivity::class.java).setup().get()
        tap(home, R.id.btn_start_test)
        val steps = Robolectric.buildActivity(StartGestureTestOneActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        tap(steps, R.id.iv_left_one)
        tap(steps, R.id.iv_right_two)
        tap(steps, R.id.iv_left_three)
        tap(steps, R.id.btn_view_result)
        // The ad screen finds no fill; the code then submits the choices as after a watched ad.
        Robolectric.buildActivity(GestureAdActivity::class.java, Intent(steps, GestureAdActivity::class.java).putExtra("codeId", "1")).setup()
        waitUntil("the submitted choices") { ApiServer.records("v3.gesture").isNotEmpty() }
        val record = ApiServer.records("v3.gesture")[0]
        assertEquals("AB", record["gesture"])
        assertEquals("1", record["gesture_gender"].toString())

        var result: Intent? = null
        waitUntil("the result page") { shadowOf(steps).nextStartedActivity?.also { result = it } != null }
        assertEquals(GestureTestResultActivity::class.java.name, result!!.component?.className)
        val code = home.requireViewById<TextView>(R.id.tv_code)
        waitUntil("count 1") { code.text.toString() == "(1)" }

        val page = Robolectric.buildActivity(GestureTestResultActivity::class.java, result).setup().get()
        ChatUIKitFlowBus.with<Any>("confirm_delete_gesture_data").post(page.lifecycleScope, "confirm_delete_gesture_data")
        waitUntil("delete") { ApiServer.records("v3.gesture").isEmpty() }
        waitUntil("count 0") { code.text.toString() == "(0)" }
    }

    @Test
    fun bookOfAnswersOpensAfterTheAdScreenAndDrawsAPageFromTheServer() {
        val book = Robolectric.buildActivity(BookOfAnswersActivity::class.java).setup().get()
        val panel = book.requireViewById<View>(R.id.cons_ad)
        assertEquals(View.VISIBLE, panel.visibility)
        tap(book, R.id.btn_ad)
        Robolectric.buildActivity(BookOfAnswersAdActivity::class.java, shadowOf(book).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The code unlocks the book even when the ad finds no fill.
        assertEquals(View.GONE, panel.visibility)

        book.requireViewById<View>(R.id.btn_answer).performClick()
        val content = book.requireViewById<TextView>(R.id.tv_content)
        val deadline = System.currentTimeMillis() + 10_000
        while (content.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        assertTrue(content.text.isNotEmpty())
        assertEquals(ApiServer.records("v3.book").size, 0)
        assertEquals(book.requireViewById<TextView>(R.id.tv_num).text.toString().toInt(), listOf("是的", "不", "再等等", "相信你的直觉", "现在还不是时候", "值得一试",
            "换个角度看看", "答案就在你身边", "放手去做", "保持耐心", "问问你信任的人", "会有好结果的").indexOf(content.text.toString()) + 1)
    }
}

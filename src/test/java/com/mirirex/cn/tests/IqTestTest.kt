/*
 * Takes the IQ test as a member through the self-exploration hub: it picks an age, answers all 72
 * figures, watches the offered ad and checks the scored report. Half of the answers are built to
 * match the answer formula and half to miss it. The report's raw score of 36 equals the number of
 * answers built to match.
 */
package com.mirirex.cn.tests

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.activity.IqTestActivity
import com.mirirex.cn.activity.IqTestAdActivity
import com.mirirex.cn.activity.IqTestAnswerActivity
import com.mirirex.cn.activity.IqTestChoiceAgeActivity
import com.mirirex.cn.activity.IqTestDetailsActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class IqTestTest {
    private val phone = "13900000012"

    @Test
    fun figuresAnsweredFromTheHubAreScoredForTheChosenAge() {
        val main = openPersonalTab(phone, vip = true)
        main.get().requireViewById<View>(R.id.btn_zwts).performClick()
        next<SelfExplorationActivity>().requireViewById<View>(R.id.lin_2).performClick()
        next<IqTestActivity>().requireViewById<View>(R.id.btn_test).performClick()
        val age = next<IqTestChoiceAgeActivity>()
        val start = age.requireViewById<View>(R.id.btn_start)
        // Start stays hidden until an age is picked.
        assertEquals(View.GONE, start.visibility)
        age.requireViewById<View>(R.id.lin_age).performClick()
        pickOption(25)
        assertEquals("30岁", age.requireViewById<TextView>(R.id.tv_text).text.toString())
        start.performClick()

        // The first 36 figures answered with the server's key, the other 36 with another option.
        val test = next<IqTestAnswerActivity>()
        // The lambda maps the zero-based figure q to a zero-based option. q / 12 gives six series,
        // the first three with 6 options and the rest with 8. For q = 13 the key is (2 * 5 + 3) %
        // 6 = 1. For q = 40 it is (5 * 5 + 9) % 8 = 2, answered as 3.
        answerEach(test.requireViewById<RecyclerView>(R.id.rec_content), R.id.rv_content, 72, { test.currentPos }) { q ->
            val series = q / 12
            val options = if (series < 3) 6 else 8
            val key = ((q % 12 + 1) * 5 + series * 3) % options
            // (key + 1) % options never equals key, so figures 36 to 71 all miss.
            if (q < 36) key else (key + 1) % options
        }
        val check = test.requireViewById<View>(R.id.btn_check_result)
        waitUntil("the last figure answered") { check.visibility == View.VISIBLE }
        check.performClick()
        // Waiting on the server record as well makes sure the result is saved before the ad is
        // taken.
        waitUntil("the ad offer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_look_ad) != null && ApiServer.records("v3.iq_testing").isNotEmpty() }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ll_look_ad).performClick()
        next<IqTestAdActivity>()

        val report = next<IqTestDetailsActivity>()
        assertEquals("90-109", report.requireViewById<TextView>(R.id.tv_num).text.toString())
        assertEquals("IQ中等，高于平均水平32%", report.requireViewById<TextView>(R.id.tv_tips).text.toString())
        assertEquals("*您的原始分：36分（测试结果仅供参考）", report.requireViewById<TextView>(R.id.tv_1).text.toString())
    }
}

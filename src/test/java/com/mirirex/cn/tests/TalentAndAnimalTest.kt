package com.mirirex.cn.tests

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.activity.AnimalTestActivity
import com.mirirex.cn.activity.AnimalTestAdActivity
import com.mirirex.cn.activity.AnimalTestDetailsActivity
import com.mirirex.cn.activity.AnimalTestTipsActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.activity.TalentTestActivity
import com.mirirex.cn.activity.TalentTestAdActivity
import com.mirirex.cn.activity.TalentTestDetailsActivity
import com.mirirex.cn.activity.TalentTestTipsActivity
import com.mirirex.cn.square.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class TalentAndAnimalTest {
    private val phone = "13900000013"

    /** Submits the answered test on [check], then watches the ad its report asks for. */
    private fun submitAndWatchTheAd(check: View, kind: String) {
        waitUntil("the last question answered") { check.visibility == View.VISIBLE }
        check.performClick()
        waitUntil("the ad offer") { ApiServer.records(kind).isNotEmpty() && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ll_look_ad) != null }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ll_look_ad).performClick()
    }

    @Test
    fun talentAnswersGiveTheThreeStrongestTalents() {
        val main = openPersonalTab(phone, vip = true)
        main.get().requireViewById<View>(R.id.btn_zwts).performClick()
        next<SelfExplorationActivity>().requireViewById<View>(R.id.lin_1).performClick()
        next<TalentTestActivity>().requireViewById<View>(R.id.btn_test).performClick()
        // "非常符合" for the statements on words, numbers and new ideas, "不太符合" for the rest.
        val strong = setOf(2, 9, 18, 22, 11, 16, 17, 20, 13, 15, 25, 36)
        val tips = next<TalentTestTipsActivity>()
        answerEach(tips.requireViewById<RecyclerView>(R.id.rec_result), R.id.tv_content, 40, { tips.currentPos }) { q ->
            if (q + 1 in strong) 4 else 1
        }
        submitAndWatchTheAd(tips.requireViewById(R.id.btn_check_result), "v3.talent")
        next<TalentTestAdActivity>()

        val report = next<TalentTestDetailsActivity>().requireViewById<ViewGroup>(R.id.lin_content)
        val titles = (0 until report.childCount).map { report.getChildAt(it).requireViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("语言天赋", "逻辑数学天赋", "创造天赋"), titles)
    }

    /** A member takes the animal test from the Personal tab and its report opens. */
    private fun takeTheAnimalTest(): AnimalTestDetailsActivity {
        val main = openPersonalTab(phone, vip = true)
        main.get().requireViewById<View>(R.id.lin_animal_test).performClick()
        // The test's home screen floats its animals in an endless loop that never lets Robolectric's
        // looper go idle, so the test goes on where its start button leads.
        assertEquals(AnimalTestActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
        // Wherever a topic offers it, the option the server counts for 统御力 (DOM).
        val tips = org.robolectric.Robolectric.buildActivity(AnimalTestTipsActivity::class.java).setup().get()
        answerEach(tips.requireViewById<RecyclerView>(R.id.rec_result), R.id.tv_content, AnimalTestTipsActivity.TEST_NUM, { tips.currentPos }) { q ->
            val lead = (7 - (q + 1) % 7) % 7
            if (lead < 4) lead else 0
        }
        submitAndWatchTheAd(tips.requireViewById(R.id.btn_check_result), "animal.animal")
        next<AnimalTestAdActivity>()
        return next<AnimalTestDetailsActivity>()
    }

    @Test
    fun animalAnswersGiveTheAnimalOfTheStrongestTrait() {
        val report = takeTheAnimalTest()
        assertEquals("统御力DOM：1.00", report.requireViewById<TextView>(R.id.tv_1).text.toString())
        assertTrue(report.requireViewById<TextView>(R.id.tv_content).text.endsWith("统御力最为突出。"))
        assertTrue(report.requireViewById<TextView>(R.id.tv_animal).text.isNotEmpty())
    }

    @Test
    fun anotherUsersAnimalHistoryHasNoneOfTheseResults() {
        takeTheAnimalTest()
        StandIn.appLogin("13900000014", "小乙")
        val main = StandIn.startMain()
        main.requireViewById<View>(R.id.btn_personal).performClick()
        main.requireViewById<View>(R.id.lin_animal_test).performClick()
        // The home screen's animals float in an endless loop: its frames wait for the clock to move.
        ShadowChoreographer.setPaused(true)
        val home = next<AnimalTestActivity>()
        StandIn.settle()
        StandIn.waitFor("the home screen laid out") { home.requireViewById<View>(R.id.btn_history).width > 0 }
        StandIn.tap(home, home.requireViewById(R.id.btn_history))
        // Its history is empty: the button says so and opens no list.
        StandIn.waitFor("暂无历史报告") { ShadowToast.getTextOfLatestToast() == "暂无历史报告" }
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** The 动物人格测试 headings paint their gradient in the theme's words: readable on 我的 by day, and on 我的 and the test's home once 深色模式 is picked. */
    @Test
    fun animalHeadingsReadByDayAndInDarkMode() {
        fun assertReadable(screen: android.app.Activity, vararg ids: Int) = ids.forEach { id ->
            val page = (screen.window.decorView.background as android.graphics.drawable.ColorDrawable).color
            val heading = screen.requireViewById<TextView>(id)
            // TextView draws with its paint set to the text colour, whose alpha the paint applies to the gradient's colours
            for (colour in ReflectionHelpers.getField<LongArray>(heading.paint.shader, "mColorLongs")) {
                val drawn = Color.toArgb(colour).let { ColorUtils.setAlphaComponent(it, Color.alpha(it) * Color.alpha(heading.currentTextColor) / 255) }
                assertTrue("contrast on the page", ColorUtils.calculateContrast(drawn, page) >= 3.0)
            }
        }
        assertReadable(openPersonalTab(phone, vip = false).get(), R.id.gtv_animal)
        inDarkMode {
            val main = StandIn.startMain()
            main.requireViewById<View>(R.id.btn_personal).performClick()
            StandIn.settle()
            assertReadable(main, R.id.gtv_animal)
            main.requireViewById<View>(R.id.lin_animal_test).performClick()
            // The home screen's animals float in an endless loop: its frames wait for the clock to move.
            ShadowChoreographer.setPaused(true)
            val home = next<AnimalTestActivity>()
            StandIn.waitFor("the home screen laid out") { home.requireViewById<TextView>(R.id.gtv_animal_2).paint.shader != null }
            assertReadable(home, R.id.gtv_animal, R.id.gtv_animal_2)
        }
    }
}

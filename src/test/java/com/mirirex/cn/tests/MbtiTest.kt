package com.mirirex.cn.tests

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.mirirex.cn.R
import com.mirirex.cn.activity.MBTINormalTestActivity
import com.mirirex.cn.activity.MbtiAdActivity
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.MbtiViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
class MbtiTest {
    private val phone = "13900000015"

    @Before
    fun setUp() {
        loginNewUser(phone)
        // A user who answered all 93: outgoing (A), imaginative (B), logical (A), flexible (B).
        val answers = (1..93).associate { it.toString() to "ABAB"[(it - 1) % 4].toString() }
        CurrentUserPreferences.saveMBTIAnswerResult(1, Gson().toJson(answers))
        CurrentUserPreferences.saveMBTIQuestionIndex(1, 92)
    }

    @Test
    fun theIntroductionShowsTheSixteenTypesAndTheTestMenu() {
        val intro = Robolectric.buildActivity(com.mirirex.cn.activity.MBTIIntroduceActivity::class.java).setup().get()
        val groups = intro.requireViewById<android.view.ViewGroup>(R.id.mbti_container)
        val types = (0 until groups.childCount).sumOf {
            groups.getChildAt(it).requireViewById<android.view.ViewGroup>(R.id.mbti_sub_group_container).childCount
        }
        assertEquals(16, types)
        intro.requireViewById<View>(R.id.mbti_start_test).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.mirirex.cn.dialog.MBTITestMenuDialogFragment)
    }

    @Test
    fun theFullReportStaysLockedWithoutBenefitOrPayment() {
        val page = Robolectric.buildActivity(com.mirirex.cn.activity.MBTIDescriptionActivity::class.java,
            Intent().setClassName("com.mirirex.cn", com.mirirex.cn.activity.MBTIDescriptionActivity::class.java.name).putExtra("mbti_type", "ENTP")).setup().get()
        val unlock = page.requireViewById<View>(R.id.mbti_4_unlock_btn)
        val open = page.requireViewById<View>(R.id.mbti_4_open_report)
        waitUntil("the lock state") { unlock.visibility == View.VISIBLE && open.visibility == View.GONE }
        unlock.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The server refuses the benefit unlock to a user without VIP: no report opens.
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }.none { it.component?.className?.endsWith("MBTIPDFReportViewActivity") == true })
        assertEquals(View.GONE, open.visibility)
    }

    @Test
    fun the93TestIsScoredAfterTheGateAndHistoryDeletes() {
        val intent = Intent().putExtra("mbti_test_type", 1)
        val test = Robolectric.buildActivity(MBTINormalTestActivity::class.java, intent.setClassName("com.mirirex.cn", MBTINormalTestActivity::class.java.name)).setup().get()
        val submit = test.requireViewById<View>(R.id.mbti_pre_question)

        // Without VIP the 93-question test asks for a reward ad; the ad has no fill, nothing is sent.
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Robolectric.buildActivity(MbtiAdActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ApiServer.records("v3.user_mbti").isEmpty())

        ApiServer.setVip(phone, 1, 0)
        CurrentUserPreferences.saveVipInfo(runBlocking {
            NetUtil.retrofit.create(MirirexService::class.java).getVipInfo(NetUtil.getObject(JSONObject())).await().data
        })
        submit.performClick()
        waitUntil("the scored test") { ApiServer.records("v3.user_mbti").isNotEmpty() }
        assertEquals("ENTP", ApiServer.records("v3.user_mbti")[0]["mbti"])
        waitUntil("the test screen closed") { test.isFinishing }

        val vm = MbtiViewModel()
        vm.getMbtiListData(NetUtil.getObject(JSONObject()))
        waitUntil("the history") { vm.mbtiListData.value != null }
        val report = vm.mbtiListData.value!!.data.single()
        assertEquals("ENTP", report.mbti)
        vm.deleteMbtiHistoryList(NetUtil.getObject(JSONObject().put("id", report.id)))
        waitUntil("delete") { vm.deleteMbtiStatus.value == true }
        assertTrue(ApiServer.records("v3.user_mbti").isEmpty())
    }

    @Test
    fun historySetsAPastResultAsCurrentAndDeletesOne() {
        // Two results as the test screens send them: ESTJ, then ESTP (the newest is current).
        runBlocking {
            for (answer in listOf("A", "B")) com.mirirex.cn.viewmodel.MBTINormalTestViewModel().createUserMbti("mbti93", "{\"1\":\"$answer\"}").first()
        }
        val history = Robolectric.buildActivity(com.mirirex.cn.activity.MBTIHistoryReportActivity::class.java).setup().get()
        val list = history.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("the history") { list.adapter!!.itemCount == 2 }
        fun row(i: Int): View {
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        fun isCurrent(i: Int) = row(i).requireViewById<View>(R.id.tv_default).visibility == View.VISIBLE
        assertTrue(isCurrent(0) && !isCurrent(1))

        row(1).requireViewById<View>(R.id.lin_change).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the older result current") { isCurrent(1) && !isCurrent(0) }
        assertEquals("ESTJ", ApiServer.records("user").single()["mbti"])

        row(0).requireViewById<View>(R.id.btn_tips).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the list reloaded") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("ESTJ"), ApiServer.records("v3.user_mbti").map { it["mbti"] })
    }
}

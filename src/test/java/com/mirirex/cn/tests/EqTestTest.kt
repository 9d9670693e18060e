package com.mirirex.cn.tests

import android.view.View
import android.widget.TextView
import com.mirirex.cn.R
import com.mirirex.cn.activity.EqTestActivity
import com.mirirex.cn.activity.EqTestAdActivity
import com.mirirex.cn.activity.EqTestDetailsActivity
import com.mirirex.cn.activity.EqTestTipsActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.db.EqTestData
import com.mirirex.cn.helper.EqTestHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class EqTestTest {
    private val phone = "13900000011"

    @Before
    fun setUp() {
        loginNewUser(phone)
        LitePal.deleteAll(EqTestData::class.java)
        EqTestHelper.getInstance(RuntimeEnvironment.getApplication()).saveEqDataToDb()
        // A user who mostly agrees ("D") and disagrees ("B") with the three reversed items 5, 28 and 33.
        for (q in LitePal.findAll(EqTestData::class.java)) {
            val answer = if (q.topicId == 5 || q.topicId == 28 || q.topicId == 33) "B" else "D"
            q.isSel = true
            q.selPos = answer[0] - 'A'
            q.commitResult = "${q.topicId}:$answer"
            q.save()
        }
    }

    private fun submit(): EqTestTipsActivity {
        val tips = Robolectric.buildActivity(EqTestTipsActivity::class.java).setup().get()
        val check = tips.requireViewById<View>(R.id.btn_check_result)
        waitUntil("all 33 answers loaded") { tips.list.size == 33 && check.visibility == View.VISIBLE }
        check.performClick()
        waitUntil("the report") { tips.eqTestReportData != null }
        return tips
    }

    private fun watchAdFor(tips: EqTestTipsActivity) {
        val ad = shadowOf(tips).nextStartedActivity ?: android.content.Intent(tips, EqTestAdActivity::class.java)
            .putExtra("codeId", "1").putExtra("eq_testing_log_id", tips.eqTestReportData!!.eq_testing_log_id.toString())
        Robolectric.buildActivity(EqTestAdActivity::class.java, ad).setup()
    }

    @Test
    fun answersAreScoredAndTheReportOpensOnlyPastTheGate() {
        val tips = submit()
        val report = tips.eqTestReportData!!
        assertEquals(40, report.classification.P)
        assertEquals(36, report.classification.S)
        assertEquals(32, report.classification.O)
        assertEquals(24, report.classification.A)
        assertEquals(132, report.score)

        // The reward ad has no fill, so the unlock is refused and the report stays closed.
        watchAdFor(tips)
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(tips).nextStartedActivity)

        ApiServer.setVip(phone, 1, 0)
        watchAdFor(tips)
        var details: android.content.Intent? = null
        waitUntil("the details screen") { shadowOf(tips).nextStartedActivity?.also { details = it } != null }
        val screen = Robolectric.buildActivity(EqTestDetailsActivity::class.java, details).setup().get()
        assertEquals("情绪感知：40/50", screen.requireViewById<TextView>(R.id.tv_1).text.toString())
        assertEquals("情绪运用：24/30", screen.requireViewById<TextView>(R.id.tv_4).text.toString())

        // The report's action sheet, then the confirm sheet, delete it on the server.
        screen.requireViewById<View>(R.id.btn_tips).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the report deleted") { ApiServer.records("v3.eq_testing").isEmpty() }
        waitUntil("the screen closed") { screen.isFinishing }
    }

    @Test
    fun historyCountsReportsAndDeleteRemovesThem() {
        val hub = Robolectric.buildActivity(SelfExplorationActivity::class.java).setup().get()
        hub.requireViewById<View>(R.id.lin_3).performClick()
        assertEquals(EqTestActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)

        val id = submit().eqTestReportData!!.eq_testing_log_id
        val controller = Robolectric.buildActivity(EqTestActivity::class.java).setup()
        val home = controller.get()
        val num = home.requireViewById<TextView>(R.id.tv_num)
        waitUntil("count 1") { num.text.toString() == "历史报告(1)" }

        val vm = androidx.lifecycle.ViewModelProvider(home)[com.mirirex.cn.viewmodel.TestViewModel::class.java]
        vm.deleteEqTestReport(com.mirirex.cn.utils.NetUtil.getObject(org.json.JSONObject().put("eq_testing_log_id", id)))
        waitUntil("delete") { vm.deleteStatus.value == true }
        controller.pause().resume()
        waitUntil("count 0") { num.text.toString() == "历史报告(0)" }
    }
}

package com.mirirex.cn.tests

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.activity.IqTestActivity
import com.mirirex.cn.activity.IqTestAdActivity
import com.mirirex.cn.activity.IqTestAnswerActivity
import com.mirirex.cn.activity.IqTestChoiceAgeActivity
import com.mirirex.cn.activity.IqTestDetailsActivity
import com.mirirex.cn.activity.IqTestHistoryReportActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.db.IqTestData
import com.mirirex.cn.helper.IQTestHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TestViewModel
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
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
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class IqTestTest {
    private val phone = "13900000012"

    @Before
    fun setUp() {
        loginNewUser(phone)
        LitePal.deleteAll(IqTestData::class.java)
        IQTestHelper.getInstance(RuntimeEnvironment.getApplication()).saveIqDataToDb()
        // Every one of the 72 figures answered with the option the user picked.
        for (q in LitePal.findAll(IqTestData::class.java)) {
            q.selPos = q.topicId % 6
            q.save()
        }
    }

    @Test
    fun fromTheHubTheAnswersGoToTheServerAndTheReportWaitsBehindTheGate() {
        val hub = Robolectric.buildActivity(SelfExplorationActivity::class.java).setup().get()
        hub.requireViewById<View>(R.id.lin_2).performClick()
        val entry = Robolectric.buildActivity(IqTestActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        entry.requireViewById<View>(R.id.btn_test).performClick()
        val age = Robolectric.buildActivity(IqTestChoiceAgeActivity::class.java, shadowOf(entry).nextStartedActivity).setup().get()
        age.requireViewById<View>(R.id.btn_start).performClick()

        val answer = Robolectric.buildActivity(IqTestAnswerActivity::class.java, shadowOf(age).nextStartedActivity).setup().get()
        val check = answer.requireViewById<View>(R.id.btn_check_result)
        waitUntil("the last figure") { check.visibility == View.VISIBLE }
        check.performClick()
        waitUntil("the submitted test") { ApiServer.records("v3.iq_testing").isNotEmpty() }
        val record = ApiServer.records("v3.iq_testing")[0]
        assertEquals(72, JSONObject(record["data"].toString()).length())
        assertEquals("3", JSONObject(record["data"].toString()).getString("A2"))

        // The ad has no fill: the unlock is refused and no report opens.
        val ad = Intent(answer, IqTestAdActivity::class.java).putExtra("codeId", "1")
            .putExtra("iq_testing_log_id", record["iq_testing_log_id"].toString())
        shadowOf(answer).nextStartedActivity
        Robolectric.buildActivity(IqTestAdActivity::class.java, ad).setup()
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(answer).nextStartedActivity)

        ApiServer.setVip(phone, 1, 0)
        Robolectric.buildActivity(IqTestAdActivity::class.java, ad).setup()
        var details: Intent? = null
        waitUntil("the report") { shadowOf(answer).nextStartedActivity?.also { details = it } != null }
        assertEquals(IqTestDetailsActivity::class.java.name, details!!.component?.className)
    }

    @Test
    fun historyListsTheReportAndDeleteRemovesIt() {
        val vm = TestViewModel()
        vm.getIqTestReportData(NetUtil.getObject(JSONObject().put("data", "{\"A1\":2}").put("age", "30")))
        waitUntil("the submitted test") { vm.iqTestReportData.value != null }

        val history = Robolectric.buildActivity(IqTestHistoryReportActivity::class.java).setup().get()
        val rows = history.requireViewById<RecyclerView>(R.id.rec_list)
        waitUntil("one row") { rows.adapter?.itemCount == 1 }

        vm.deleteIqTestReport(NetUtil.getObject(JSONObject().put("iq_testing_log_id", vm.iqTestReportData.value!!.iq_testing_log_id)))
        waitUntil("delete") { vm.iqDeleteStatus.value == true }
        val entry = Robolectric.buildActivity(IqTestActivity::class.java).setup().get()
        val num = entry.requireViewById<TextView>(R.id.tv_num)
        waitUntil("count 0") { num.text.toString() == "历史报告(0)" }
    }
}

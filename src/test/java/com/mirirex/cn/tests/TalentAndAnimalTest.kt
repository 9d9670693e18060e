package com.mirirex.cn.tests

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.activity.AnimalHistoryActivity
import com.mirirex.cn.activity.AnimalTestAdActivity
import com.mirirex.cn.activity.AnimalTestTipsActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.activity.TalentListActivity
import com.mirirex.cn.activity.TalentTestActivity
import com.mirirex.cn.activity.TalentTestTipsActivity
import com.mirirex.cn.db.AnimalTestData
import com.mirirex.cn.db.TalentTestData
import com.mirirex.cn.helper.AnimalTestHelper
import com.mirirex.cn.helper.TalentTestHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.AnimalViewModel
import com.mirirex.cn.viewmodel.TalentViewModel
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
class TalentAndAnimalTest {

    @Before
    fun setUp() {
        loginNewUser("13900000013")
    }

    @Test
    fun talentAnswersAreSubmittedCountedListedAndDeleted() {
        LitePal.deleteAll(TalentTestData::class.java)
        TalentTestHelper.getInstance(RuntimeEnvironment.getApplication()).saveTalentTestDataToDb()
        for (q in LitePal.findAll(TalentTestData::class.java)) {
            val answer = "ABCDE"[q.topicId % 5]
            q.isSel = true
            q.selPos = answer - 'A'
            q.commitResult = "${q.topicId}:$answer"
            q.save()
        }
        val hub = Robolectric.buildActivity(SelfExplorationActivity::class.java).setup().get()
        hub.requireViewById<View>(R.id.lin_1).performClick()
        val home = Robolectric.buildActivity(TalentTestActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        home.get().requireViewById<View>(R.id.btn_test).performClick()
        val tips = Robolectric.buildActivity(TalentTestTipsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        val check = tips.requireViewById<View>(R.id.btn_check_result)
        waitUntil("all 40 answers") { tips.list.size == 40 && check.visibility == View.VISIBLE }
        check.performClick()
        waitUntil("the submitted test") { ApiServer.records("v3.talent").isNotEmpty() }
        val answers = JSONObject(ApiServer.records("v3.talent")[0]["data"].toString())
        assertEquals(40, answers.length())
        assertEquals("C", answers.getString("7"))

        val again = Robolectric.buildActivity(TalentTestActivity::class.java).setup().get()
        val num = again.requireViewById<TextView>(R.id.tv_num)
        waitUntil("count 1") { num.text.toString() == "历史报告(1)" }
        num.performClick()
        val list = Robolectric.buildActivity(TalentListActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        waitUntil("one row") { list.requireViewById<RecyclerView>(R.id.rec_list).adapter?.itemCount == 1 }

        val vm = TalentViewModel()
        vm.deleteTalentData(NetUtil.getObject(JSONObject().put("talent_log_id", ApiServer.records("v3.talent")[0]["talent_log_id"].toString())))
        waitUntil("delete") { vm.deleteStatus.value == true }
        val after = Robolectric.buildActivity(TalentTestActivity::class.java).setup().get().requireViewById<TextView>(R.id.tv_num)
        waitUntil("count 0") { after.text.toString() == "历史报告(0)" }
    }

    @Test
    fun animalAnswersAreSubmittedTheGateHoldsAndHistoryClears() {
        LitePal.deleteAll(AnimalTestData::class.java)
        AnimalTestHelper.getInstance(RuntimeEnvironment.getApplication()).saveAnimalDataToDb()
        for (q in LitePal.findAll(AnimalTestData::class.java)) {
            q.isSel = true
            q.selPos = q.topicId % 2
            q.result = "${q.topicId}:${"AB"[q.topicId % 2]}"
            q.save()
        }
        val tips = Robolectric.buildActivity(AnimalTestTipsActivity::class.java).setup().get()
        val check = tips.requireViewById<View>(R.id.btn_check_result)
        waitUntil("all answers") { check.visibility == View.VISIBLE }
        check.performClick()
        waitUntil("the submitted test") { ApiServer.records("animal.animal").isNotEmpty() }
        val record = ApiServer.records("animal.animal")[0]
        assertEquals(AnimalTestTipsActivity.TEST_NUM, JSONObject(record["answers"].toString()).length())

        waitUntil("the ad gate sheet") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        // No ad fill and no VIP: the unlock is refused, so no result page opens.
        val ad = android.content.Intent(tips, AnimalTestAdActivity::class.java).putExtra("codeId", "1")
            .putExtra("log_id", record["test_record_id"].toString())
        Robolectric.buildActivity(AnimalTestAdActivity::class.java, ad).setup()
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(tips).nextStartedActivity)

        val history = Robolectric.buildActivity(AnimalHistoryActivity::class.java).setup().get()
        waitUntil("one row") { history.requireViewById<RecyclerView>(R.id.rec_content).adapter?.itemCount == 1 }
        val vm = AnimalViewModel()
        vm.delete(NetUtil.getObject(JSONObject().put("record_id", record["test_record_id"].toString())))
        waitUntil("delete") { vm.deleteStatus.value == true }
        assertEquals(0, ApiServer.records("animal.animal").size)
    }
}

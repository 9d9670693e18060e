/*
 * Runs a 40-question talent test one question at a time, using questions that LitePal keeps
 * ordered by topicId. The test resumes at the first unanswered question. Tapping an option saves
 * the answer and moves on after 300 ms. Answering topic 40 reveals the check-result button, which
 * sends every answer to TalentViewModel. The commit reply opens an ad dialog. A bus event then
 * either checks whether the report is unlocked or opens the details screen directly.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.TalentCommitReplyData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityTalentTestTipsBinding
import com.mirirex.cn.db.EqTestResultData
import com.mirirex.cn.db.TalentTestData
import com.mirirex.cn.dialog.EqTestAdDialog
import com.mirirex.cn.event.TalentTestEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.TalentTestHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TalentViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.litepal.LitePal

class TalentTestTipsActivity : BaseActivity<ActivityTalentTestTipsBinding>() {
    override fun provideLayout() = R.layout.activity_talent_test_tips

    /**
     * Lists the options of the current question, and each row is highlighted by comparing its
     * position with list[currentPos].selPos.
     */
    private lateinit var adapter: CommonAdapter<EqTestResultData>

    private lateinit var viewModel: TalentViewModel
    /**
     * Holds all questions in topicId order, with currentPos as the index into it; each entry
     * carries its own answer state and is saved back to the database.
     */
    val list = mutableListOf<TalentTestData>()
    /**
     * 39 is the last index of the 40 questions, and initData replaces it.
     */
    var currentPos = 39
    /**
     * Set to false after an option tap to block further taps; only goNextView and the
     * previous-question button set it back to true.
     */
    private var isClickAble = true
    private val resultList = mutableListOf<EqTestResultData>()
    /**
     * Set only by the commitReplyData observer; the bus handler and the report-status observer
     * read it, so they rely on a commit having come back first.
     */
    lateinit var talentCommitReplyData: TalentCommitReplyData

    companion object {
        fun startTalentTestTipsActivity(context: Context) {
            val intent = Intent(context, TalentTestTipsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TalentViewModel::class.java]
        // initAdapter must run before initData, because setView fills adapter, which is a lateinit
        // field.
        initAdapter()
        initData()
        initObserver()
        initBus()
        initClick()
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<TalentTestEvent>("talent_test_ad_message_code").register(this) {
            // Type 0 asks the server for the report status, and the answer arrives through
            // reportStatusData; any other type goes straight to the details screen.
            if (it.type == 0) {
                val obj = JSONObject()
                obj.put("talent_log_id", talentCommitReplyData.talent_log_id)
                viewModel.getTalentTestReportStatusData(NetUtil.getObject(obj))
            } else {
                // Broadcasts success before leaving so that listeners on this key can react to the
                // finished test.
                ChatUIKitFlowBus.with<String>("talent_test_commit_success")
                    .post(lifecycleScope, "talent_test_commit_success")
                TalentTestDetailsActivity.startTalentTestDetailsActivity(
                    this@TalentTestTipsActivity,
                    talentCommitReplyData
                )
                finish()
            }
        }
    }

    private fun initObserver() {
        viewModel.reportStatusData.observe(this) {
            // Only unlock_status 1 leaves this screen; any other value keeps the user here.
            if (it.unlock_status == 1) {
                ChatUIKitFlowBus.with<String>("talent_test_commit_success")
                    .post(lifecycleScope, "talent_test_commit_success")
                TalentTestDetailsActivity.startTalentTestDetailsActivity(
                    this@TalentTestTipsActivity,
                    talentCommitReplyData
                )
                finish()
            }
        }
        // Each commit reply is stored, and then an ad dialog opens whose see() starts the ad
        // activity with the current user id and the talent_log_id.
        viewModel.commitReplyData.observe(this) {
            talentCommitReplyData = it
            EqTestAdDialog(object : EqTestTipsActivity.SeeAdListener {
                override fun see() {
                    TalentTestAdActivity.startTalentTestAdActivity(
                        this@TalentTestTipsActivity,
                        EaseChatHelper.getInstance().currentUser?.id.toString(),
                        talentCommitReplyData.talent_log_id.toString()
                    )
                }
            }).show()
        }
    }

    private fun initClick() {
        // Builds a map from each commitResult of the form topicId:contentId, so "12:3" becomes
        // "12" to "3". The map is sent as a JSON string under "data".
        binding.btnCheckResult.setOnClickListener {
            val obj = JSONObject()
            val map = mutableMapOf<String, String>()
            list.forEach {
                val split = it.commitResult.split(":")
                map[split[0]] = split[1]
            }
            obj.put("data", Gson().toJson(map))
            viewModel.addTalentTest(NetUtil.getObject(obj))
        }
        binding.btnLastTip.setOnClickListener {
            // Re-enables taps, since answering the question just left may have turned them off.
            isClickAble = true
            currentPos--
            setView()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        val findAll = LitePal.order("topicId").find(TalentTestData::class.java)
        Log.e("第一次从数据库得到的数据--", "${list.size}")
        if (findAll.isNotEmpty()) {
            Log.e("执行过程--", "数据库得到的数据不为空")
            list.clear()
            list.addAll(findAll)

            Log.e("执行过程--", "得到list大小---${list.size}")
            // Resume at the first unanswered question, or the last one
            list.forEachIndexed { index, talentTestData ->
                Log.e("执行过程--", "得到的isSel---${talentTestData.isSel}")
                // This check runs before the isSel test, so reaching the last index always shows
                // the last question, whether it was answered or not.
                if (index == list.size - 1) {
                    currentPos = list.size - 1
                    setView()
                    return
                }
                if (!talentTestData.isSel) {
                    Log.e("执行过程--", "得到的currentPos---${index}")
                    currentPos = index
                    setView()
                    return
                }
            }

        } else {
            Log.e("执行过程--", "数据库得到的数据为空")
            // With an empty table, the helper seeds the database on IO and the list is reloaded.
            // If no question is unanswered, setView is not called here.
            lifecycleScope.launch(Dispatchers.IO) {
                TalentTestHelper.getInstance(
                    this@TalentTestTipsActivity,
                ).saveTalentTestDataToDb()
                list.clear()
                list.addAll(
                    LitePal.order("topicId").find(TalentTestData::class.java)
                )
                list.forEachIndexed { index, talentTestData ->
                    if (!talentTestData.isSel) {
                        currentPos = index
                        setView()
                        return@launch
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<EqTestResultData>(R.layout.item_eq_text_tips) {
            override fun convert(holder: ViewHolder?, t: EqTestResultData?, position: Int) {
                val itemView = holder!!.itemView

                val tvContent = itemView.requireViewById<TextView>(R.id.tv_content)

                // Marks the row whose position equals the stored selPos of the current question.
                if (list[currentPos].selPos == position) {
                    tvContent.setBackgroundResource(R.drawable.shape_eq_test_tips_sel)
                    tvContent.setTextColor(ContextCompat.getColor(this@TalentTestTipsActivity, R.color.white))
                } else {
                    tvContent.setBackgroundResource(R.drawable.shape_eq_test_tips_sel_not)
                    tvContent.setTextColor(ContextCompat.getColor(this@TalentTestTipsActivity, R.color.eq_sel_not))
                }
                tvContent.text = t!!.content

                tvContent.setOnClickListener {
                    if (isClickAble) {
                        isClickAble = false
                        list[currentPos].selPos = position
                        list[currentPos].isSel = true
                        // Stores the answer as topicId:contentId, the format that the check-result
                        // button splits on ":".
                        list[currentPos].commitResult = "${list[currentPos].topicId}:${t.contentId}"
                        notifyDataSetChanged()
                        // Captures the question and its index before the coroutine starts, because
                        // currentPos can change during the delay.
                        val item = list[currentPos]
                        val pos = currentPos
                        lifecycleScope.launch(Dispatchers.IO) {
                            item.save()
                            // Topic 40 does not advance; setBtnView switches to Main itself and
                            // shows the check-result button.
                            if (item.topicId == 40) {
                                setBtnView()
                            } else {
                                delay(300)
                                // Advances only if the user has not moved to another question
                                // during the 300 ms wait.
                                withContext(Dispatchers.Main) { if (currentPos == pos) goNextView() }
                            }
                        }
                    }
                }

            }
        }
        binding.recResult.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recResult.adapter = adapter
    }

    /**
     * Moves one question forward and re-enables taps; the caller keeps currentPos within the list.
     */
    fun goNextView() {
        isClickAble = true
        currentPos++
        setView()
    }

    private fun setView() {
        // Runs on Main because initData and the click handler call this from IO coroutines.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvTips.text = "开始测试${list[currentPos].topicId}/40"
            if (currentPos == 0) {
                binding.btnLastTip.visibility = View.GONE
            } else {
                binding.btnLastTip.visibility = View.VISIBLE
            }
            binding.tvTitle.text = list[currentPos].content
            setBtnView()
            binding.linContent.visibility = View.VISIBLE
            val listType = object : TypeToken<List<EqTestResultData>>() {}.type
            // topicList is a JSON array of the options of the question, parsed into
            // EqTestResultData and copied into the adapter.
            val topics = Gson().fromJson<List<EqTestResultData>>(list[currentPos].topicList, listType)
            resultList.clear()
            resultList.addAll(topics)
            adapter.dataList.clear()
            adapter.dataList.addAll(resultList)
            adapter.notifyDataSetChanged()
        }
    }

    fun setBtnView() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The check-result button shows only on topic 40 once it has been answered, and it is
            // hidden on every other question.
            if (list[currentPos].topicId == 40 && list[currentPos].isSel) binding.btnCheckResult.visibility = View.VISIBLE else binding.btnCheckResult.visibility = View.GONE
        }
    }
}

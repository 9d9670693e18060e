/*
 * Runs a multiple-choice test one question at a time. Questions come from the LitePal table
 * ordered by topicId and are seeded through EqTestHelper when the table is empty; each option tap
 * saves the answer and moves on. currentPos indexes the shared list and drives setView, which
 * rebuilds the adapter's options from that question's topicList JSON, while isClickAble blocks
 * further taps until the next question shows. Once the question with topicId 33 is answered, the
 * check-result button sends every commitResult to TestViewModel, and the returned report opens an
 * ad dialog. An event on the ad bus channel then leads, directly or after a status request, to the
 * details screen and closes this activity.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.EqTestReportData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityEqTestTipsBinding
import com.mirirex.cn.db.EqTestData
import com.mirirex.cn.db.EqTestResultData
import com.mirirex.cn.dialog.EqTestAdDialog
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.EqTestHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.event.EqTestEvent
import com.mirirex.cn.viewmodel.TestViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.litepal.LitePal

class EqTestTipsActivity : BaseActivity<ActivityEqTestTipsBinding>() {
    /**
     * Questions in topicId order; each entry also carries the user's answer state (isSel, selPos,
     * commitResult), which is saved back to the database.
     */
    val list = mutableListOf<EqTestData>()
    private lateinit var adapter: CommonAdapter<EqTestResultData>
    private lateinit var viewModel: TestViewModel
    private var isClickAble = true//点击测试选项开关
    /**
     * Index into list of the question on screen; it starts at 32, the last index when the list
     * holds 33 questions, and initData replaces it.
     */
    var currentPos = 32//题目递进position
    private val resultList = mutableListOf<EqTestResultData>()
    /**
     * Set by the eqTestReportData observer and read by the ad dialog callback, the bus handler and
     * the status observer.
     */
    var eqTestReportData: EqTestReportData? = null
    override fun provideLayout() = R.layout.activity_eq_test_tips


    /**
     * The adapter must exist before initData because setView writes into adapter.dataList, and
     * viewModel must exist before initObserver subscribes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TestViewModel::class.java]
        initAdapter()
        initData()
        initObserver()
        initClick()
        initBus()
    }

    private fun initObserver() {
        viewModel.apply {
            eqTestReportStatusData.observe(this@EqTestTipsActivity) {
                // Announces the committed test on the bus, then opens the details screen with the
                // stored report and closes this screen.
                ChatUIKitFlowBus.with<String>("eq_test_commit_success")
                    .post(lifecycleScope, "eq_test_commit_success")
                EqTestDetailsActivity.startEqTestDetailsActivity(
                    this@EqTestTipsActivity,
                    this@EqTestTipsActivity.eqTestReportData!!
                )
                finish()
            }
            eqTestReportData.observe(this@EqTestTipsActivity) {
                this@EqTestTipsActivity.eqTestReportData = it
                // Each new report opens the ad dialog; choosing to see the ad opens
                // EqTestAdActivity with the current user id and the report's eq_testing_log_id.
                EqTestAdDialog(object : SeeAdListener {
                    override fun see() {
                        //查看广告
                        EqTestAdActivity.startEqTestAdActivity(
                            this@EqTestTipsActivity,
                            EaseChatHelper.getInstance().getCurrentUser()?.id.toString(),
                            this@EqTestTipsActivity.eqTestReportData!!.eq_testing_log_id.toString()
                        )
                    }
                }).show()
            }
        }
    }

    private fun initBus() {
        // Type 0 requests the report status for the stored log id, and the status observer then
        // finishes the flow; any other type opens the details screen at once.
        ChatUIKitFlowBus.with<EqTestEvent>("eq_test_ad_message_code").register(this) {
            if (it.type == 0) {
                val objectRequest = JSONObject()
                objectRequest.put("eq_testing_log_id", eqTestReportData!!.eq_testing_log_id)
                viewModel.getEqTestReportStatusData(NetUtil.getObject(objectRequest))
            } else {
                EqTestDetailsActivity.startEqTestDetailsActivity(
                    this@EqTestTipsActivity,
                    eqTestReportData!!
                )
                ChatUIKitFlowBus.with<String>("eq_test_commit_success")
                    .post(lifecycleScope, "eq_test_commit_success")
                finish()
            }
        }
    }

    private fun initClick() {
        // Builds a topicId to option contentId map from each saved commitResult, so "5:2" becomes
        // key 5 with value 2; LinkedHashMap keeps the list's topicId order in the JSON string sent
        // as data.
        binding.btnCheckResult.setOnClickListener {
            val objectRequest = JSONObject()
            val map = LinkedHashMap<String, String>()
            for (bean in list) {
                val s = bean.commitResult.split(":")
                map[s[0]] = s[1]
            }
            objectRequest.put("data", Gson().toJson(map))
            viewModel.getEqTestReportData(NetUtil.getObject(objectRequest))
        }
        binding.btnLastTip.setOnClickListener {
            // Going back must re-enable taps, because a tap on the current question can leave
            // isClickAble false; the previous question then shows its saved selPos highlighted.
            isClickAble = true
            currentPos--
            setView()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        //获取本地数据库数据
        //1.如果数据库有，则加载数据库数据
        //2.如果没有，则加载默认数据
        val loadData = LitePal.order("topicId").find(EqTestData::class.java)
        Log.e("第一次从数据库得到的数据--", list.size.toString())
        if (loadData.isNotEmpty()) {
            Log.e("执行过程--", "数据库得到的数据不为空")
            list.clear()
            list.addAll(loadData)
            Log.e("执行过程--", "得到list大小---" + list.size)
            // Stops at the first unanswered question: with 33 questions and only indices 0 to 4
            // answered, currentPos becomes 5. The last-index check runs before the isSel check, so
            // reaching index 32 shows it whether answered or not. The return leaves initData from
            // inside the inline lambda.
            list.forEachIndexed { index, eqTestData ->
                Log.e("执行过程--", "得到的isSel---" + eqTestData.isSel)
                if (index == list.size - 1) {
                    currentPos = list.size - 1
                    setView()
                    return
                }
                if (!eqTestData.isSel) {
                    Log.e("执行过程--", "得到的currentPos---" + index)
                    currentPos = index
                    setView()
                    return
                }
            }
        } else {
            //如果数据库为空
            Log.e("执行过程--", "数据库得到的数据为空")
            //写入数据库并初始化
            lifecycleScope.launch(Dispatchers.IO) {
                // Seeding and reloading run on the IO dispatcher; setView switches to Main itself,
                // so calling it from here is allowed.
                EqTestHelper.getInstance(this@EqTestTipsActivity).saveEqDataToDb()
                list.clear()
                val reloadedData = LitePal.order("topicId").find(EqTestData::class.java)
                list.addAll(reloadedData)
                for ((index, value) in list.withIndex()) {
                    if (!value.isSel) {
                        currentPos = index
                        setView()
                        break
                    }
                }

            }
        }
    }

    /**
     * 判断第33题按钮是否显示
     */
    fun setBtnView() {
        // Shows the check-result button only while the question on screen has topicId 33 and is
        // answered; launching on Main lets the IO save path call this too.
        lifecycleScope.launch(Dispatchers.Main) {
            if (list[currentPos].topicId == 33 && list[currentPos].isSel) {
                binding.btnCheckResult.visibility = View.VISIBLE
            } else {
                binding.btnCheckResult.visibility = View.GONE
            }
        }
    }


    private fun setView() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The header shows the question's topicId out of 33, and the back button is hidden on
            // the first question.
            binding.tvTips.text = "开始测试" + list[currentPos].topicId + "/33"
            if (currentPos == 0) {
                binding.btnLastTip.visibility = View.GONE
            } else {
                binding.btnLastTip.visibility = View.VISIBLE
            }
            binding.tvTitle.text = list[currentPos].content
            setBtnView()
            // Options are stored per question as a JSON array in topicList; the TypeToken keeps
            // the element type so Gson builds EqTestResultData objects, which are then copied into
            // the adapter.
            val type = object : TypeToken<List<EqTestResultData>>() {}.type
            val fromJson = Gson().fromJson<List<EqTestResultData>>(list[currentPos].topicList, type)
            resultList.clear()
            resultList.addAll(fromJson)
            adapter.dataList.clear()
            adapter.dataList.addAll(resultList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Advances one question and re-enables taps; the option handler calls it only while the tapped
     * question is still on screen.
     */
    fun goNextView() {
        isClickAble = true
        currentPos++
        setView()
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<EqTestResultData>(R.layout.item_eq_text_tips) {
            override fun convert(holder: ViewHolder?, t: EqTestResultData?, position: Int) {
                // Highlights the option whose position matches the selPos saved for the question
                // on screen, so returning to an answered question shows its choice.
                val view = holder!!.itemView.requireViewById<TextView>(R.id.tv_content)
                if (list[currentPos].selPos == position) {
                    view.setBackgroundResource(R.drawable.shape_eq_test_tips_sel)
                    view.setTextColor(ContextCompat.getColor(this@EqTestTipsActivity, R.color.white))
                } else {
                    view.setBackgroundResource(R.drawable.shape_eq_test_tips_sel_not)
                    view.setTextColor(ContextCompat.getColor(this@EqTestTipsActivity, R.color.eq_sel_not))
                }
                view.text = t!!.content
                view.setOnClickListener {
                    // The first tap locks further taps until the next question appears, records
                    // the answer as topicId:contentId, and saves it off the main thread.
                    if (isClickAble) {
                        //防止重复点击
                        isClickAble = false
                        //保存已选择
                        list[currentPos].isSel = true
                        //保存已选择的item position
                        list[currentPos].selPos = position
                        //存储题目序号+答案值
                        list[currentPos].commitResult = list[currentPos].topicId.toString() + ":" + t.contentId.toString()
                        //item入选状态变化
                        this.notifyDataSetChanged()
                        // pos captures the tapped question, because currentPos can change during
                        // the save and the delay.
                        val pos = currentPos
                        lifecycleScope.launch(Dispatchers.IO) {
                            //将数据写入数据库
                            list[pos].save()
                            // For the question with topicId 33 the screen stays put; taps are
                            // re-enabled so the answer can be changed, and the check-result button
                            // appears.
                            if (list[pos].topicId == 33) {
                                //当前位置如果是第三十三题，则拉起查看按钮，不做跳转
                                withContext(Dispatchers.Main) { isClickAble = true }
                                setBtnView()
                            } else {
                                //300ms后跳向下一个题目
                                delay(300)
                                // currentPos is incremented on Main, and only if the question
                                // answered is still the one shown.
                                withContext(Dispatchers.Main) {
                                    // If back was pressed during the 300 ms wait, currentPos no
                                    // longer equals pos and the advance is dropped.
                                    if (currentPos == pos) {
                                        goNextView()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.recResult.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recResult.adapter = adapter
    }

    /**
     * Callback handed to EqTestAdDialog; the report observer implements see() to open the ad
     * screen.
     */
    interface SeeAdListener {
        fun see()
    }

    companion object {
        /**
         * Starts the test screen with no extras; progress comes from the database, not from the
         * intent.
         */
        fun startEqTestTipsActivity(context: Context) {
            context.startActivity(Intent(context, EqTestTipsActivity::class.java))
        }
    }
}

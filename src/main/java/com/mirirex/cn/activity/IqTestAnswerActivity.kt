/*
 * Runs a timed picture test, counted on screen as 72 questions. Each question and its chosen
 * answer is a LitePal row, loaded in id order into list, and currentPos indexes the question
 * shown. onCreate wires the clicks, view-model observers and option grid first, then the timer;
 * the timer reads the stored start time, decides whether time is already up and loads the data,
 * resuming at the first unanswered question. Tapping an option saves it off the main thread and
 * moves on after a short pause, and on the final question the result button appears. Submitting
 * sends the answers, and the report reply opens an ad dialog; a later bus event or status reply
 * opens the details screen and finishes.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.IqTestReportData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityIqTestAnswerBinding
import com.mirirex.cn.db.IqTestData
import com.mirirex.cn.db.IqTestResultData
import com.mirirex.cn.dialog.EqTestAdDialog
import com.mirirex.cn.event.IqTestEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.IQTestHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TestViewModel
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.litepal.LitePal

class IqTestAnswerActivity : BaseActivity<ActivityIqTestAnswerBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts at the last index (71 of 72). initData normally overwrites it, but if seeding finds
     * no unanswered row, the screen stays on the final question.
     */
    var currentPos = 71
    /**
     * Test length in milliseconds. Both the elapsed-time check in initTimer and the countdown
     * length subtract the time since startTime from it.
     */
    private val allTime = 2400000
    /**
     * Wall-clock start read from preferences; deriving the countdown from it makes reopening the
     * screen keep the same deadline.
     */
    private var startTime = 0L
    val list: MutableList<IqTestData> = ArrayList()
    private lateinit var adapter: CommonAdapter<IqTestResultData>
    /**
     * Set once the deadline passes; setTopBtnView then swaps the previous button for the restart
     * button.
     */
    private var isEnd = false
    var iqTestReportData: IqTestReportData? = null
    private var isClickAble = true
    private val options: RequestOptions = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)
        .dontAnimate()

    companion object {
        fun startIqTestAnswerActivity(context: Context) {
            val intent = Intent(context, IqTestAnswerActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: TestViewModel
    override fun provideLayout(): Int {
        return R.layout.activity_iq_test_answer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TestViewModel::class.java)
        initClick()
        initObserver()
        initAdapter()
        initTimer()
        initBus()
    }

    private fun initBus() {
        // Type 0 asks the server for the report status of the current log id; any other type opens
        // the details screen directly. Both paths read iqTestReportData, which only the report
        // observer sets, so this event must come after a submission.
        ChatUIKitFlowBus.with<IqTestEvent>("iq_test_ad_message_code")
            .register(this) {
                if (it.type == 0) {
                    val userJson = JSONObject()
                    userJson.put("iq_testing_log_id", iqTestReportData!!.iq_testing_log_id)
                    viewModel.getIqTestReportStatusData(NetUtil.getObject(userJson))
                } else {
                    IqTestDetailsActivity.startIqTestDetailsActivity(this, iqTestReportData!!)
                    //智力测试答案提交成功
                    ChatUIKitFlowBus.with<String>("iq_test_commit_success").post(lifecycleScope, "iq_test_commit_success")
                    finish()
                }
            }
    }

    private fun initObserver() {
        // The reply's content is not read. Its arrival alone opens details for the report kept
        // from the earlier request, announces the submission and closes the screen.
        viewModel.iqTestReportStatusData.observe(this) {
            IqTestDetailsActivity.startIqTestDetailsActivity(this, iqTestReportData!!)
            //智力测试答案提交成功
            ChatUIKitFlowBus.with<String>("iq_test_commit_success").post(lifecycleScope, "iq_test_commit_success")
            finish()
        }
        // Stores the report so bus events and the dialog callback can read its log id, then offers
        // the ad dialog. Choosing to watch opens the ad screen with the current user id and that
        // log id.
        viewModel.iqTestReportData.observe(this) {
            this.iqTestReportData = it
            val eqTestAdDialog = EqTestAdDialog(object : EqTestTipsActivity.SeeAdListener {
                override fun see() {
                    //跳转到广告
                    IqTestAdActivity.startIqTestAdActivity(this@IqTestAnswerActivity, EaseChatHelper.getInstance().currentUser?.id.toString(), iqTestReportData!!.iq_testing_log_id.toString())
                }
            })
            eqTestAdDialog.show()
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<IqTestResultData>(R.layout.item_iq_test) {
            override fun convert(holder: ViewHolder, t: IqTestResultData, position: Int) {
                val rvContent = holder.itemView.requireViewById<ImageView>(R.id.rv_content)
                val rvSel = holder.itemView.requireViewById<ConstraintLayout>(R.id.rv_sel)
                // An option is highlighted when its position equals the shown question's saved
                // choice, so notifyDataSetChanged after a tap redraws the highlight.
                if (list[currentPos].selPos == position) {
                    rvSel.visibility = View.VISIBLE
                } else {
                    rvSel.visibility = View.GONE
                }

                rvContent.setImageResource(t.drawableId)
                rvContent.setOnClickListener {
                    // Blocks further taps during the 300 ms pause before the next question.
                    // goNextView, the previous-question button and answering the last question
                    // re-enable it.
                    if (isClickAble) {
                        isClickAble = false
                        list[currentPos].selPos = position
                        notifyDataSetChanged()
                        // Captures the index so the background save and the later checks use the
                        // tapped question even if currentPos moves meanwhile.
                        val pos = currentPos
                        lifecycleScope.launch(Dispatchers.IO) {
                            list[pos].save()
                            if (pos == 0) {
                                // Records in preferences that answering has begun once the first
                                // question is saved.
                                SPUtils.getInstance("mirirex").put("iq_test_is_start", "is_start")
                            }

                            // The last question does not advance. Instead it re-enables taps so
                            // the answer can be changed, and lets setBtnView show the result
                            // button.
                            if (pos == 71) {
                                withContext(Dispatchers.Main) { isClickAble = true }
                                setBtnView()
                            } else {
                                delay(300)
                                withContext(Dispatchers.Main) {
                                    // Skips the advance if the user already moved, e.g. pressed
                                    // previous during the 300 ms pause, so one tap never skips a
                                    // question.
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
        binding.recContent.layoutManager = GridLayoutManager(this, 3)
        binding.recContent.adapter = adapter
    }

    /**
     * Re-enables the taps the click handler disabled and shows the following question.
     */
    fun goNextView() {
        isClickAble = true
        currentPos++
        setView()
    }

    /**
     * Example: before time-up, index 0 hides both top buttons and index 5 shows previous. After
     * time-up only restart shows, at any position.
     */
    private fun setTopBtnView() {
        if (isEnd) {
            binding.btnStartAgain.visibility = View.VISIBLE
            binding.btnLastTip.visibility = View.GONE
        } else {
            binding.btnStartAgain.visibility = View.GONE
            if (currentPos == 0) {
                binding.btnLastTip.visibility = View.GONE
            } else {
                binding.btnLastTip.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Launched on the main dispatcher because the click handler calls it from an IO coroutine. The
     * button shows only on the final index once that question has a choice, since selPos -1 means
     * unanswered.
     */
    fun setBtnView() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (currentPos == list.size - 1 && list[currentPos].selPos != -1) {
                binding.btnCheckResult.visibility = View.VISIBLE
            } else {
                binding.btnCheckResult.visibility = View.GONE
            }
        }
    }

    private fun initTimer() {
        val string = SPUtils.getInstance("mirirex").getString("iq_test_start_time", "")
        startTime = string.toLong()
        // Example: if 100,000 ms have passed since startTime, that is not above allTime, so the
        // timer runs for the remaining 2,300,000 ms; beyond allTime the overlay shows at once.
        // Data loads either way, so answers can still be submitted.
        if (DateUtil.getCurTimeLong() - startTime > allTime) {
            //结束了
            isEnd = true
            timeTo()
            initData()
        } else {
            //没结束，继续
            isEnd = false
            startTimer()
            initData()
        }
    }

    private fun startTimer() {
        countDownTimer = object : CountDownTimer(allTime - (DateUtil.getCurTimeLong() - startTime), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Recomputes the remaining time from the clock and startTime rather than using
                // millisUntilFinished, and shows it as minutes and seconds.
                binding.tvTimer.text = DateUtil.getDateToString(allTime - (DateUtil.getCurTimeLong() - startTime), "mm:ss")
            }

            override fun onFinish() {
                isEnd = true
                timeTo()
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                }
            }
        }
        countDownTimer!!.start()
    }

    private fun setView() {
        // Runs on main so initData's IO coroutine can call it. It parses the question's topicList
        // JSON into option rows and replaces the adapter's data.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvTips.text = "${currentPos + 1}/72题"
            setTopBtnView()
            binding.rvTitle.setImageResource(list[currentPos].drawableId)
            binding.tvTitle.text = "${currentPos + 1}.请选择填入大图空缺最符合的图形"
            setBtnView()
            val type = object : TypeToken<List<IqTestResultData>>() {}.type
            val resultList = Gson().fromJson<List<IqTestResultData>>(list[currentPos].topicList, type)
            adapter.dataList.clear()
            adapter.dataList.addAll(resultList)
            adapter.notifyDataSetChanged()
        }
    }

    private fun timeTo() {
        // Shows the overlay, whose empty click listener consumes taps, and hides the progress
        // label.
        binding.consTimeTo.visibility = View.VISIBLE
        binding.tvTips.visibility = View.GONE
        binding.tvTimer.text = "00:00    时间到，答题结束"
        setTopBtnView()
    }

    private fun initData() {
        //获取本次测试记录
        val listData = LitePal.order("id asc").find(IqTestData::class.java)
        Log.e("第一次从数据库得到的数据--", list.size.toString())
        if (listData.isNotEmpty()) {
            Log.e("执行过程--", "数据库得到的数据不为空")
            list.clear()
            list.addAll(listData)
            Log.e("执行过程--", "得到list大小---" + list.size)
            // The first row with selPos -1 becomes current. Reaching the last index without one
            // sets current to the last row, so a fully answered test resumes on the final question
            // with its result button.
            for ((i, it) in list.withIndex()) {
                if (i == list.size - 1) {
                    currentPos = list.size - 1
                    setView()
                    continue
                }
                if (it.selPos == -1) {
                    Log.e("执行过程--", "得到的currentPos---$i")
                    currentPos = i
                    setView()
                    return
                }
            }
        } else {
            Log.e("执行过程--", "数据库得到的数据为空")
            // An empty table means a new test. The helper seeds the rows on IO, then the first
            // unanswered row is chosen; if none is found, currentPos keeps its starting value.
            lifecycleScope.launch(Dispatchers.IO) {
                IQTestHelper.getInstance(this@IqTestAnswerActivity).saveIqDataToDb()
                val listData = LitePal.order("id asc").find(IqTestData::class.java)
                list.clear()
                list.addAll(listData)
                Log.e("刚从数据库拿到的数据--", list.size.toString())
                for ((i, it) in list.withIndex()) {
                    Log.e("得到的数据----",it.topicId.toString())
                    if (it.selPos == -1) {
                        Log.e("满足条件的数据的数据----",it.topicId.toString())
                        currentPos = i
                        setView()
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Maps topicName to a 1-based choice, e.g. selPos 2 is sent as 3. Unanswered questions are
     * left out, and LinkedHashMap keeps the list's id order. The age choice from preferences is
     * sent too.
     */
    private fun getResult() {
        val userJson = JSONObject()
        val map: MutableMap<String, Int> = LinkedHashMap()
        for (data in list) {
            if (data.selPos != -1) {
                map[data.topicName] = data.selPos + 1
            }
        }
        userJson.put("data", Gson().toJson(map))
        userJson.put("age", SPUtils.getInstance("mirirex").getString("iq_test_is_choice_age"))
        viewModel.getIqTestReportData(NetUtil.getObject(userJson))
    }

    private fun initClick() {
        //拦截时间到遮罩层的点击
        binding.consTimeTo.setOnClickListener {

        }
        // Both result buttons submit the same way.
        binding.btnCheckTestResult.setOnClickListener {
            getResult()
        }
        binding.btnCheckResult.setOnClickListener {
            getResult()
        }

        // Announces the submission on the bus, opens age choice and closes this screen.
        binding.btnStartAgain.setOnClickListener {
            //智力测试答案提交成功
            ChatUIKitFlowBus.with<String>("iq_test_commit_success").post(lifecycleScope, "iq_test_commit_success")
            IqTestChoiceAgeActivity.startIqTestChoiceAgeActivity(this)
            finish()
        }
        // Moves back one question; setTopBtnView hides this button at index 0. Changing currentPos
        // also makes a pending delayed advance skip its goNextView.
        binding.btnLastTip.setOnClickListener {
            isClickAble = true
            currentPos--
            setView()
        }
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so onTick stops writing to views after the activity is destroyed.
        countDownTimer?.cancel()
    }
}

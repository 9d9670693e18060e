/*
 * Runs a paged questionnaire. The full question list from MBTIDataHelper is shown fifteen at a
 * time in a RecyclerView, and each page gets one extra item of type 1 that acts as the continue
 * button. Tapping an answer records it and moves the adapter's current question to the first
 * unselected type-0 item. The continue button checks the page, copies its answers into
 * selectedAnswers, and then either loads the next page or submits after the last one. Submission
 * sends the answers as JSON to the view model, opens a payment dialog, and on payment success
 * posts result events and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.adapters.MBTIGPTQuestionAdapter
import com.mirirex.cn.adapters.MBTIGPTQuestionAdapter.OnSelectQuestionListener
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.ActivityMbtiGptTestBinding
import com.mirirex.cn.dialog.PayChannelDialogFragment
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.view.TopLinearLayoutManager
import com.mirirex.cn.viewmodel.MBTIGPTTestViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.bean.MBTIGPTQuestionItem
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.helper.MBTIDataHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MBTIGPTTestActivity : BaseInitActivity<ActivityMbtiGptTestBinding>(), OnClickListener, OnSelectQuestionListener{
    private lateinit var model: MBTIGPTTestViewModel
    companion object {
        fun start(context: Context) {
            Intent().let { intent ->
                intent.setClass(context, MBTIGPTTestActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
    
    /**
     * Zero-based page index. Page 2 covers list indices 30 to 44.
     */
    private var currentPage = 0
    private val pageSize = 15
    /**
     * Holds the current page's questions plus the trailing continue item. It is cleared and
     * refilled in place for each page rather than replaced.
     */
    val questions: MutableList<MBTIGPTQuestionItem> = mutableListOf()
    /**
     * Answers keyed by questionId, kept across pages. It is written on every tap and again when
     * the user continues from a page.
     */
    val selectedAnswers = mutableMapOf<String, String>()

    var adapter: MBTIGPTQuestionAdapter? = null;
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        model = ViewModelProvider(this)[MBTIGPTTestViewModel::class.java]
        
        binding.let {
            it.ivBack.setOnClickListener(this)
            // Initialize adapter
            adapter = MBTIGPTQuestionAdapter(questions).apply {
                setSelectQuestionListener(this@MBTIGPTTestActivity)
            }
            binding.gptQuesiontContainer.layoutManager = TopLinearLayoutManager(this)
            binding.gptQuesiontContainer.adapter = adapter
        }

        // Runs after the adapter is attached, so the first page's data reaches the RecyclerView.
        loadPageData(currentPage)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
    }
    
    private fun loadPageData(page: Int) {
        // With 40 questions, page 2 gives startIndex 30 and endIndex min(45, 40) = 40, so the page
        // shows ten questions plus the continue item.
        val startIndex = page * pageSize
        val endIndex = minOf(startIndex + pageSize, MBTIDataHelper.getInstance().chatGPTMBTIQuestions.size)
        
        questions.clear()
        questions.addAll(MBTIDataHelper.getInstance().chatGPTMBTIQuestions.subList(startIndex, endIndex))
        
        // 添加“继续”按钮
        questions.add(MBTIGPTQuestionItem("", "", "","","",0,false, 1))
        // Marks the page's first entry as the current question, since the continue item is only
        // appended after the slice.
        adapter?.setCurrentQuestion(questions[0].questionId!!);
        adapter?.notifyDataSetChanged()
        binding.gptQuesiontContainer.scrollToPosition(0)
    }
    
    /**
     * Looks for the first type-0 item whose answerOption is still null. As a side effect it
     * scrolls to that item, and it returns true only when no such item exists.
     */
    private fun isCurrentPageCompleted(): Boolean {
        var index = -1;
        for(i in questions.indices){
            if(questions[i].type == 0 && questions[i].answerOption == null){
                index = i
                break
            }
        }
        if(index != -1){
            binding.gptQuesiontContainer.smoothScrollToPosition(index)
        }
        return index == -1;
    }
    
    private fun loadNextPage() {
        // The page number is incremented before the bounds check. With 40 questions, leaving page
        // 2 makes currentPage 3, and 45 is not below 40, so the code submits instead of loading.
        currentPage++
        if (currentPage * pageSize < MBTIDataHelper.getInstance().chatGPTMBTIQuestions.size) {
            loadPageData(currentPage)
        } else {
            // 完成所有题目，显示付费弹窗
            adapter?.setEnd()
            submitAnswers()
        }
    }
    
    /**
     * Items with an empty questionId, such as the continue item, are skipped. Unanswered items are
     * skipped because answerOption is null.
     */
    private fun saveCurrentPageAnswers() {
        questions.forEach { question ->
            question.answerOption?.let { answer ->
                if (!TextUtils.isEmpty(question.questionId)) {
                    selectedAnswers[question.questionId!!] = answer
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMbtiGptTestBinding {
        return ActivityMbtiGptTestBinding.inflate(inflater);
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
        }
    }
    
    private fun submitAnswers() {
        // Each key is shifted by one, so questionId "0" is sent as "1". toInt requires every
        // stored questionId to be an integer string.
        val results = selectedAnswers.mapKeys { (it.key.toInt() + 1).toString() }.toMutableMap()
        val jsonStr = Gson().toJson(results);
        lifecycleScope.launch {
            // Loading is shown when the flow starts and dismissed on completion, whether the
            // request succeeded or failed. Failures are shown as a toast of their description.
            model.createUserMbti("mbtigpt", jsonStr)
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.collect {
                    Log.i("MBTINormalTestActivity", "创建用户mbti成功" + it)
                    // testOrder is passed to the payment dialog, and mbti is carried into the
                    // success event once payment completes.
                    val testOrder = it.testOrder;
                    val mbti = it.mbti;
                    (mContext as? AppCompatActivity)?.let { activity ->
                        PayChannelDialogFragment.Builder(activity)
                            .setProductId(ValueConstant.MBTI_GBT_PRODUCT_ID)
                            .setPayFor("3")
                            .setMBTITestOrder(testOrder)
                            .setMBTITestType("mbtigpt")
                            .show()
                            .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                                override fun onPaySuccess() {
                                    ToastUtils.showToast(R.string.create_mbti_success)
                                    // Notifies listeners through the application event and the
                                    // sticky flow bus before closing this screen.
                                    BDGApplication.getInstance().sendEvent(MessageEvent("mbti_test_result_success", mbti))
                                    ChatUIKitFlowBus.withStick<String>("personal_event_update").post(lifecycleScope, "personal_event_update")

                                    finish();
                                }
                            })
                    }

                }
        }
    }

    /**
     * Called by the adapter when an answer is tapped. The 500 ms delay runs before the answer is
     * stored and the current question moves. A null answerOption is stored as an empty string.
     */
    override fun onClick(item: MBTIGPTQuestionItem) {
        lifecycleScope.launch {
            delay(500)
            selectedAnswers[item.questionId!!] = item.answerOption ?: ""
            var nextQuestionIndex = -1;
            for(i in 0 .. questions.size -1){
                // Relies on the items' isSelected flag rather than answerOption to find the next
                // unanswered question.
                if(questions[i].type == 0 && !questions[i].isSelected){
                    nextQuestionIndex = i;
                    break;
                }
            }
            // When every question on the page is selected, nothing moves and the user must press
            // continue.
            if(nextQuestionIndex != -1){
                adapter?.setCurrentQuestion(questions[nextQuestionIndex].questionId!!)
                adapter?.notifyDataSetChanged()
                binding.gptQuesiontContainer.smoothScrollToPosition(nextQuestionIndex);
            }
        }
    }

    /**
     * Answers are saved before the next page loads, because loadPageData clears questions.
     */
    override fun onContinueClick() {
        if (isCurrentPageCompleted()) {
            saveCurrentPageAnswers()
            loadNextPage()
        } else {
            ToastUtils.showToast("请完成当前页的所有题目后再继续")
        }
    }

}

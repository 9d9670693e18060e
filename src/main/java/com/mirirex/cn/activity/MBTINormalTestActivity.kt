/*
 * Runs a two-choice MBTI questionnaire screen. initData copies either the common or the advanced
 * question set, restores saved answers and position from CurrentUserPreferences, and draws the
 * current question. Each answer tap animates the choice, saves the answer map and index, and moves
 * currentQuestion forward through updateProgressView, which also fills three segmented progress
 * bars. On the last question the previous-question button becomes a submit button. Test type 1
 * submits directly for VIP/SVIP users, or after an ad signalled on the "ad_success" bus channel;
 * other types submit and then open a payment dialog. A successful submission clears saved
 * progress, broadcasts the new MBTI result and finishes the activity.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.ActivityMbtiNormalTestBinding
import com.mirirex.cn.dialog.MBTiAdDialogFragment
import com.mirirex.cn.dialog.PayChannelDialogFragment
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.MBTINormalTestViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.bean.MBTIQuestionItem
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implements View.OnClickListener itself, so one onClick dispatches all four buttons by view id.
 */
class MBTINormalTestActivity : BaseInitActivity<ActivityMbtiNormalTestBinding>(),View.OnClickListener {

    /**
     * Index into questions of the question on screen; setAnswer saves it before updateProgressView
     * moves it on, so the stored value is the last answered index.
     */
    private var currentQuestion = 0
    /**
     * True only while the last question is answered; it turns mbtiPreQuestion from a
     * previous-question button into a submit button.
     */
    private var isLastQuestion = false
    private lateinit var model: MBTINormalTestViewModel
    /**
     * Holds fresh MBTIQuestionItem copies, so the answerOption values set here live on these
     * objects and not on the helper's items.
     */
    private val questions = mutableListOf<MBTIQuestionItem>()

    /**
     * Read from the "mbti_test_type" extra. Value 1 takes the ad/VIP route with the mbti93 tag;
     * other values take the paid mbti200 route.
     */
    var testType = ValueConstant.MBTI_TYPE_NORMAL

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this).get(MBTINormalTestViewModel::class.java)
        var intent = intent
        if(intent!=null){
            // A missing extra yields 0, and any value other than MBTI_TYPE_NORMAL loads the
            // advanced set.
            testType = intent.getIntExtra("mbti_test_type",0)
            if(testType == ValueConstant.MBTI_TYPE_NORMAL){
                binding.tvTitle.text = "MBTI 93题标准版"
                for (c in MBTIDataHelper.getInstance().commonMBTIQuestions) {
                    questions.add(MBTIQuestionItem(c.questionId, c.optionA, c.optionB, c.questionTitle))
                }
            }else {
                binding.tvTitle.text = "MBTI 200题完整版"
                for (c in MBTIDataHelper.getInstance().advanceMBTIQuestions) {
                    questions.add(MBTIQuestionItem(c.questionId, c.optionA, c.optionB, c.questionTitle))
                }
            }
            currentQuestion = 0
            // Sizes of the three progress segments, read in order by updateProgressView: 26+47+20
            // for the standard layout and 60+50+90 for the full one.
            if (testType == ValueConstant.MBTI_TYPE_NORMAL){
                progresses.add(26)
                progresses.add(47)
                progresses.add(20)
            }else {
                progresses.add(60)
                progresses.add(50)
                progresses.add(90)
            }
            // Restores the saved answer map keyed by questionId and the last answered index;
            // buildSaveResultJson later writes back into this same map.
            resultSaveMap = CurrentUserPreferences.getMBTIAnswerResultMap(testType).toMutableMap()
            currentQuestion = CurrentUserPreferences.getMBTIQuestionIndex(testType)

            // A saved "A" or "B" becomes option 0 or 1; any other stored string leaves the
            // question unanswered.
            for (q in questions) {
                val ans = resultSaveMap[q.questionId]
                if (ans != null) {
                    q.answerOption = if(ans == "A") 0 else if(ans == "B") 1 else null
                }
            }
            // With a saved index above 0, this moves currentQuestion one past the last answered
            // question, so the user resumes at the next one. With 0, it only disables the bars and
            // the view stays on question 0.
            updateProgressView(true)
            updateQuestion()
            // Restoring onto an answered last question puts the screen straight into submit mode,
            // the same way setAnswer does.
            if (currentQuestion >= questions.size-1 && questions[currentQuestion].answerOption != null){
                binding.ivArrow.visibility = View.GONE
                if (1 == testType){
                    binding.tvPre.text = getString(R.string.view_result)
                }else {
                    binding.tvPre.text = getString(R.string.mbti_btn_pay_text)
                }

                isLastQuestion = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.mbtiAnswer1.setOnClickListener(this)
        binding.mbtiAnswer2.setOnClickListener(this)
        binding.mbtiPreQuestion.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        initEventBus()
    }

    /**
     * Ties the "ad_success" channel to this activity; each String posted there submits the answers
     * through createMBTITest93, ending the ad route that showADDialog starts.
     */
    private fun initEventBus() {
        ChatUIKitFlowBus.with<String>("ad_success").register(this){
            createMBTITest93()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityMbtiNormalTestBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding, so it runs after super.onCreate.
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mbti_answer_1 ->{
                setAnswer(0)
            }
            R.id.mbti_answer_2 ->{
                setAnswer(1)
            }
            // Doubles as the submit button while isLastQuestion is set.
            R.id.mbti_pre_question -> {
                if (isLastQuestion){
                    if (1 == testType){
                        val vipInfo = CurrentUserPreferences.getVipInfo()
                        // A vip or svip flag of 1 skips the ad; a null vipInfo is handled like a
                        // non-VIP user.
                        if (vipInfo != null && (1 == vipInfo.svip || 1 == vipInfo.vip)){
                            createMBTITest93()
                        }else {
                            showADDialog()
                        }
                    }else {
                        payForCreateMBTITest200()
                    }
                }else {
                    gotoPre()
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Collects the createUserMbti flow with the "mbti93" tag, showing loading for its lifetime and
     * toasting the description of any chat exception.
     */
    private fun createMBTITest93() {
        val ans = buildSubmitResultJson()
        lifecycleScope.launch {
            val status = model.createUserMbti("mbti93".toString(), ans)
            status.onStart {
                showLoading(false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect {
                Log.i("MBTINormalTestActivity", "创建用户mbti成功$it")
                // Each emission clears saved progress so the next run of this test type starts
                // empty, then broadcasts the new mbti value and posts a sticky refresh before
                // closing.
                CurrentUserPreferences.saveMBTIAnswerResult(testType, ""); //清空当前MBTI风格结果
                CurrentUserPreferences.saveMBTIQuestionIndex(testType, 0);//防止脏数据，清空当前用户的MBTI测试进度
                ToastUtils.showToast(R.string.create_mbti_success)
                //mbti测试成功--刷新计算当前用户mbti数据
                BDGApplication.instance.sendEvent(MessageEvent("mbti_test_result_success",it.mbti))

                ChatUIKitFlowBus.withStick<String>("personal_event_update").post(lifecycleScope,
                    "personal_event_update"
                )
                finish()
            }
        }
    }

    /**
     * Here the record is created before payment, and saved progress is cleared as soon as it
     * exists, whatever the payment later does.
     */
    private fun payForCreateMBTITest200(){
        val ans = buildSubmitResultJson()
        lifecycleScope.launch {
            val status = model.createUserMbti("mbti200".toString(), ans)
            status.onStart {
                showLoading(false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect { result ->
                Log.i("MBTINormalTestActivity", "创建用户mbti成功$result")
                CurrentUserPreferences.saveMBTIAnswerResult(testType, ""); //清空当前MBTI风格结果
                CurrentUserPreferences.saveMBTIQuestionIndex(testType, 0);//防止脏数据，清空当前用户的MBTI测试进度
                val activity = mContext as? AppCompatActivity
                val testOrder = result.testOrder
                val mbti = result.mbti
                activity?.let {
                    // The testOrder from the created record is passed to the payment dialog; the
                    // success toast, events and finish run only from onPaySuccess.
                    PayChannelDialogFragment.Builder(it)
                        .setProductId(ValueConstant.MBTI_200_PRODUCT_ID)
                        .setMBTITestType("mbti200")
                        .setMBTITestOrder(testOrder)
                        .setPayFor("3")
                        .show()
                        .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener{
                        override fun onPaySuccess() {
                            ToastUtils.showToast(R.string.create_mbti_success)
                            //mbti测试成功--刷新计算当前用户mbti数据
                            BDGApplication.instance.sendEvent(MessageEvent(
                                "mbti_test_result_success", mbti))
                            ChatUIKitFlowBus.withStick<String>("personal_event_update").post(lifecycleScope,
                                "personal_event_update"
                            )
                            finish()
                        }
                    })
                }
            }
        }
    }

    /**
     * Resets both options to the unselected look and re-enables clicks, undoing updateButton. It
     * then fills in the texts and highlights option 0 or 1 if this question already has an answer.
     */
    private fun updateQuestion(){
        binding?.mbtiAnswer1?.setClickable(true)
        binding?.mbtiAnswer2?.setClickable(true)
        binding?.mbtiAnswer1Text?.setTextColor(resources.getColor(R.color.gray_text_color))
        binding?.mbtiAnswer2Text?.setTextColor(resources.getColor(R.color.gray_text_color))
        binding?.mbtiAnswer1?.setBackgroundResource(R.drawable.ic_mbti_test_option_bg1)
        binding?.mbtiAnswer2?.setBackgroundResource(R.drawable.ic_mbti_test_option_bg1)

        binding?.mbtiQuestionTitle?.setText(questions[currentQuestion].questionTitle)
        binding?.mbtiAnswer1Text?.setText(questions[currentQuestion].optionA)
        binding?.mbtiAnswer2Text?.setText(questions[currentQuestion].optionB)
        if(questions[currentQuestion].answerOption == null) return
        val ans = questions[currentQuestion].answerOption
        when(ans) {
            0 -> {
                binding?.mbtiAnswer1?.setSelected(true)
                binding?.mbtiAnswer1?.setBackgroundResource(R.drawable.ic_mbti_test_option_bg2)
                binding?.mbtiAnswer1Text?.setTextColor(resources.getColor(R.color.white))
            }
            1 -> {
                binding?.mbtiAnswer2?.setSelected(true)
                binding?.mbtiAnswer2?.setBackgroundResource(R.drawable.ic_mbti_test_option_bg2)
                binding?.mbtiAnswer2Text?.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Only moves the index back and redraws; the progress bars keep their values.
     */
    private fun gotoPre(){
        if(currentQuestion < 1){
            ToastUtils.showToast("已经是第一题了")
            return
        }
        --currentQuestion
        updateQuestion()
    }

    /**
     * Order matters here. updateButton schedules the redraw 300 ms later, and by then
     * updateProgressView below has already advanced currentQuestion, so the delayed updateQuestion
     * shows the next question.
     */
    private fun setAnswer(ans: Int){
        updateButton(ans)
        questions[currentQuestion].answerOption = ans

        mResultJson = buildSaveResultJson()
        var result=mResultJson
        // The index is saved before it advances, which is why initData's restore moves one past
        // it.
        CurrentUserPreferences.saveMBTIAnswerResult(testType, mResultJson)
        CurrentUserPreferences.saveMBTIQuestionIndex(testType, currentQuestion)
        Log.i("MBTI", "Result: " + result)
        // On the last index, updateProgressView advances and then steps back, so currentQuestion
        // stays put while the button switches to result or pay text.
        if (currentQuestion >= (questions.size-1)){
            updateProgressView(false)
            binding.ivArrow.visibility = View.GONE
            if (1 == testType){
                binding.tvPre.text = getString(R.string.view_result)
            }else {
                binding.tvPre.text = getString(R.string.mbti_btn_pay_text)
            }

            isLastQuestion = true
            return
        }
        // Any earlier answer, including one changed after going back, restores the
        // previous-question role.
        isLastQuestion = false
        binding.ivArrow.visibility = View.VISIBLE
        binding.tvPre.text = getString(R.string.pre_question)
        updateProgressView(false)
    }

    /**
     * Starts MbtiAdActivity once the dialog reports the ad was chosen; submission waits for the
     * "ad_success" event.
     */
    private fun showADDialog() {
        mContext.let {context->
            (context as? AppCompatActivity)?.let {
                MBTiAdDialogFragment.Builder(it)
                    .show().setOnLookAdListener(object : MBTiAdDialogFragment.OnLookAdListener{
                        override fun onLookAdSuccess() {
                            MbtiAdActivity.start(it,)
                        }
                    })
            }
        }
    }

    /**
     * Must hold three entries, filled in initData, before updateProgressView gets past its init
     * guard.
     */
    private val progresses = mutableListOf<Int>()

    // Also advances currentQuestion to the next question
    private fun updateProgressView(isInit: Boolean) {
        // Only the initial call at index 0 skips the advance; after an answer at index 0, isInit
        // is false, so the index still advances.
        if (isInit && currentQuestion <= 0){
            binding.mbtiProgress1.setEnabled(false)
            binding.mbtiProgress2.setEnabled(false)
            binding.mbtiProgress3.setEnabled(false)
            return
        }
        // currentQuestion++ yields the old index and then advances it. With the 93 layout and
        // index 0 answered, (0+1)/26 = 0.038, so bar 1 shows 4.
        var progress = Math.min((currentQuestion++ + 1) * 1.0f / progresses.get(0), 1.0f)
        // A bar is enabled only once its rounded percentage is above 0.
        if (Math.round(progress * 100) > 0){
            binding.mbtiProgress1.setEnabled(true)
        }else {
            binding.mbtiProgress1.setEnabled(false)
        }
        binding.mbtiProgress1.setProgress(Math.round(progress * 100))
        // Segment 2 counts answers beyond segment 1. With the standard layout and index 30
        // answered, currentQuestion becomes 31: bar 1 = min(31/26,1) gives 100, bar 2 = (31−26)/47
        // ≈ 0.106 gives 11, and bar 3 = max(31−73,0) gives 0 and is disabled.
        progress = Math.min(Math.max(currentQuestion - progresses.get(0), 0) * 1.0f / progresses.get(1), 1.0f)
        if (Math.round(progress * 100) > 0){
            binding.mbtiProgress2.setEnabled(true)
        }else {
            binding.mbtiProgress2.setEnabled(false)
        }
        binding.mbtiProgress2.setProgress(Math.round(progress * 100))
        progress = Math.min(Math.max(currentQuestion - progresses.get(0) - progresses.get(1), 0) * 1.0f / progresses.get(2), 1.0f)
        if (Math.round(progress * 100) > 0){
            binding.mbtiProgress3.setEnabled(true)
        }else {
            binding.mbtiProgress3.setEnabled(false)
        }
        binding.mbtiProgress3.setProgress(Math.round(progress * 100))
        // Steps back after advancing past the last question, so currentQuestion stays a valid
        // index.
        if(currentQuestion >= questions.size) currentQuestion--
    }

    /**
     * Plays the selection animation; the cast requires ic_mbti_answer_select_animator to inflate
     * as an AnimatedVectorDrawable.
     */
    private fun updateButton(ans: Int) {
        if(ans == 0) {
            binding?.mbtiAnswer1?.setBackgroundResource(R.drawable.ic_mbti_answer_select_animator)
            (binding?.mbtiAnswer1?.background as AnimatedVectorDrawable).start()
        } else {
            binding?.mbtiAnswer2?.setBackgroundResource(R.drawable.ic_mbti_answer_select_animator)
            (binding?.mbtiAnswer2?.background as AnimatedVectorDrawable).start()
        }
        // Blocks both options for 300 ms so a second tap cannot land during the animation;
        // updateQuestion re-enables them.
        lifecycleScope.launch {
            binding?.mbtiAnswer1?.setClickable(false)
            binding?.mbtiAnswer2?.setClickable(false)
            delay(300);
            updateQuestion()
        }
    }

    private var resultSaveMap = mutableMapOf<String, String>()
    /**
     * Kept between calls and rebuilt over the same keys on every submit.
     */
    private val resultSubmitMap = mutableMapOf<String, String>()
    private var mResultJson = "";
    /**
     * Builds the saved form, mapping questionId to "A" or "B". Entries are only added or
     * overwritten, never removed, and questions with a null id or no answer are skipped.
     */
    private fun buildSaveResultJson(): String {
        for(q in questions) {
            q.questionId?.toString()?:continue
            var ans = when(q.answerOption) {
                0 -> "A"
                1 -> "B"
                else -> {continue}
            }
            resultSaveMap[q.questionId.toString()] = ans
        }
        return Gson().toJson(resultSaveMap)
    }

    /**
     * The submit form shifts ids up by one: a question with id "0" answered with option 1 is sent
     * as {"1":"B"}. Unanswered questions are left out.
     */
    private fun buildSubmitResultJson(): String {
        for(q in questions) {
            var questionId = q.questionId?.toInt()?.plus(1)
            var ans = when(q.answerOption) {
                0 -> "A"
                1 -> "B"
                else -> {continue}
            }
            resultSubmitMap[questionId.toString()?:""] = ans
        }
        return Gson().toJson(resultSubmitMap)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled(),
        )
    }

    companion object{
        /**
         * Puts testType under the "mbti_test_type" key that initData reads; that value picks the
         * question set, the progress segments and the submit route.
         */
        fun start(context: Context, testType: Int){
            var intent = Intent().apply {
                setClass(context, MBTINormalTestActivity::class.java)
                putExtra("mbti_test_type", testType)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the talent test entry screen and keeps a count of past reports in its label. The count
 * comes from TalentViewModel after getData runs. After that, event bus messages about deletes and
 * commits change it by one, so the label follows other screens without another request. Tapping
 * the label opens the report list only when the count is above zero; the test button opens the
 * tips screen. onCreate must create the view model before initObserver and getData use it.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityTalentTestBinding
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TalentViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject
import unnamed.FontWeightHelper

class TalentTestActivity : BaseActivity<ActivityTalentTestBinding>() {

    companion object {
        fun startTalentTestActivity(context: Context) {
            val intent = Intent(context, TalentTestActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: TalentViewModel
    /**
     * Past report count; it stays 0 until the server reply arrives, so tapping tvNum before then
     * only shows the empty toast.
     */
    private var count = 0
    override fun provideLayout(): Int {
        return R.layout.activity_talent_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
        // Must run before initObserver and getData, which both use the lateinit viewModel.
        viewModel = ViewModelProvider(this).get(TalentViewModel::class.java)
        setTextFont()
        initView()
        initClick()
        initBus()
        initObserver()
        getData()
    }

    private fun initBus() {
        // Each bus event moves count by one instead of refetching; for example, a server count of
        // 3 followed by one delete shows "(2)". Both registrations are tied to this activity as
        // the lifecycle owner.
        ChatUIKitFlowBus.with<String>("talent_test_delete_success").register(this) {
            count--
            setCountView()
        }

        ChatUIKitFlowBus.with<String>("talent_test_commit_success").register(this) {
            count++
            setCountView()
        }
    }

    private fun initObserver() {
        viewModel.numData.observe(this) {
            // A null value leaves the current count and label as they were.
            if (it != null) {
                count = it.talent_log_count
                setCountView()
            }
        }
    }

    private fun setCountView() {
        binding.tvNum.text = "历史报告(" + count + ")"
    }

    private fun getData() {
        // The request body is an empty JSON object passed through NetUtil.getObject.
        val mJsonObject = JSONObject()
        viewModel.getTalentTestNum(NetUtil.getObject(mJsonObject))
    }

    private fun initClick() {

        binding.btnTest.setOnClickListener {
            //点击测试按钮进入提示页
            TalentTestTipsActivity.startTalentTestTipsActivity(this)
        }

        //历史报告，进入列表
        binding.tvNum.setOnClickListener {
            // With zero reports the user stays here and sees a toast instead of opening an empty
            // list.
            if (count > 0) {
                TalentListActivity.startTalentListActivity(this)
            } else {
                toastCenter(this, "暂无历史记录")
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The layout text must be at least five characters long, or setSpan throws when given the end
     * index 5.
     */
    private fun initView() {
        // 获取 TextView 的原始文本
        val originalText = binding.tvText.text
        // 创建一个可编辑的 SpannableString
        val spannable = SpannableString(originalText)
        // 设置前五个字符为加粗
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 前五个字符
        // 应用 SpannableString 到 TextView
        binding.tvText.text = spannable
    }

    /**
     * Applies weight 500 to the title, the count label and tv1 through tv10.
     */
    private fun setTextFont() {
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        FontWeightHelper.setWeight(binding.tvNum, 500)
        FontWeightHelper.setWeight(binding.tv1, 500)
        FontWeightHelper.setWeight(binding.tv2, 500)
        FontWeightHelper.setWeight(binding.tv3, 500)
        FontWeightHelper.setWeight(binding.tv4, 500)
        FontWeightHelper.setWeight(binding.tv5, 500)
        FontWeightHelper.setWeight(binding.tv6, 500)
        FontWeightHelper.setWeight(binding.tv7, 500)
        FontWeightHelper.setWeight(binding.tv8, 500)
        FontWeightHelper.setWeight(binding.tv9, 500)
        FontWeightHelper.setWeight(binding.tv10, 500)
    }
}

/*
 * Shows the IQ test entry screen with a history label giving the number of past reports, a button
 * that opens age choice and a back button. onCreate creates the view model and observes the report
 * count. onResume requests the count with an empty JSON body, so the label and the cached count
 * are refreshed each time the screen comes back to the front.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityIqTestBinding
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TestViewModel
import org.json.JSONObject

/**
 * 智商测试入口：历史报告数、开始测试
 */
class IqTestActivity : BaseActivity<ActivityIqTestBinding>() {

    companion object {
        fun startIqTestActivity(context: Context) {
            context.startActivity(
                Intent(context, IqTestActivity::class.java)
            )
        }
    }

    private lateinit var viewModel: TestViewModel

    /**
     * Stays 0 until the first count arrives, so a tap on the label before then shows the
     * empty-history toast instead of opening the history list.
     */
    private var count: Int = 0

    override fun provideLayout(): Int {
        return R.layout.activity_iq_test
    }

    override fun onResume() {
        super.onResume()
        viewModel.getIqTestReportCountData(NetUtil.getObject(JSONObject()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
        viewModel = ViewModelProvider(this)[TestViewModel::class.java]
        viewModel.iqTestReportCountData.observe(this) {
            count = it.iq_log_count
            binding.tvNum.text = "历史报告(${it.iq_log_count})"
        }
        binding.tvNum.setOnClickListener {
            if (count == 0) {
                toastCenter("暂无历史报告")
            } else {
                IqTestHistoryReportActivity.startIqTestHistoryReportActivity(this)
            }
        }
        binding.btnTest.setOnClickListener {
            IqTestChoiceAgeActivity.startIqTestChoiceAgeActivity(this)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}

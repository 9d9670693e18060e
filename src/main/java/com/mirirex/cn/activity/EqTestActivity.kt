/*
 * Shows the EQ test entry screen. onCreate binds views, gets the TestViewModel and registers its
 * observer. Every onResume then requests the report count, and the observer stores that count and
 * writes it into the history label. A tap on the label opens the history list only when the stored
 * count is nonzero; otherwise it shows a centered toast. The test button opens the tips screen,
 * and initView bolds the opening characters of the intro text.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityEqTestBinding
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TestViewModel
import org.json.JSONObject

class EqTestActivity : BaseActivity<ActivityEqTestBinding>() {

    companion object {
        fun startEqTestActivity(context: Context) {
            context.startActivity(
                Intent(context, EqTestActivity::class.java)
            )
        }
    }

    private lateinit var viewModel: TestViewModel

    override fun provideLayout(): Int {
        return R.layout.activity_eq_test
    }

    /**
     * Last report count delivered by the observer; it stays 0 until the first response arrives, so
     * taps made before then get the "no history" toast.
     */
    private var count: Int = 0

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the count current after returning from the history or
        // test screens.
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
        // The view model must be assigned here before initObserver dereferences it; the observer
        // is then in place before onResume issues the first request.
        viewModel = ViewModelProvider(this)[TestViewModel::class.java]

        initObserver()

        initView()
        initClick()
    }

    private fun initObserver() {
        viewModel.eqTestReportCountData.observe(this) {
            count = it.eq_log_count
            binding.tvNum.text = "历史报告(${it.eq_log_count})"
        }
    }

    private fun getData() {
        val jsonObj = JSONObject()
        // The request starts from an empty JSONObject, and the result comes back through
        // eqTestReportCountData rather than as a return value.
        viewModel.getEqTestReportCountData(NetUtil.getObject(jsonObj))
    }

    private fun initClick() {
        binding.tvNum.setOnClickListener {
            if (count == 0) {
                toastCenter("暂无历史报告")
            } else {
                EqTestHistoryReportActivity.startEqTestHistoryReportActivity(this)
            }
        }
        binding.btnTest.setOnClickListener {
            EqTestTipsActivity.startEqTestTipsActivity(this)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        val ssb = SpannableString(binding.tvText.text)
        // 前7个字符加粗
        val span = StyleSpan(Typeface.BOLD) //加粗
        // The span covers indices 0 up to but not including 7, so tvText must hold at least seven
        // characters or setSpan throws.
        ssb.setSpan(span, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvText.text = ssb
    }
}

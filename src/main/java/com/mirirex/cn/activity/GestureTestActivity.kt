/*
 * Entry screen for the gesture test. It shows how many past results exist, styles two intro texts,
 * and routes to a new test or to the history. onCreate creates the view model, requests the
 * gesture list and observes it to refresh the count shown in tvCode. It re-requests the list
 * whenever the bus reports a gesture added or deleted. The count it keeps decides whether the
 * history link opens the history or shows a toast.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityGestrueTestBinding
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import org.json.JSONObject

class GestureTestActivity : BaseActivity<ActivityGestrueTestBinding>() {
    companion object {
        fun startGestureTestActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, GestureTestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_gestrue_test
    }

    private lateinit var viewModel: PersonalNewViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shifts the top container down by a screen-dependent margin.
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this@GestureTestActivity)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initView()
        initClick()
        getData()
        // Calling getData before observing is harmless, since LiveData delivers the latest value
        // once the observer becomes active.
        initObserver()
        initEventBus()
    }

    /**
     * Both events reload the list, so the count stays current after gestures change on other
     * screens; the registrations are bound to this activity's lifecycle.
     */
    private fun initEventBus() {
        ChatUIKitFlowBus
            .with<String>("gesture_delete_success")
            .register(this) {
                getData()
            }
        ChatUIKitFlowBus
            .with<String>("gesture_add_success")
            .register(this) {
                getData()
            }
    }

    private fun initObserver() {
        viewModel.getGestureListData.observe(this, Observer {
            // An empty list yields 0. A list of three items shows "(3)".
            count = if (it.isNotEmpty()) {
                it.size
            } else {
                0
            }
            binding.tvCode.text = "(" + count + ")"
        })
    }

    private fun getData() {
        // The request is built from a JSONObject with no fields put into it.
        val obj = JSONObject()
        viewModel.getGestureDataList(NetUtil.getObject(obj))
    }

    private fun initClick() {
        // Despite its name, this button only closes the screen.
        binding.btnDelete.setOnClickListener {
            finish()
        }
        binding.btnStartTest.setOnClickListener {
            StartGestureTestOneActivity.startStartGestureTestOneActivity(this@GestureTestActivity)
        }
        binding.tvHistory.setOnClickListener {
            // Until the first response arrives, count is 0, so the history link shows the toast
            // instead of navigating.
            if (count == 0) {
                this@GestureTestActivity.toastCenter("暂无历史数据")
            } else {
                HistoricalReportActivity.startHistoricalReportActivity(this@GestureTestActivity)
            }
        }

    }

    /**
     * Size of the last loaded gesture list; it gates the history link.
     */
    private var count = 0
    private fun initView() {
        var textOne = SpannableString(binding.tvContentOne.text)
        // Bolds and colours characters 0–7. The text must have at least 8 characters, or setSpan
        // throws IndexOutOfBoundsException.
        textOne.setSpan(StyleSpan(Typeface.BOLD), 0, 8, SPAN_EXCLUSIVE_EXCLUSIVE)
        textOne.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_303030_e6e6e6
                )
            ), 0, 8, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContentOne.text = textOne
        var builder = SpannableStringBuilder()
        builder.append(binding.tvContentTwo.text)//是要对哪个字符段操作就追加在什么控件上
        // The ranges [4, 10) and [16, 23) colour characters 4–9 and 16–22, so tvContentTwo's text
        // needs at least 23 characters. The flag only controls whether text inserted at a span's
        // edges joins that span.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            4,
            10,
            SPAN_EXCLUSIVE_EXCLUSIVE//不包含头也不包含尾巴
        )

        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            16,
            23,
            SPAN_EXCLUSIVE_EXCLUSIVE//不包含头也不包含尾巴
        )
        binding.tvContentTwo.text = builder

    }
}

/*
 * Shows the user's past IQ test reports as a vertical list, each row opening that report's detail
 * page when tapped. onCreate builds the adapter first, then observes TestViewModel's
 * iqTestReportCountDataList, requests the list and listens on a bus event that re-requests it.
 * Every emission replaces both the local list and the adapter's rows, so the screen always mirrors
 * the latest response. Each row colours and labels its title by the report's iq_min band, trims
 * the seconds off create_time and builds a summary sentence.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.IqTestReportData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityEqTestHistoryReportBinding
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TestViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

/**
 * IQ历史报告页
 */
class IqTestHistoryReportActivity : BaseActivity<ActivityEqTestHistoryReportBinding>() {

    private lateinit var viewModel: TestViewModel
    /**
     * Holds the last loaded reports and is cleared and refilled on each observer emission rather
     * than appended to.
     */
    private val list: MutableList<IqTestReportData> = mutableListOf()
    private lateinit var adapter: CommonAdapter<IqTestReportData>

    override fun provideLayout(): Int = R.layout.activity_eq_test_history_report

    //静态方法传递参数
    companion object {
        fun startIqTestHistoryReportActivity(context: Context) {
            val starter = Intent(context, IqTestHistoryReportActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[TestViewModel::class.java]

        // The adapter must exist before the observer runs, because the observer touches
        // adapter.dataList and reading an uninitialised lateinit throws.
        initAdapter()
        initObservaer()
        getData()
        initBus()
        initClick()
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<IqTestReportData>(R.layout.item_iq_test_history_report) {
            override fun convert(holder: ViewHolder?, t: IqTestReportData?, position: Int) {
                // holder and t are forced non-null, so a null from the adapter throws here.
                val view = holder!!.itemView.requireViewById<TextView>(R.id.tv_title)
                // Colour is picked by exact string match on iq_min, so any value not listed leaves
                // the colour unchanged.
                when (t!!.iq_min) {
                    "0"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_1))
                    "25"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_1))
                    "50"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_1))
                    "70"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_2))
                    "80"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_3))
                    "90"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_4))
                    "110"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_5))
                    "120"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_6))
                    "130"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_7))
                    "140"->view.setTextColor(ContextCompat.getColor(this@IqTestHistoryReportActivity,R.color.iq_text_7))
                }
                // "0" and "140" get fixed open-ended labels, and the other listed bands show min
                // and max, for example iq_min "90" with iq_max "110" gives "90 ～ 110".
                when (t.iq_min) {
                    "0"->view.text = "25以下"
                    "25","50","70","80","90","110","120","130" -> view.text = "${t.iq_min} ～ ${t.iq_max}"
                    "140"->view.text = "140及以上"
                }

                // create_time must parse as "yyyy-MM-dd HH:mm:ss" and is shown as "yyyy-MM-dd
                // HH:mm", so only the seconds are dropped.
                holder.setText(
                    R.id.tv_time,
                    DateUtil.getDateToString(
                        DateUtil.getStringToDate(
                            t.create_time,
                            "yyyy-MM-dd HH:mm:ss"
                        ),
                        "yyyy-MM-dd HH:mm"
                    )
                )
                    .setText(
                        R.id.tv_content,
                        "IQ${t.description}，高于平均水平${t.population_ratio}。您的原始分：${t.iq_score}${getString(R.string.iq_test_conten)}"
                    )

                // The listener is reset on every bind so it opens the report bound to this row,
                // not one from an earlier use of the view.
                holder.itemView.setOnClickListener {
                    IqTestDetailsActivity.startIqTestDetailsActivity(this@IqTestHistoryReportActivity,t)
                }
            }
        }
        binding.recList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.recList.adapter = adapter
    }

    private fun initObservaer() {
        viewModel.iqTestReportCountDataList.observe(this) {
            // The header count comes from the response's count field, not from the size of the
            // data list.
            binding.tvNum.text = "历史报告(${it.count})"
            list.clear()
            list.addAll(it.data)
            // The adapter keeps its own row list, so it is refilled from list before
            // notifyDataSetChanged redraws every row.
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun getData() {
        // An empty JSON object is sent, so the request carries no filter or paging fields.
        val mObject = JSONObject()
        viewModel.getIqTestHistoryList(NetUtil.getObject(mObject))
    }

    private fun initBus() {
        // Reloads the list whenever a String is posted on "iq_test_delete_success", so a deleted
        // report drops out of the list. The handler is registered against this activity.
        ChatUIKitFlowBus.with<String>("iq_test_delete_success")
            .register(this){
                getData()
            }
    }
}

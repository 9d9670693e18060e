/*
 * Lists the user's past EQ test reports. onCreate builds the adapter, registers the observer and
 * requests the list, then subscribes to "eq_test_delete_success" on the bus so that any delete
 * triggers a reload. Each result replaces both the local list and the adapter data, then refreshes
 * the whole RecyclerView. Each row sums four classification scores, maps the total to one of five
 * colored bands and labels, and opens the details screen for that report when tapped.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.EqTestReportData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityEqTestHistoryReportBinding
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TestViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class EqTestHistoryReportActivity : BaseActivity<ActivityEqTestHistoryReportBinding>() {

    companion object {
        fun startEqTestHistoryReportActivity(context: Context) {
            context.startActivity(
                Intent(context, EqTestHistoryReportActivity::class.java)
            )
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_eq_test_history_report
    }

    private lateinit var viewModel: TestViewModel

    /**
     * Mirror of the latest server result; it is cleared and refilled on every delivery.
     */
    private val list = mutableListOf<EqTestReportData>()
    private lateinit var adapter: CommonAdapter<EqTestReportData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TestViewModel::class.java]

        // The adapter is created first because the observer callback uses the lateinit adapter as
        // soon as a result is delivered.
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

    private fun initBus() {
        // The String payload is ignored; any post on this channel reloads the list. The
        // registration is tied to this activity.
        ChatUIKitFlowBus.with<String>("eq_test_delete_success")
            .register(
                this
            ) {
                getData()
            }
    }

    private fun initObservaer() {
        viewModel.eqTestReportCountDataList.observe(this) {
            // The header uses the server's count field, not the size of the returned data list.
            binding.tvNum.text = "历史报告(${it.count})"
            list.clear()
            list.addAll(it.data)
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            // Full refresh, because the whole data set is replaced on every result.
            adapter.notifyDataSetChanged()
        }
    }

    private fun getData() {
        val jsonObj = JSONObject()
        viewModel.getEqTestHistoryList(NetUtil.getObject(jsonObj))
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<EqTestReportData>(R.layout.item_eq_test_history_report) {
            override fun convert(holder: ViewHolder?, t: EqTestReportData?, position: Int) {
                // Total of the four classification parts; for example, A=30, O=25, P=28 and S=20
                // give 103.
                val eqScore = t!!.classification.A + t.classification.O + t.classification.P + t.classification.S
                val titleView = holder!!.itemView.requireViewById<TextView>(R.id.tv_title)
                var eqStr = ""
                // Bands run up to 76, 77–100, 101–124 and 125–148; anything not matched by those
                // falls to the top band. A total of 103 therefore gets the third color and "中等".
                if (eqScore <= 76) {
                    titleView.setTextColor(ContextCompat.getColor(this@EqTestHistoryReportActivity,R.color.eq_text_one))
                    eqStr = "很低"
                } else if ( 77 <= eqScore && eqScore <= 100) {
                titleView.setTextColor(ContextCompat.getColor(this@EqTestHistoryReportActivity,R.color.eq_text_two))
                    eqStr = "较低"
                } else if ( 101 <= eqScore && eqScore <= 124) {
                    titleView.setTextColor(ContextCompat.getColor(this@EqTestHistoryReportActivity,R.color.eq_text_three))
                    eqStr = "中等"
                } else if ( 125 <= eqScore && eqScore <= 148) {
                    titleView.setTextColor(ContextCompat.getColor(this@EqTestHistoryReportActivity,R.color.eq_text_four))
                    eqStr = "较高"
                } else {
                    titleView.setTextColor(ContextCompat.getColor(this@EqTestHistoryReportActivity,R.color.eq_text_five))
                    eqStr ="很高"
                }
                // The title reads, for example, "103/情商中等".
                holder
                    .setText(R.id.tv_title,"${eqScore}/情商$eqStr")
                     .setText(R.id.tv_content, t.eq_refer_content)
                    .setText(R.id.tv_time,DateUtil.getDateToString(DateUtil.getStringToDate(t.create_time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"))
                // The listener is set again on every bind, so a recycled row always opens the
                // report that is currently bound to it.
                holder.itemView.setOnClickListener {
                    EqTestDetailsActivity.startEqTestDetailsActivity(
                        this@EqTestHistoryReportActivity
                        ,t
                    )
                }
            }
        }
        // Vertical layout in normal order, so the first item in the data is shown at the top.
        binding.recList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        binding.recList.adapter = adapter
    }
}

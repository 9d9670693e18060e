/*
 * Lists the talent test history reports and keeps that list current. onCreate gets a
 * TalentViewModel, sets up the adapter, observes historyData, subscribes to the delete event and
 * then requests the history. Each emission replaces the adapter rows and updates the report count
 * in the header. Tapping a row opens TalentTestDetailsActivity with that row's data, and a
 * "talent_test_delete_success" bus event triggers a fresh request.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.TalentCommitReplyData
import com.mirirex.cn.base.TalentHistoryData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityTalentListBinding
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.TalentViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject
import unnamed.FontWeightHelper

class TalentListActivity :BaseActivity<ActivityTalentListBinding>() {

    private lateinit var viewModel: TalentViewModel

    /**
     * Assigned only in the observer, so refreshAdapter and setTitleView must not run before the
     * first emission.
     */
    private lateinit var data: TalentHistoryData
    private lateinit var adapter: CommonAdapter<TalentCommitReplyData>
    /**
     * Local copy of the rows. refreshAdapter rebuilds it and then copies it into adapter.dataList.
     */
    private val list = mutableListOf<TalentCommitReplyData>()


    companion object {
        fun startTalentListActivity(context: Context) {
            context.startActivity(Intent(context,TalentListActivity::class.java))
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_talent_list
    }

    /**
     * initAdapter must come before initObserver, because refreshAdapter uses the lateinit adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TalentViewModel::class.java]
        initAdapter()
        initObserver()
        initBus()
        getList()
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<String>("talent_test_delete_success").register(this) {
            getList()
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<TalentCommitReplyData>(R.layout.item_talent_history) {
            override fun convert(holder: ViewHolder?, t: TalentCommitReplyData?, position: Int) {
                FontWeightHelper.setWeight(holder!!.itemView.findViewById<TextView>(R.id.tv_title)!!,500)
                // Joins the titles with "、", so titles A, B and C give "A、B、C". While realStr is
                // empty the next title replaces it, so an empty first title is dropped: ""
                // followed by B gives "B".
                var realStr = ""
                for (item in t!!.talent_list) {
                    if (realStr.isNullOrEmpty()){
                        realStr = item.talent_title
                    } else {
                        realStr = realStr + "、" + item.talent_title
                    }
                }
                // The create time is parsed with seconds and then reformatted to minutes, which
                // drops the seconds field.
                holder.setText(R.id.tv_content,realStr)
                    ?.setText(R.id.tv_time, DateUtil.getDateToString(
                        DateUtil.getStringToDate(t.create_time,"yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd HH:mm"))
                holder.itemView.setOnClickListener {
                    TalentTestDetailsActivity.startTalentTestDetailsActivity(this@TalentListActivity,t)
                }
            }
        }
        binding.recList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.recList.adapter = adapter
    }

    private fun initObserver() {
        viewModel.historyData.observe(this) {
            // it!! throws if the view model ever emits null.
            data = it!!
            refreshAdapter()
            setTitleView()
        }
    }

    private fun refreshAdapter() {
        list.clear()
        list.addAll(data.data)
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun setTitleView() {
        // Shows data.count from the response, not the number of rows in the list.
        binding.tvNum.text = "历史报告(${data.count})"
    }

    private fun getList() {
        val jsonObject = JSONObject()
        // The request is built from an empty JSONObject passed through NetUtil.getObject.
        viewModel.getTalentHistoryData(NetUtil.getObject(jsonObject))
    }

}

/*
 * Shows visitor logs grouped by date: a horizontal strip of date tabs above a pager with one
 * VisitorLogFragment per tab. onCreate asks the view model for the tab list, and when a non-empty
 * list arrives its entries are copied into tipsList, the strip adapter and a new page per date.
 * Tapping a tab stores its position in currentPos, moves the pager there and redraws the strip so
 * only that tab is highlighted. A bus message named visitor_log_get_data_success hides the
 * progress overlay.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.base.VisitorLogTipsData
import com.mirirex.cn.databinding.ActivityVisitorLogBinding
import com.mirirex.cn.fragments.VisitorLogFragment
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.VisitorLogViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

class VisitorLogActivity : BaseActivity<ActivityVisitorLogBinding>() {
    /**
     * Working copy of the latest non-empty tab list; setView fills both the strip adapter and the
     * pages from it, so tab index and page index match.
     */
    private val tipsList = mutableListOf<VisitorLogTipsData>()
    private val vpAdapter = ViewPagerAdapter(supportFragmentManager)
    private val fragments = mutableListOf<Fragment>()
    /**
     * Milliseconds in 24 hours, subtracted from the current time to get yesterday's date string.
     */
    private val day = 86400000
    /**
     * Index of the selected tab, shared by the strip highlight and the pager's current page;
     * starts at the first tab.
     */
    private var currentPos = 0
    private lateinit var viewModel: VisitorLogViewModel
    private lateinit var adapter: CommonAdapter<VisitorLogTipsData>
    companion object {
        fun startVisitorLogActivity(context: Context) {
            context.startActivity(Intent(context, VisitorLogActivity::class.java))
        }
    }
    override fun provideLayout(): Int = R.layout.activity_visitor_log
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is fetched first because the observer and the request both go through it;
        // initAdapter runs before initObserver since setView writes into adapter.
        viewModel = ViewModelProvider(this)[VisitorLogViewModel::class.java]
        initAdapter()
        initObserver()
        getData()
        initClick()
        initBus()
    }

    private fun initBus() {
        ChatUIKitFlowBus.with<String>("visitor_log_get_data_success")
            .register(this){
                binding.consProgress.visibility = View.GONE
            }
    }

    private fun initObserver() {
        // A view model kept across a rotation still holds the date tabs the old screen showed; this screen
        // asks for its tabs again, so the pages of those held tabs are not added a second time.
        val heldTabs = viewModel.visitorLogTipsDataList.value
        viewModel.visitorLogTipsDataList.observe(this){
            if (it === heldTabs) return@observe
            // An empty list is ignored, so tabs and pages already shown stay in place.
            if (it.isNotEmpty()){
                tipsList.clear()
                tipsList.addAll(it)
                setView()

            }
        }
    }

    private fun getData() {
        // The request carries an empty JSON object passed through NetUtil.getObject; the result
        // arrives through the visitorLogTipsDataList observer rather than as a return value.
        val `object` = JSONObject()
        viewModel.getVisitorLogTipsDataList(NetUtil.getObject(`object`))
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<VisitorLogTipsData>(R.layout.item_visitor_log_tips) {
            override fun convert(holder: ViewHolder?, t: VisitorLogTipsData?, position: Int) {
                val tvTips = holder!!.itemView.requireViewById<TextView>(R.id.tv_visitor_log_tips)
                // Dates are compared as yyyy.MM.dd strings: a tab equal to today's formatted date
                // gets the today label, one equal to the date 86400000 ms earlier gets the
                // yesterday label, and any other tab shows its raw date.
                if (t!!.date == DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy.MM.dd")){
                    tvTips.text = "今天"
                }else if (t.date == DateUtil.getDateToString(DateUtil.getCurTimeLong() - day, "yyyy.MM.dd")){
                    tvTips.text = "昨天"
                }else{
                    tvTips.text = t.date
                }
                // The highlight depends only on currentPos, so every redraw after a tap moves the
                // selected style to the tapped tab.
                if (currentPos == position){
                    tvTips.setBackgroundResource(R.drawable.shape_visitor_tips_sel)
                    tvTips.setTextColor(ContextCompat.getColor(this@VisitorLogActivity, R.color.colorAccent))
                }else{
                    tvTips.setBackgroundResource(R.drawable.shape_visitor_tips_sel_not)
                    tvTips.setTextColor(ContextCompat.getColor(this@VisitorLogActivity, R.color.pesture_sex_not_sel))
                }
                tvTips.setOnClickListener {
                    // The listener keeps the position from bind time; notifyDataSetChanged rebinds
                    // all tabs so the previously selected one loses its highlight.
                    currentPos = position
                    binding.viewPagerContent.currentItem = currentPos
                    notifyDataSetChanged()
                }
            }
        }
        binding.recDate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recDate.adapter = adapter
    }


    private fun setView() {
        adapter.dataList.clear()
        adapter.dataList.addAll(tipsList)
        adapter.notifyDataSetChanged()
        // Pages are built in list order so page index equals tab index, which the tab click relies
        // on when it sets currentItem.
        tipsList.forEachIndexed { index, data ->
            fragments.add(VisitorLogFragment(index,data))
        }
        vpAdapter.fragments = fragments
        binding.viewPagerContent.adapter = vpAdapter
        binding.viewPagerContent.setScrollAnim(false)
        binding.viewPagerContent.isScroll = false
        // Restores the selected page after the pager adapter is set again.
        binding.viewPagerContent.currentItem = currentPos
    }


    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}

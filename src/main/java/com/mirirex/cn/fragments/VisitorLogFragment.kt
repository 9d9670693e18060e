/*
 * Shows one day's visitor log in a paged list, with an ad overlay over it that hides for the rest
 * of the day once the ad for this tab position has been seen. getData sends the date, a log_id
 * cursor and a page number to the view model, and the LiveData observer merges each returned batch
 * into list and moves page and log_id forward. Pull-to-refresh resets both cursors, and load-more
 * stops once an empty batch arrives. The ad state is a date string in SharedPreferences under a
 * key chosen by pos; a bus event matching this fragment's date writes today's date there and
 * re-runs initView to hide the overlay.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.VisitorLogAdActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.VisitorLogDetailsData
import com.mirirex.cn.base.VisitorLogTipsData
import com.mirirex.cn.databinding.FragmentVisitorLogBinding
import com.mirirex.cn.event.VisitorLogEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.VisitorLogViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONObject

class VisitorLogFragment() : BaseFragment<FragmentVisitorLogBinding>() {

    /** pos and tipsData are kept in the arguments, so a fragment the system recreates still has them. */
    constructor(pos: Int, tipsData: VisitorLogTipsData) : this() { arguments = Bundle().apply { putInt("pos", pos); putSerializable("tipsData", tipsData) } }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * with the no-arg constructor and never given arguments. Only values 0 to 6 match a branch in
     * initView and initBus, so any other pos never changes the overlay's visibility.
     */
    val pos: Int get() = requireArguments().getInt("pos")
    val tipsData: VisitorLogTipsData get() = requireArguments().getSerializable("tipsData") as VisitorLogTipsData

    private lateinit var viewModel:VisitorLogViewModel
    private lateinit var adapter: CommonAdapter<VisitorLogDetailsData>
    override fun provideLayout(): Int = R.layout.fragment_visitor_log

    /**
     * True only when the stored date for this pos equals today's date string; setAdView reads it
     * to show or hide linAd and ivBg.
     */
    private var isSeeAd = false//是否查看广告

    /**
     * Set only from the first page's result, so an empty later page never switches the list to the
     * no-data view.
     */
    private  var isHasCardData = false//是否有数据

    /**
     * Cursor taken from the log_id of the last entry in list by refreshAdapter; refresh puts it
     * back to 0.
     */
    private var log_id = 0//下次请求的id

    /**
     * Moves up only when a non-empty batch arrives. Example: page 1 returns entries, so page
     * becomes 2 and the next load-more asks for page 2; if that batch is empty, page stays at 2.
     */
    private var page = 1// 下次请求的页数

    /**
     * Cleared by an empty batch, after which load-more only closes its footer. Refresh sets it
     * back to true.
     */
    private var isLoadMore = true //是否可以加载更多

    /**
     * All entries gathered across pages; refreshAdapter copies the whole list into the adapter
     * each time.
     */
    private val list: MutableList<VisitorLogDetailsData> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter must run before initObserver, because the observer calls refreshAdapter,
        // which uses the adapter.
        viewModel = ViewModelProvider(this)[VisitorLogViewModel::class.java]
        initAdapter()
        initObserver()
        initView()
        initBus()
        getData()
        initClick()
    }

    /**
     * 初始化bus
     */
    private fun initBus(){
        // Registered with this fragment as the lifecycle owner. Only an event whose time equals
        // this fragment's tipsData.date is acted on, so other pages that receive the same event
        // ignore it.
        ChatUIKitFlowBus.with<VisitorLogEvent>(
            "visitor_log_ad_message_code"
        ).register(this){
            Log.e("页面的date", tipsData.date)
            Log.e("得到的time", it.time)

            if (it.time == tipsData.date){
                Log.e("进程----","进入到it.time == tipsData.date 中")
                Log.e("进程----","执行pos ==== $pos")
                // Each branch stores today's date under this position's key and then calls
                // initView, which reads the key back and now finds today's date, so isSeeAd turns
                // true and the overlay hides. Both sides use the "yyyy.MM.dd" format, and they
                // must match for the comparison to succeed.
                when(pos){
                    0 ->{//第一个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_one", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        initView()
                    }
                    1 ->{//第二个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_two", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        Log.e("得到的值---",SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_two",""))
                        initView()
                    }
                    2 ->{//第三个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_three", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        initView()
                    }
                    3 ->{//第四个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_four", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        initView()
                    }
                    4 ->{//第五个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_five", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        initView()
                    }
                    5 ->{//第六个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_six", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        initView()
                    }
                    6 ->{//第七个广告
                        SPUtils.getInstance("mirirex").put("visitor_log_is_ad_seven", DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd"))
                        initView()
                    }

                }
            }


        }
    }

    /**
     * 初始化监听事件
     */
    private fun initClick(){
        binding.btnAd.setOnClickListener {
            // Passes this page's date, the same value initBus compares with an incoming event's
            // time.
            VisitorLogAdActivity.startVisitorLogAdActivity(ActivityUtils.getTopActivity(), EaseChatHelper.getInstance().currentUser?.id.toString(),tipsData.date)
        }

        binding.smartRefresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {//下拉刷新，刷新数据
                // Both cursors go back to the first page, so the next batch goes through the page
                // == 1 path and replaces list instead of adding to it. finishRefresh runs right
                // after the request starts, not when the response comes back.
                page = 1
                log_id = 0
                isLoadMore = true
                getData()
                binding.smartRefresh.finishRefresh()
            }

        })

        binding.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            /**
             * 加载更多
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Once an empty batch has cleared isLoadMore, no request is sent, but the footer
                // is still closed.
                if (isLoadMore){
                    getData()
                }
                binding.smartRefresh.finishLoadMore()
            }

        })

    }
    private fun setView(){
        if (isHasCardData){
            binding.smartRefresh.visibility = View.VISIBLE
            binding.linNoData.visibility = View.GONE
        }else{
            binding.smartRefresh.visibility = View.GONE
            binding.linNoData.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化监听器
     */
    private fun initObserver() {
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.visitorLogDetailsDataList.value
        viewModel.visitorLogDetailsDataList.observe(viewLifecycleOwner) { visitorLogDetails ->
            if (visitorLogDetails === heldPage) return@observe
            // Position 0 posts this success event for every batch it receives, the first page and
            // every later one.
            if (pos == 0){
                ChatUIKitFlowBus.with<String>("visitor_log_get_data_success").post(lifecycleScope,"visitor_log_get_data_success")
            }
            // The first page replaces list. If it is empty, the no-data view shows and load-more
            // stops. Example: page 1 returns 10 entries, so list holds 10 and page becomes 2; page
            // 2 returns 0, so isLoadMore turns false and list stays at 10.
            if (page == 1){
                list.clear()
                if (visitorLogDetails.isEmpty()){
                    isHasCardData = false
                    isLoadMore = false
                }else{
                    isHasCardData = true
                    list.addAll(visitorLogDetails)
                    page++
                }
            }else{
                if (visitorLogDetails.isEmpty()){
                    isLoadMore = false
                }else{
                    list.addAll(visitorLogDetails)
                    page++
                }
            }
            refreshAdapter()
            setView()
        }
    }

    /**
     * When list is empty, the adapter keeps its old rows. After an empty refresh, setView hides
     * the list instead.
     */
    private fun refreshAdapter() {
        if (list.isNotEmpty()){
            // The last entry's log_id becomes the cursor for the next getData call.
            log_id = list[list.size -1].log_id
            val adapterData = adapter.dataList
            adapterData.clear()
            adapterData.addAll(list)
            adapter.notifyDataSetChanged()

        }
    }

    private fun setAdView(){
        if (isSeeAd){
            binding.linAd.visibility = View.GONE
            binding.ivBg.visibility = View.GONE
        }else{
            binding.linAd.visibility = View.VISIBLE
            binding.ivBg.visibility = View.VISIBLE
        }
    }


    /**
     * Nothing is returned here; the result comes back through the visitorLogDetailsDataList
     * observer, which reads page as it stands at that moment.
     */
    private fun getData(){
        val updateJson = JSONObject().apply {
            put("time",tipsData.date)
            put("log_id",log_id)
            put("page",page)
        }
        viewModel.getVisitorLogDetailsDataList(NetUtil.getObject(updateJson))
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        adapter = object : CommonAdapter<VisitorLogDetailsData>(R.layout.item_visitor_log_fragment) {
            // holder and t are forced non-null, so a null row would throw here.
            override fun convert(holder: ViewHolder?, t: VisitorLogDetailsData?, position: Int) {
                holder!!.setText(R.id.tv_location,t!!.city)
                    .setText(R.id.tv_time,"时间:"+t.create_time)
                    .setText(R.id.tv_system,"系统设备:"+t.equipment)
            }
        }
        // The layout manager gets the top activity as its context, not this fragment's own host.
        binding.recContent.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }
    /**
     * Each branch reads this position's stored date. An empty value means not seen. A date from an
     * earlier day fails the comparison with today's string, so the overlay shows again on a new
     * day without anything clearing the key.
     */
    private fun initView(){
        when(pos){
            0 ->{//第一个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_one","")
                Log.e("第一个页面初始化得到的time---",time)
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }
            1 ->{//第二个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_two","")
                Log.e("第二个页面初始化得到的time---",time)
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }
            2 ->{//第三个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_three","")
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }
            3 ->{//第四个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_four","")
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }
            4 ->{//第五个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_five","")
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }
            5 ->{//第六个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_six","")
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }
            6 ->{//第七个广告
                val time = SPUtils.getInstance("mirirex").getString("visitor_log_is_ad_seven","")
                //判断同时是否是当天
                isSeeAd = if (time.isNotEmpty()){
                    time == DateUtil.getDateToString(DateUtil.getCurTimeLong(),"yyyy.MM.dd")
                }else{
                    false
                }
                setAdView()
            }

        }
    }
}

/*
 * Shows the user's MBTI history reports in a pull-to-refresh list and lets the user switch their
 * current type to an entry or delete one. initData gets the view models, registers the observers,
 * builds the adapter with a click callback that opens confirmation dialogs, and then starts a
 * refresh whose listener calls getData. Every server result comes back through MbtiViewModel live
 * data. A list result refills dataList, a change result restamps every item, and a delete result
 * reloads the list. dataList is the shared state that both the adapter and the dialog callbacks
 * index by item position.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirirex.cn.R
import com.mirirex.cn.adapters.MBTIHistoryReportAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.UserMBTIHistoryReportBean
import com.mirirex.cn.databinding.ActivityMbtiHistoryReportBinding
import com.mirirex.cn.dialog.MbtiChangeConfirmDialog
import com.mirirex.cn.dialog.MbtiDeleteConfirmDialog
import com.mirirex.cn.dialog.MbtiHistoryTipsDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.viewmodel.MbtiViewModel
import com.mirirex.cn.viewmodel.PersonalViewModel

import org.json.JSONObject

class MBTIHistoryReportActivity : BaseInitActivity<ActivityMbtiHistoryReportBinding>() {
    var adapter: MBTIHistoryReportAdapter? = null
    private lateinit var model: PersonalViewModel
    /**
     * Count shown in the title. It starts from the intent extra and is replaced by the size of
     * each list result.
     */
    private var size = 0
    /**
     * Type the user holds now. It is copied onto every item in dataList.
     */
    private var currentMbti = ""
    lateinit var viewModel: MbtiViewModel
    /**
     * Type picked in the change dialog. It is kept here because the changeMbtiData observer
     * applies this value rather than reading the response.
     */
    var changeMbti = ""
    /**
     * Stays -1 until a delete is confirmed.
     */
    var deleteId = -1
    var dataList: ArrayList<UserMBTIHistoryReportBean> = arrayListOf()

    companion object {
        // A null size is stored as a null extra, which initIntent reads back as 0.
        fun start(context: Context, size: Int?) {
            Intent().apply {
                setClass(context, MBTIHistoryReportActivity::class.java)
                putExtra("size", size)
            }.let {
                context.startActivity(it)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMbtiHistoryReportBinding {
        return ActivityMbtiHistoryReportBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        intent?.let {
            size = it.getIntExtra("size", 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
    }

    private fun initObserver(){
        viewModel.mbtiListData.observe(this) {
            // Ends the refresh spinner on every emission, before the null check, so a null result
            // still stops it.
            binding.smartRefresh.apply {
                if (isRefreshing) {
                    finishRefresh()
                }
            }
            it?.let {
                val data = it.data
                currentMbti = it.user_mbti
                // For example, three returned items put 3 into the title.
                size = it.data.size
                binding.tvTitle.text = getString(R.string.history_results, size)
                dataList.run{
                    clear()

                    if (data.isNotEmpty()){
                        // Each item gets the same user_mbti, so all rows judge themselves against
                        // one current type.
                        data.forEach { dataBean ->
                            dataBean.user_mbti = currentMbti
                        }
                        addAll(data)
                    }
                }

                adapter?.submitList(dataList)
                // The same dataList object is handed over each time, and the full notify redraws
                // every row from its current contents.
                adapter?.notifyDataSetChanged()
            }
        }

        viewModel.changeMbtiData.observe(this){
            // The server reply is not read. Success is taken to mean the type stored in changeMbti
            // is now current.
            currentMbti = changeMbti
            dataList.forEach { dataBean ->
                dataBean.user_mbti = currentMbti
            }
            adapter?.submitList(dataList)
            adapter?.notifyDataSetChanged()
        }

        viewModel.deleteMbtiStatus.observe(this){
            // The list stays empty until getData's result arrives through mbtiListData, which also
            // rewrites the title.
            dataList.clear()
            getData()
        }
    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this).get(PersonalViewModel::class.java)
        viewModel = ViewModelProvider(this).get(MbtiViewModel::class.java)
        initObserver()
        // pos 1 asks to switch to that item's type, and pos 2 opens an options dialog. itemPos
        // indexes dataList.
        adapter = MBTIHistoryReportAdapter(object :InterFace.PositionWithIndexTwoListener{
            override fun getIndex(pos: Int, itemPos: Int) {
                if (pos ==  1){
                    MbtiChangeConfirmDialog(object :InterFace.ConfirmListener{
                        override fun confirm() {
                            val dataBean = dataList[itemPos]
                            changeMbti = dataBean.mbti
                            val json = JSONObject()
                            json.put("mbti", changeMbti)
                            viewModel.changeMbti(NetUtil.getObject(json))
                        }
                    }).show()
                }else if (pos == 2){
                    MbtiHistoryTipsDialog(itemPos, object :InterFace.PositionWithIndexTwoListener{
                        override fun getIndex(pos: Int, itemPos: Int) {
                            // Within the options dialog, 1 opens the type description and 2 asks
                            // to confirm deletion.
                            if (pos == 1){
                                // The adapter must be set here. It is assigned before any row can
                                // be clicked.
                                val dataBean = adapter!!.getItem(itemPos) as UserMBTIHistoryReportBean
                                MBTIDescriptionActivity.start(this@MBTIHistoryReportActivity, dataBean.mbti,"view_history")
                            }else if (pos == 2){
                                MbtiDeleteConfirmDialog(object :InterFace.ConfirmListener{
                                    override fun confirm() {
                                        // The id is read when the user confirms, so the item must
                                        // still sit at itemPos at that moment.
                                        deleteId = dataList[itemPos].id
                                        val json = JSONObject()
                                        json.put("id", deleteId)
                                        viewModel.deleteMbtiHistoryList(NetUtil.getObject(json))
                                    }
                                }).show()
                            }
                        }
                    }).show()
                }
            }

        })

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        // Shows the intent's size until the first list result arrives.
        binding?.tvTitle?.text = getString(R.string.history_results, size)
        binding?.run {
            smartRefresh.setOnRefreshListener{
                getData()
            }
            // The whole history comes from one request, so paging is switched off.
            smartRefresh.setEnableLoadMore(false)
            smartRefresh.setEnableAutoLoadMore(false)
            smartRefresh.autoRefresh()
        }
    }

    private fun getData(){
        val json = JSONObject()
        // The request body is an empty JSON object.
        viewModel.getMbtiListData(NetUtil.getObject(json))
    }
}

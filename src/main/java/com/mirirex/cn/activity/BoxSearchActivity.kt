/*
 * A user-search screen with paged results and a search history that is saved as JSON in the
 * "mirirex" preferences store. onCreate builds the adapters, loads the history, registers the
 * ViewModel observers and wires the clicks, in that order. The search button, a history row,
 * pull-to-refresh and load-more all call getData. The searchDataByBox observer appends each
 * response to list, records the trimmed query in the history when page is 1, and then calls
 * refreshAdapter, which advances page. In memory, a non-empty history always ends with a type -1
 * sentinel row that draws as the "clear" button; saveHistoryData strips it before saving.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.BoxSearchHistoryData
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.databinding.ActivityBoxSearchBinding
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.BoxViewModel
import com.bumptech.glide.Glide
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.hjq.shape.view.ShapeTextView
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject
import unnamed.FontWeightHelper

class BoxSearchActivity : BaseActivity<ActivityBoxSearchBinding>() {

    private lateinit var adapter: CommonAdapter<BoxSearchUserResultBean>
    private lateinit var historyAdapter: CommonAdapter<BoxSearchHistoryData>
    private lateinit var viewModel: BoxViewModel
    /**
     * The next page to request: 1 for a new search, raised by one by refreshAdapter after each
     * response that leaves list non-empty.
     */
    private var page = 1
    /**
     * The query sent by getData. Load-more reuses it even if the text box has changed since the
     * last search.
     */
    private var keyword = ""
    /**
     * The results gathered across all loaded pages; refreshAdapter copies the whole list into the
     * adapter each time.
     */
    private val list: MutableList<BoxSearchUserResultBean> = mutableListOf()
    /**
     * The history entries followed by one type -1 sentinel when non-empty, kept separately from
     * historyAdapter.dataList and copied into it by refreshHistoryAdapter.
     */
    private val historyList: MutableList<BoxSearchHistoryData> = mutableListOf()
    /**
     * The user whose friend data was last requested; the getFriendDataNewStatus observer opens
     * that user's page.
     */
    private var clickUserId = -1

    override fun provideLayout(): Int {
        return R.layout.activity_box_search
    }

    companion object {
        fun startBoxSearchActivity(context: Context) {
            val intent = Intent(context, BoxSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BoxViewModel::class.java)
        FontWeightHelper.setWeight(binding.btnBack, 500)
        initView()
        initAdapter()
        // This must run after initAdapter, because refreshHistoryAdapter uses the lateinit
        // historyAdapter.
        getHistoryData()
        initObserver()
        initClick()
    }

    private fun getHistoryData() {
        val jsonData = SPUtils.getInstance("mirirex").getString("box_search_history")
        Log.e("getHistoryData", "getHistoryData中得到的jison == $jsonData")
        val tempList = mutableListOf<BoxSearchHistoryData>()
        // A cleared history is saved as "[]", which is non-empty text but parses to an empty list,
        // so no sentinel is added.
        if (jsonData.isNotEmpty()) {
            val temp: List<BoxSearchHistoryData> =
                Gson().fromJson(jsonData, object : TypeToken<List<BoxSearchHistoryData>>() {}.type)
            tempList.addAll(temp)
        }
        historyList.clear()
        historyList.addAll(tempList)
        if (historyList.isNotEmpty()) {
            // The trailing sentinel becomes the row that shows the clear-all button.
            historyList.add(BoxSearchHistoryData(-1, ""))
        }
        Log.e("getHistoryData", "getHistoryData得到的数据大小 ==${historyList.size}")
        refreshHistoryAdapter()
    }

    private fun refreshHistoryAdapter() {
        historyAdapter.dataList.clear()
        historyAdapter.dataList.addAll(historyList)
        historyAdapter.notifyDataSetChanged()
    }

    private fun saveHistoryData() {
        val tempList = mutableListOf<BoxSearchHistoryData>()
        if (historyList.isNotEmpty()) {
            for (item in historyList) {
                // The sentinel is left out so it is never saved; an empty history saves as "[]".
                if (item.type != -1) {
                    tempList.add(item)
                }
            }
        }
        Log.e("saveHistoryData", "saveHistoryData保存的 tempList数据大小 ==${tempList.size}")
        val jsonStr = Gson().toJson(tempList)
        Log.e("saveHistoryData", "saveHistoryData保存的 数据json ==$jsonStr")
        SPUtils.getInstance("mirirex").put("box_search_history", jsonStr)
    }

    private fun searchByHistory(content: String) {
        // setText fires afterTextChanged, which shows the search button because the text is
        // non-empty.
        binding.etSearch.setText(content)
        binding.etSearch.setSelection(content.length)
        keyword = content
        page = 1
        list.clear()
        getData()
    }

    private fun initAdapter() {
        historyAdapter = object : CommonAdapter<BoxSearchHistoryData>(R.layout.item_box_search_history) {
            override fun convert(holder: ViewHolder?, t: BoxSearchHistoryData?, position: Int) {
                val linContent = holder!!.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val btnDelete = holder.contentView.findViewById<ImageView>(R.id.btn_delete)
                val consBtn = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_btn)
                val btnClear = holder.contentView.findViewById<ShapeTextView>(R.id.btn_clear)
                // Only type 0 shows a text row; any other type, such as the -1 sentinel, shows the
                // clear button instead.
                if (t!!.type == 0) {
                    linContent.visibility = View.VISIBLE
                    consBtn.visibility = View.GONE
                    tvContent.text = t.content
                } else {
                    linContent.visibility = View.GONE
                    consBtn.visibility = View.VISIBLE
                }
                linContent.setOnClickListener {
                    searchByHistory(t.content)
                }
                btnDelete.setOnClickListener {
                    // position is captured at bind time. The full notifyDataSetChanged below
                    // rebinds every row, so each position matches the list again after a removal.
                    historyList.removeAt(position)
                    historyAdapter.dataList.removeAt(position)
                    // A size of 1 means only the sentinel is left, so both lists are emptied and
                    // no lone clear button remains.
                    if (historyList.size == 1) {
                        historyList.clear()
                        historyAdapter.dataList.clear()
                    }
                    historyAdapter.notifyDataSetChanged()
                    saveHistoryData()
                }
                btnClear.setOnClickListener {
                    historyList.clear()
                    historyAdapter.dataList.clear()
                    historyAdapter.notifyDataSetChanged()
                    saveHistoryData()
                }
            }
        }
        binding.recHistory.adapter = historyAdapter
        binding.recHistory.layoutManager =
            LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false)

        adapter = object : CommonAdapter<BoxSearchUserResultBean>(R.layout.item_search_follow_or_fans_user_result) {
            override fun convert(holder: ViewHolder?, t: BoxSearchUserResultBean?, position: Int) {
                val ivAvatar = holder!!.contentView.findViewById<RadiusImageView>(R.id.iv_avatar)
                val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvFansCount = holder.contentView.findViewById<TextView>(R.id.tv_fans_count)
                val tvTw = holder.contentView.findViewById<TextView>(R.id.tv_tw)
                Glide.with(this@BoxSearchActivity).load(t!!.header).apply(OptionsUtils.headerOptions).into(ivAvatar)
                tvFansCount.text = "${t.fansCount}人关注"
                val name = t.nickname
                // This local keyword hides the field, so the highlight follows the text box now,
                // not the last query sent.
                val keyword = binding.etSearch.text.trim().toString()
                tvName.text = KeywordHighlightUtil.highlightKeyword(
                    name,
                    keyword,
                    R.color.color_2F93FC_1A89FC
                )
                tvTw.setOnClickListener {
                    val currentId = CurrentUserPreferences.getUserInfo()?.id
                    // Tapping yourself opens the anonymous preview at once and sends no friend
                    // request.
                    if (currentId != null && currentId == t.user_id) {
                        BoxAnonymousPreviewActivity.start(this@BoxSearchActivity)
                        return@setOnClickListener
                    }
                    clickUserId = t.user_id
                    val obj = JSONObject()
                    // The friend request always starts from zero for last_top_up and last_id. The
                    // result comes back through getFriendDataNewStatus in initObserver.
                    obj.put("friend_id", clickUserId)
                    obj.put("last_top_up", 0)
                    obj.put("last_id", 0)
                    viewModel.getFriendDataNew(NetUtil.getObject(obj))
                }

                holder.itemView.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        this@BoxSearchActivity, 0, t.user_id.toString(), ""
                    )
                }
            }
        }
        binding.recContent.adapter = adapter
        binding.recContent.layoutManager =
            LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Runs when the text box is emptied: it clears the results and hides the list, the no-data
     * view and the search button. keyword is left unchanged.
     */
    private fun reSetView() {
        binding.tvSearch.visibility = View.GONE
        list.clear()
        page = 1
        adapter.dataList.clear()
        adapter.notifyDataSetChanged()
        binding.tvNoData.visibility = View.GONE
        binding.smartRefresh.visibility = View.GONE
    }

    private fun refreshAdapter() {
        // An empty list after page 1 keeps the no-data view. An empty list on a later page cannot
        // occur, because list still holds the earlier pages.
        if (list.isEmpty()) {
            if (page == 1) {
                //显示无数据
                binding.tvNoData.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
            }
        } else {
            //隐藏掉无数据
            binding.tvNoData.visibility = View.GONE
            binding.smartRefresh.visibility = View.VISIBLE
            //显示有数据
            page += 1
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        viewModel.getFriendDataNewStatus.observe(this, {
            if (it) {
                BoxAnonymousHomeActivity.start(this, clickUserId)
                // Resetting the flag to false stops the home page from opening again when the
                // observer fires with the old true value.
                viewModel.getFriendDataNewStatus.postValue(false)
            }
        })
        viewModel.searchDataByBox.observe(this, {
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            // Results are shown in this group order: app IDs first, then phone matches, then
            // nicknames.
            list.addAll(it.appIds)
            list.addAll(it.iphones)
            list.addAll(it.nicknames)
            // This check runs before refreshAdapter raises page, so only a first page updates the
            // history; pull-to-refresh also counts.
            if (page == 1) {
                val content = binding.etSearch.text.trim().toString()
                Log.e("initObserver", "initObserver中得到的搜索数据content ==$content")
                // Removing any existing equal entry first makes a repeated query move to the top
                // instead of appearing twice.
                historyList.removeIf { data -> data.content == content }
                if (historyList.size >= 13) {
                    // size-2 is the oldest real entry, just before the sentinel. With 12 entries
                    // plus the sentinel (13 items), index 11 is dropped and the new query is
                    // inserted at 0, so the history holds at most 12 entries.
                    historyList.removeAt(historyList.size - 2)
                }
                if (historyList.isEmpty()) {
                    // An empty history has no sentinel yet, so one is added here after the first
                    // entry.
                    historyList.add(BoxSearchHistoryData(0, content))
                    historyList.add(BoxSearchHistoryData(-1, ""))
                } else {
                    historyList.add(0, BoxSearchHistoryData(0, content))
                }
                refreshHistoryAdapter()
                saveHistoryData()
            }
            refreshAdapter()
        })
    }

    private fun getData() {
        val obj = JSONObject()
        // The page number is sent as a string, while friend_id above is sent as a number.
        obj.put("page", page.toString())
        obj.put("search", keyword)
        viewModel.searchByFollowAndFans(NetUtil.getObject(obj))
    }

    fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.tvSearch.setOnClickListener {
            // The untrimmed text is sent, but the history records the trimmed text.
            keyword = binding.etSearch.text.toString()
            page = 1
            list.clear()
            getData()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (binding.etSearch.text.toString().isEmpty()) {
                    // Emptying the text resets the results; any other text only shows the search
                    // button.
                    reSetView()
                } else {
                    binding.tvSearch.visibility = View.VISIBLE
                }
            }
        })

        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
        binding.smartRefresh.setOnRefreshListener {
            // A refresh starts over from page 1 and drops the gathered results before asking
            // again.
            page = 1
            list.clear()
            getData()
        }
    }

    fun initView() {
        // Focus and the keyboard are requested 200 ms after posting to the main looper, not at
        // once.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(binding.etSearch)
        }, 200)
    }
}

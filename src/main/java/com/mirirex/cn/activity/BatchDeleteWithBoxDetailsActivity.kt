/*
 * Shows one month-based bucket of received or sent box messages, chosen by the "type" and "time"
 * extras, so the user can batch-delete them. onCreate reads the extras, derives answer and the
 * title, builds the adapter that matches type, and calls autoRefresh, which triggers the refresh
 * listener and then getData. Results arrive through the BoxViewModel LiveData observers, which
 * page the shared dataList and redraw the counter. Item taps toggle entries in selectList, and the
 * delete button sends those ids to the matching delete call. A successful delete reloads page 1
 * and posts a bus event.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.adapters.BoxReceivedMessageAdapter
import com.mirirex.cn.adapters.BoxSentMessageAdapter
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.ActivityBatchDeleteWithBoxDetailsBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxSentFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject
import unnamed.FontWeightHelper

class BatchDeleteWithBoxDetailsActivity : BaseActivity<ActivityBatchDeleteWithBoxDetailsBinding>() {
    lateinit var boxViewModel: BoxViewModel
    private lateinit var boxSentFragmentViewMode: BoxSentFragmentViewMode
    private lateinit var boxReceivedFragmentViewMode: BoxReceivedFragmentViewMode
    private var boxReceivedMessageAdapter: BoxReceivedMessageAdapter? = null
    private var boxSentMessageAdapter: BoxSentMessageAdapter? = null
    /**
     * Accumulates every page loaded so far and is the list handed to the adapter; the item-click
     * handlers index into it by adapter position.
     */
    private var dataList = arrayListOf<BoxMessageDataBean>()
    /**
     * Holds the items whose isSelectByDelete has been toggled to false, since every item arrives
     * with it set to true; the delete request sends exactly these ids.
     */
    val selectList = arrayListOf<BoxMessageDataBean>()
    /**
     * Number of the next page to request. A refresh or a successful delete resets it to 1, and a
     * non-empty response advances it.
     */
    private var page = 1
    /**
     * 1 and 2 use the received adapter and the "One" fetch and "Three" delete calls; 3 and 4 use
     * the sent adapter and the "Two"/"Four" calls. Any other value creates no adapter and sends no
     * request.
     */
    var type = 0
    /**
     * Set only by the first data response; setBottomBtnView reads it, so it must not run before
     * data has loaded.
     */
    private lateinit var unreadInfo: BoxLetterUnreadBean
    /**
     * Derived from type in initView and sent with every fetch, every delete and each bus event.
     */
    var answer = 0
    /**
     * Month count that is sent as "time" with time_type "month" and also picks the title's age
     * label; it defaults to 1 when the extra is missing.
     */
    var time = 1
    override fun provideLayout(): Int =
        R.layout.activity_batch_delete_with_box_details

    companion object {
        /**
         * Both extras are read back in onCreate with defaults of 0 for type and 1 for time.
         */
        fun startBatchDeleteWithBoxDetailsActivity(context: Context, type: Int, time: Int) {
            val intent = Intent(context, BatchDeleteWithBoxDetailsActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("time", time)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        boxViewModel = ViewModelProvider(this)[BoxViewModel::class.java]
        boxSentFragmentViewMode = ViewModelProvider(this)[BoxSentFragmentViewMode::class.java]
        boxReceivedFragmentViewMode =
            ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]
        type = intent.getIntExtra("type", 0)
        time = intent.getIntExtra("time", 1)
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        // initView must run before the first getData because it sets answer. Adapters must exist
        // before data arrives, because the observers only update adapters that are not null.
        initView()
        initClick()
        initAdapter()
        initObserver()

        // Triggers the refresh listener set in initClick, which performs the first load with page
        // 1.
        binding.smartRefresh.autoRefresh()
    }

    /**
     * 初始化观察者
     */
    private fun initObserver() {
        // The "Three" delete applies to types 1 and 2. On success the selection is cleared and
        // page 1 is reloaded directly, without going through the refresh listener.
        boxViewModel.boxDeleteThreeStatus.observe(this) { it ->
            toastCenter("删除成功")
            selectList.clear()
            page = 1
            getData()
            // Posts the answer value on the bus channel for received-box listeners elsewhere; the
            // sent-side observer below uses its own channel name.
            ChatUIKitFlowBus.with<MessageEvent<*>>("received_box_up_date_by_delete")
                .post(lifecycleScope, MessageEvent("received_box_up_date_by_delete", answer))
        }
        boxViewModel.boxDeleteFourStatus.observe(this) { it ->
            toastCenter("删除成功")
            selectList.clear()
            page = 1
            getData()
            ChatUIKitFlowBus.with<MessageEvent<*>>("send_box_up_date_delete")
                .post(lifecycleScope, MessageEvent("send_box_up_date_delete", answer))
        }

        // Handles results for types 1 and 2; for other types boxReceivedMessageAdapter is null, so
        // only the shared list, counter and empty view change.
        boxViewModel.boxGetDataByTimeOneData.observe(this) { data ->
            if (binding.smartRefresh.isRefreshing) binding.smartRefresh.finishRefresh()
            if (binding.smartRefresh.isLoading) binding.smartRefresh.finishLoadMore()
            unreadInfo = data.unread
            data.data.let {
                // A first-page response replaces the list, while later pages append to it.
                if (page == 1) dataList.clear()
                if (it.isNotEmpty()) {
                    // Example: page 1 returns 20 items, so page becomes 2 and load-more asks for
                    // page 2. An empty response leaves page unchanged, so the next load-more
                    // repeats the same page.
                    page++
                    it.forEach { dataItem ->
                        dataItem.isShowDeleteButton = true
                        // New items start selected, which keeps them out of selectList until the
                        // user taps them.
                        dataItem.isSelectByDelete = true
                    }
                    dataList.addAll(it)
                }
            }
            // Runs before the empty check, so the bottom menu is shown and the counter updated
            // even when no items are returned.
            setBottomBtnView()
            if (dataList.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE

                // The same dataList instance is submitted on every load, and notifyDataSetChanged
                // then redraws every row regardless of diffing.
                boxReceivedMessageAdapter?.submitList(dataList)
                boxReceivedMessageAdapter?.notifyDataSetChanged()
            }
        }

        // Same paging as the observer above, but for types 3 and 4, and it updates the sent
        // adapter.
        boxViewModel.boxGetDataByTimeTwoData.observe(this) { data ->
            if (binding.smartRefresh.isRefreshing) binding.smartRefresh.finishRefresh()
            if (binding.smartRefresh.isLoading) binding.smartRefresh.finishLoadMore()
            unreadInfo = data.unread
            data.data.let {
                if (page == 1) dataList.clear()
                if (it.isNotEmpty()) {
                    page++
                    it.forEach { dataItem ->
                        dataItem.isShowDeleteButton = true
                        dataItem.isSelectByDelete = true
                    }
                    dataList.addAll(it)
                }
            }
            setBottomBtnView()
            if (dataList.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE

                boxSentMessageAdapter?.submitList(dataList)
                boxSentMessageAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sends the same filters used by the delete request, plus page, to the fetch call that matches
     * type.
     */
    private fun getData() {
        val params = JSONObject().apply {
            put("page", page)
            put("answer", answer)
            put("time", time)
            put("time_type", "month")
        }
        when (type) {
            1, 2 -> {
                boxViewModel.boxGetDataByTimeOne(NetUtil.getObject(params))
            }

            3, 4 -> {
                boxViewModel.boxGetDataByTimeTwo(NetUtil.getObject(params))
            }
        }
    }


    /**
     * 设置底部按钮的数量、颜色及显示
     */
    private fun setBottomBtnView() {
        // Example: unreadInfo.count is 10 and two items are toggled off, so the counter shows
        // "(8/10)".
        binding.tvBoxNum.text =
            "(${(unreadInfo.count - selectList.size)}/${(unreadInfo.count)})"

        // The delete button is enabled only while at least one counted item remains selected; it
        // greys out when the difference reaches 0 or below.
        if ((unreadInfo.count - selectList.size) > 0) {
            binding.tvDeleteBox.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.profile_cancel_account_color
                )
            )
            binding.tvDeleteBox.isEnabled = true
        } else {
            binding.tvDeleteBox.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_a2a2a2
                )
            )
            binding.tvDeleteBox.isEnabled = false
        }
        binding.bottomMenu.visibility = View.VISIBLE
    }


    private fun queryReceivedLetterData(
        item: BoxMessageDataBean,
        view: View,
        goType: String
    ) {
        // The coroutine is tied to lifecycleScope, so it stops when the activity is destroyed if
        // it has not already been cancelled.
        lifecycleScope.launch {
            boxReceivedFragmentViewMode.queryLetterDetail(item.id)
                .onStart {

                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    // Cancelling the launching coroutine on error stops the collect below, which
                    // would otherwise stay suspended on the StateFlow.
                    ToastUtils.showToast(it.description)
                    this@launch.cancel()
                }
                .stateIn(
                    this,
                    SharingStarted.WhileSubscribed(5000),
                    null
                )
                .collect {
                    // stateIn starts with null, so the first emission is skipped and the code acts
                    // only on the loaded detail.
                    if (it != null) {
                        when (goType) {
                            "goDetail" -> {
                                // Rows with received_top_up at 0 get a white background, posted to
                                // run after the current frame's work.
                                if (item.received_top_up == 0) {
                                    view.postDelayed({
                                        view.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@BatchDeleteWithBoxDetailsActivity,
                                                R.color.white
                                            )
                                        )
                                    }, 0)
                                }
                                // The detail screen gets letter_id, unlike the sent variant, which
                                // passes item.id.
                                ReceivedBoxAnonymousMessageActivity.start(
                                    this@BatchDeleteWithBoxDetailsActivity,
                                    item.letter_id,
                                    it,
                                    answer
                                )
                            }
                            else -> {
                                BoxAnonymousMessageSettingActivity.start(
                                    this@BatchDeleteWithBoxDetailsActivity,
                                    it,
                                    "RECEIVED_MESSAGE_PAGE"
                                )
                            }
                        }
                        // A StateFlow never completes, so after one navigation this cancel ends
                        // collection and prevents a repeat navigation on later emissions.
                        this@launch.cancel()
                    }
                }
        }
    }

    /**
     * Mirrors queryReceivedLetterData but uses the sent view model, send_top_up and the sent-page
     * screens.
     */
    private fun querySentLetterData(
        item: BoxMessageDataBean,
        view: View,
        goType: String
    ) {

        lifecycleScope.launch {
            boxSentFragmentViewMode.queryLetterDetail(item.id)
                .onStart {

                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                    this@launch.cancel()
                }
                .stateIn(
                    this,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null
                )
                .collect {
                    if (it != null) {
                        when (goType) {
                            "goDetail" -> {
                                if (item.send_top_up == 0) {
                                    view.postDelayed({
                                        view.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this@BatchDeleteWithBoxDetailsActivity,
                                                R.color.white
                                            )
                                        )
                                    }, 0)
                                }
                                // The sent detail screen receives item.id where the received side
                                // uses letter_id.
                                SentBoxAnonymousMessageActivity.start(
                                    this@BatchDeleteWithBoxDetailsActivity,
                                    item.id,
                                    it,
                                    answer
                                )
                            }
                            else -> {
                                BoxAnonymousMessageSettingActivity.start(
                                    this@BatchDeleteWithBoxDetailsActivity,
                                    it,
                                    "SENT_MESSAGE_PAGE"
                                )
                            }
                        }
                        this@launch.cancel()
                    }
                }
        }
    }

    /**
     * Builds only the adapter that matches type and attaches it to recContent; the observers rely
     * on the other adapter staying null.
     */
    private fun initAdapter() {
        when (type) {
            1, 2 -> {
                boxReceivedMessageAdapter = BoxReceivedMessageAdapter().apply {
                    setOnItemClickListener { adapter, view, position ->
                        if (dataList[position].isSelectByDelete) {
                            // Items tapped while selected go into selectList before the flag
                            // flips, and items that are selected again after the flip leave it.
                            // Example: a first tap on a row adds it and sets the flag to false; a
                            // second tap sets it to true and removes it.
                            selectList.add(dataList[position])
                        }
                        dataList[position].isSelectByDelete = !dataList[position].isSelectByDelete

                        notifyItemChanged(position)
                        if (dataList[position].isSelectByDelete) {
                            selectList.remove(dataList[position])
                        }
                        setBottomBtnView()
                    }
                }


                // The "more" icon opens the settings screen for that letter through
                // queryReceivedLetterData with "goSetting".
                boxReceivedMessageAdapter?.addOnItemChildClickListener(R.id.iv_more) { adapter, view, position ->
                    val item = adapter.getItem(position) as BoxMessageDataBean
                    queryReceivedLetterData(item, view, "goSetting")
                }
                binding.recContent.layoutManager =
                    LinearLayoutManager(this)
                binding.recContent.adapter = boxReceivedMessageAdapter
            }

            3, 4 -> {
                // Same toggle logic as the received adapter, applied to the sent list.
                boxSentMessageAdapter = BoxSentMessageAdapter().apply {
                    setOnItemClickListener { adapter, view, position ->
                        if (dataList[position].isSelectByDelete) {
                            selectList.add(dataList[position])
                        }
                        dataList[position].isSelectByDelete = !dataList[position].isSelectByDelete

                        notifyItemChanged(position)
                        if (dataList[position].isSelectByDelete) {
                            selectList.remove(dataList[position])
                        }
                        setBottomBtnView()
                    }
                }

                boxSentMessageAdapter?.addOnItemChildClickListener(R.id.iv_more) { adapter, view, position ->
                    val item = adapter.getItem(position) as BoxMessageDataBean
                    querySentLetterData(item, view, "goSetting")
                }

                binding.recContent.layoutManager =
                    LinearLayoutManager(this)
                binding.recContent.adapter = boxSentMessageAdapter
            }
        }
    }

    /**
     * Maps type to answer: types 1 and 4 give 0, types 2 and 3 give 1, and any other type keeps
     * the initial 0.
     */
    private fun initView() {
        when (type) {
            1 -> {
                answer = 0
            }

            2 -> {
                answer = 1
            }

            3 -> {
                answer = 1
            }

            4 -> {
                answer = 0
            }
        }
        // Picks a category label per type; an unknown type gives an empty label.
        val categoryLabel = when (type) {
            1 -> {
                "未回答"
            }

            2 -> {
                "已回答"
            }

            3 -> {
                "有回应"
            }

            4 -> {
                "待回应"
            }

            else -> ""
        }

        val ageLabel = when (time) {
            1 -> {
                "1个月前的"
            }

            2 -> {
                "2个月前的"
            }

            3 -> {
                "3个月前的"
            }

            6 -> {
                "半年前的"
            }

            12 -> {
                "一年前的"
            }

            else -> ""
        }

        // The title is the age label followed by the category label. A time outside 1, 2, 3, 6 or
        // 12 contributes nothing.
        binding.tvTitle.text = ageLabel + categoryLabel
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.tvCancelBox.setOnClickListener {
            finish()
        }


        // A refresh clears the selection because page 1 replaces dataList with fresh items that
        // all start selected.
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            selectList.clear()
            getData()
        }

        // Reuses the current page value, which the observers advance only after a non-empty
        // response.
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }

        // The request is sent only after the user confirms in BoxDeleteConfirmDialog.
        binding.tvDeleteBox.setOnClickListener {
            BoxDeleteConfirmDialog(0, object : InterFace.ConfirmListener {
                override fun confirm() {
                    var ids = ""
                    selectList.forEach {
                        // Builds a comma-separated id string. Example: selected ids 5 and 9 give
                        // "5,9".
                        ids = if (ids.isEmpty()) {
                            (it.id.toString())
                        } else {
                            "$ids,${it.id.toString()}"
                        }
                    }
                    val params = JSONObject().apply {
                        put("ids", ids)
                        put("answer", answer)
                        put("time", time)
                        put("time_type", "month")
                    }
                    // Sends the delete to the call that matches type; its status observer then
                    // reloads the list and posts the bus event.
                    when (type) {
                        1, 2 -> {
                            boxViewModel.boxDeleteThree(NetUtil.getObject(params))
                        }

                        3, 4 -> {
                            boxViewModel.boxDeleteFour(NetUtil.getObject(params))
                        }
                    }


                }
            }).show()
        }
    }

}

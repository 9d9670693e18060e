/*
 * Shows one tab of the user's sent letters as a paged list and keeps it in step with events from
 * elsewhere in the app. answerType picks the tab: 0 is the awaiting-reply tab and any other value
 * the replied tab. queryData loads pages from BoxSentFragmentViewMode using the update_time
 * cursor: an empty cursor replaces dataList and any other value appends to it. Edit mode adds
 * per-row selection into selectList, and the confirmed ids go to BoxViewModel, whose delete-status
 * observer reloads the first page. Many ChatUIKitFlowBus listeners mutate dataList in place
 * (reorder, mark read, remove) or reload it, and then tell the adapter.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.BatchDeleteWithBoxActivity
import com.mirirex.cn.activity.BoxAnonymousMessageSettingActivity
import com.mirirex.cn.activity.SearchBoxMessageActivity
import com.mirirex.cn.activity.SentBoxAnonymousMessageActivity
import com.mirirex.cn.adapters.BoxSentMessageAdapter
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageSetReadBean
import com.mirirex.cn.bean.BoxMessageUpdateBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.FragmentBoxSentBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxSentFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject

/**
 * Instances come from Builder.build, which sets answerType before the fragment is attached.
 */
class BoxSentFragment : ChatUIKitBaseFragment<FragmentBoxSentBinding?>(),
    View.OnClickListener {
    private var first = false

    /**
     * Assigned only in queryData's collector from the response's unread part, so setBottomBtnView
     * and showSearchView need at least one successful query before they read count.
     */
    lateinit var unreadInfo: BoxLetterUnreadBean
    lateinit var boxViewModel: BoxViewModel

    /**
     * Created in initData; the click and bus handlers below use it with !!, so they need initData
     * to have run first.
     */
    var adapter: BoxSentMessageAdapter? = null
    /**
     * The single backing list passed to adapter.submitList; handlers mutate it in place and then
     * notify the adapter themselves.
     */
    val dataList = ArrayList<BoxMessageDataBean>()
    /**
     * Holds the same bean objects that are in dataList, so removal by object matches the row that
     * was tapped.
     */
    val selectList: MutableList<BoxMessageDataBean> = ArrayList()
    /**
     * 0 means normal mode and 1 means edit mode with delete checkboxes shown; setEditTextView
     * handles only these two values.
     */
    var editStatus = 0 //默认未点击编辑按钮
    /**
     * Paging cursor: "" asks for the first page, otherwise it holds the update_time of the last
     * loaded item. queryData also checks it to decide between finishing a refresh and finishing a
     * load-more.
     */
    var update_time = ""
    /**
     * Compared against tab numbers carried by bus events, so each event only affects the matching
     * tab's instance.
     */
    var answerType = 1 //0=待回复(未回复)
    /**
     * Set by the scroll preloader and cleared when the query completes or fails; it stops the
     * load-more listener from sending a second request for the same page.
     */
    var isLoadingMore = false
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBoxSentBinding {
        return FragmentBoxSentBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * initObserver reads the lateinit boxViewModel, so initViewModel must already have run;
     * initClick dereferences binding with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initClick()
        initBus()
    }

    /**
     * Tied to viewLifecycleOwner, so the subscription ends with the view. It updates the reply
     * text of the first row whose id matches and whose text differs, then redraws only that row.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<BoxMessageDetailReplyLetterBean>("box_send_reply_content_change").register(
            viewLifecycleOwner
        ) { letterBean: BoxMessageDetailReplyLetterBean ->
            for ((i, bean) in dataList.withIndex()) {
                if (letterBean.letter_id == bean.id && bean.reply_content != letterBean.content) {
                    bean.reply_content = letterBean.content
                    adapter!!.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * After a batch delete succeeds, it drops the selection and the whole list and resets the
     * cursor, so the reload starts from the first page. editStatus is left as it is, and queryData
     * marks the reloaded items as deletable if edit mode is still on.
     */
    private fun initObserver() {
        boxViewModel.boxDeleteTwoStatus.observe(viewLifecycleOwner) {
            toastCenter(requireActivity(), "删除成功")
            selectList.clear()
            dataList.clear()
            update_time = ""
            queryData("init")
        }
    }

    /**
     * Mode 0 shows the edit button and asks the host, over the bus, to show its bottom menu; mode
     * 1 hides both, leaving room for the cancel and delete bar.
     */
    private fun setEditTextView() {
        //切换编辑状态视图
        when (editStatus) {
            0 -> {
                binding!!.btnEdit.visibility = View.VISIBLE
                ChatUIKitFlowBus.with<String>("bottom_menu_show_by_box")
                    .post(lifecycleScope, "bottom_menu_show_by_box")
            }

            1 -> {
                binding!!.btnEdit.visibility = View.GONE
                ChatUIKitFlowBus.with<String>("bottom_menu_hide_by_box")
                    .post(lifecycleScope, "bottom_menu_hide_by_box")
            }
        }
    }

    private fun initClick() {
        // Leaving edit mode clears both the selection and the per-row checkbox flags before
        // switching the view back to mode 0.
        binding!!.tvCancelBox.setOnClickListener {
            selectList.clear()
            for (item in dataList) {
                item.isSelectByDelete = false
                item.isShowDeleteButton = false
            }
            adapter!!.notifyDataSetChanged()
            editStatus = 0
            setEditTextView()
            setBottomBtnView()
        }
        // Joins the selected ids with commas, so ids 5, 9 and 12 become "5,9,12". The button is
        // only enabled while selectList is not empty; see setBottomBtnView.
        binding!!.tvDeleteBox.setOnClickListener {
            BoxDeleteConfirmDialog(0, object : InterFace.ConfirmListener {
                override fun confirm() {
                    var ids = ""
                    for (bean in selectList) {
                        if (ids.isEmpty()) {
                            ids = "" + bean.id
                        } else {
                            ids = "$ids,${bean.id}"
                        }
                    }
                    val json = JSONObject()
                    json.put("ids", ids)
                    boxViewModel.boxDeleteTwo(NetUtil.getObject(json))
                }
            }).show()
        }

        // The batch screen is told which list to show: the awaiting-reply tab (0) maps to 4 and
        // every other tab maps to 3.
        binding!!.btnSelect.setOnClickListener {
            val selectType = if (answerType == 0) {
                4
            } else {
                3
            }
            BatchDeleteWithBoxActivity.startBatchDeleteWithBoxActivity(
                requireContext(),
                selectType
            )
        }

        // Entering edit mode shows a checkbox on every loaded row; rows loaded later get the same
        // flag in queryData.
        binding!!.btnEdit.setOnClickListener {
            editStatus = 1
            for (item in dataList) {
                item.isShowDeleteButton = true
            }
            adapter!!.notifyDataSetChanged()
            setEditTextView()
        }
        // Toggles the small corner button on other screens through bus events: shown when
        // scrolling stops, hidden while it moves. initData adds a second scroll listener for
        // preloading.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止后，会出现左下角小方块
                    ChatUIKitFlowBus.with<String>("box_square_btn_is_show_one")
                        .post(lifecycleScope, "box_square_btn_is_show_one")
                } else {
                    //滑动中，会影藏左下角小方块
                    ChatUIKitFlowBus.with<String>("box_square_btn_is_show_two")
                        .post(lifecycleScope, "box_square_btn_is_show_two")
                }
            }
        })
    }

    /**
     * Uses answerType as it stands now; a value restored from saved state is applied again in
     * onViewStateRestored.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (binding != null) {
            if (answerType == 0) {
                binding!!.tvSearch.text = getString(R.string.search_not_replied)
            } else {
                binding!!.tvSearch.text = getString(R.string.search_has_replied)
            }
        }
    }

    /**
     * Both view models are scoped to this fragment, so each tab instance has its own pair.
     */
    override fun initViewModel() {
        super.initViewModel()
        model = ViewModelProvider(this)[BoxSentFragmentViewMode::class.java]
        boxViewModel = ViewModelProvider(this)[BoxViewModel::class.java]
    }

    /**
     * On the first resume it starts the pull-to-refresh animation, which runs the refresh listener
     * set in initListener and loads the first page.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        this.first = first
        if (first) {
            binding?.smartRefresh?.autoRefresh()
        }
    }

    private lateinit var model: BoxSentFragmentViewMode
    /**
     * Set once a page comes back empty and cleared on a first-page load; while it is set, the
     * scroll preloader does nothing.
     */
    var noMoreData = false
    /**
     * Shows "(selected/total)", for example "(2/15)" with two rows ticked and an unread count of
     * 15. The delete button is enabled and coloured only when at least one row is selected.
     */
    internal fun setBottomBtnView() {
        if (binding == null) return
        binding!!.tvBoxNum.text =
            "(" + selectList.size + "/" + unreadInfo.count + ")"
        if (selectList.size > 0) {
            binding!!.tvDeleteBox.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.profile_cancel_account_color
                )
            )
            binding!!.tvDeleteBox.isEnabled = true
        } else {
            binding!!.tvDeleteBox.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_a2a2a2
                )
            )
            binding!!.tvDeleteBox.isEnabled = false
        }
    }

    override fun initData() {
        super.initData()
        adapter = BoxSentMessageAdapter()
        // In edit mode, a tap toggles selection: the bean is removed if it was ticked, the flag
        // flips, and it is added back if it is now ticked, so selectList never holds the same bean
        // twice. Outside edit mode, the row turns gray and the letter's detail is fetched before
        // the detail screen opens.
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (dataList[position].isShowDeleteButton) {
                if (dataList[position].isSelectByDelete) {
                    selectList.remove(dataList[position])
                }
                dataList[position].isSelectByDelete = !dataList[position].isSelectByDelete
                adapter.notifyItemChanged(position)
                if (dataList[position].isSelectByDelete) {
                    selectList.add(dataList[position])
                }
                setBottomBtnView()
            } else {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray4))
                val item = adapter.getItem(position) as BoxMessageDataBean
                queryLetterData(item, view, "goDetail")
            }
        }
        // The more icon fetches the same detail but opens the settings screen instead.
        adapter?.addOnItemChildClickListener(
            R.id.iv_more
        ) { adapter: BaseQuickAdapter<BoxMessageDataBean, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as BoxMessageDataBean
            queryLetterData(
                item,
                view,
                "goSetting"
            )
        }

        if (binding != null) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.recyclerView?.adapter = adapter
        // Preloads the next page while the user scrolls down, before the list end is reached.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断滑动方向（只处理向下滑动）
                if (dy <= 0) return

                // 获取 LayoutManager（假设是线性布局）
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                // 计算总项目数和最后可见项位置
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // 当前不在加载中且还有更多数据时触发加载
                if (!isLoadingMore && !noMoreData && totalItemCount > 0 && binding?.smartRefresh?.isRefreshing != true) {
                    // 提前3项触发加载（可根据实际体验调整阈值）
                    val preloadThreshold = 3
                    // With a threshold of 3 and 20 items, loading starts once position 17 is
                    // visible (17 >= 20 - 3). The cursor becomes the last item's update_time so
                    // the query appends.
                    if (lastVisibleItemPosition >= totalItemCount - preloadThreshold) {
                        isLoadingMore = true // 标记开始加载
                        //获取最后一条数据的time
                        update_time = dataList[dataList.size - 1].update_time
                        queryData("preload")
                    }
                }
            }
        })
    }

    /**
     * Fetches a letter's detail and then navigates; a null result does nothing. goType "goDetail"
     * opens the detail screen and any other value opens the settings screen.
     */
    private fun queryLetterData(
        item: BoxMessageDataBean,
        view: View,
        goType: String,
    ) {
        lifecycleScope.launch {
            model.queryLetterDetail(item.id).onStart {

            }.onCompletion {
                // Runs on success and on failure, so any loading indicator is always dismissed.
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }
                .collect {
                    it?.let {
                        if ("goDetail" == goType) {
                            // Only rows that are not pinned get their normal background back, 50
                            // ms after the press highlight.
                            if (item.send_top_up == 0) {
                                //未置顶
                                view.postDelayed({
                                    view.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.color_ffffff_1C1C1E
                                        )
                                    )
                                }, 50)
                            }

                            SentBoxAnonymousMessageActivity.start(
                                requireContext(),
                                item.id,
                                it,
                                answerType
                            )
                        } else {
                            // The "SENT_MESSAGE_PAGE" tag comes back in the modify_* bus events
                            // handled in initListener, which is how this fragment knows to reload.
                            BoxAnonymousMessageSettingActivity.start(
                                requireContext(),
                                it,
                                "SENT_MESSAGE_PAGE"
                            )
                        }
                    }
                }
        }
    }

    /**
     * Handlers registered with this live as long as the fragment; those registered with
     * viewLifecycleOwner end with the view. The binding block at the end wires clicks and the
     * pull-to-refresh and load-more callbacks.
     */
    override fun initListener() {
        super.initListener()
        //登录成功监听
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app")
            .register(this) {
                Log.e("过程-- ", "ChatUIKitFlowBus.with<String>(\"change_account_status\")")
                // After login, the old account's rows are cleared at once and the first page is
                // loaded again.
                dataList.clear()
                adapter!!.submitList(dataList)
                update_time = ""
                binding!!.smartRefresh.setEnableLoadMore(true)
                queryData("init")
            }
        ChatUIKitFlowBus
            .with<MessageEvent<*>>("send_box_up_date_delete")
            .register(this) {
                // Reacts only when the event carries this tab's number; the list is replaced when
                // the first-page query returns because the cursor is reset.
                if (answerType == it.data) {
                    update_time = ""
                    selectList.clear()
                    binding!!.smartRefresh.setEnableLoadMore(true)
                    queryData("init")
                }
            }
        ChatUIKitFlowBus
            .withStick<String>("personal_event_update")
            .register(this) {
                // When the user is no longer logged in, the list is emptied and the empty view
                // replaces it, with no query sent.
                if (!EaseChatHelper.getInstance().isLogined()) {
                    dataList.clear()
                    adapter?.apply {
                        submitList(dataList)
                        adapter?.notifyDataSetChanged()
                    }
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.emptyView?.visibility = View.VISIBLE
                }
            }
        //清空全部未读数
        ChatUIKitFlowBus.with<MessageEvent<*>>("clear_box_all_unread")
            .register(
                this
            ) {
                // Zeroes the unread mark on every loaded row without querying.
                for (item in dataList) {
                    item.unread = 0
                }
                adapter?.notifyDataSetChanged()
            }

        ChatUIKitFlowBus.with<MessageEvent<*>>("sent_letter_set_read_success")
            .register(viewLifecycleOwner) { booleanMessageEvent: MessageEvent<*> ->
                Log.e("未读", "执行BDGBusEvent.SENT_LETTER_SET_READ_SUCCESS操作---------")
                // The cast expects a BoxMessageSetReadBean payload; only the tab named by tabType
                // reacts.
                val bean = booleanMessageEvent.data as BoxMessageSetReadBean
                val targetType = bean.tabType
                if (answerType == targetType) {
                    val sendBoxLetterId = bean.letterId
                    Log.e("未读", "即将执行dataList.withIndex().forEach操作------------")
                    dataList.withIndex().forEach { (index, item) ->
                        if (sendBoxLetterId == item.id) {
                            Log.e(
                                "未读",
                                "即将执行adapter!!.notifyItemChanged(index)操作------------"
                            )
                            item.unread = 0
                            adapter!!.notifyItemChanged(index)
                        }
                    }
                    // "updateUnread" refreshes only the unread counts and their broadcast; the
                    // list itself is left as it is.
                    queryData("updateUnread")
                }
            }
        //修改回复置顶置灰在首页
        ChatUIKitFlowBus.with<MessageEvent<*>>("modify_reply_top_home_status_success")
            .register(
                this
            ) {
                // Both pin-related events reload from the first page, and only when the change
                // came from this page's tag.
                if (null != it.data) {
                    val getFrom = it.data as String
                    if ("SENT_MESSAGE_PAGE" == getFrom) {
                        update_time = ""
                        binding?.smartRefresh?.setEnableLoadMore(true)
                        queryData("init")
                    }
                }
            }
        //修改置顶
        ChatUIKitFlowBus.with<MessageEvent<*>>("modify_letter_top_list_status_success")
            .register(
                this
            ) {
                // Same rule as the reply-pin event above: reload only for the "SENT_MESSAGE_PAGE"
                // source.
                if (null != it.data) {
                    val getFrom = it.data as String
                    if ("SENT_MESSAGE_PAGE" == getFrom) {
                        update_time = ""
                        binding?.smartRefresh?.setEnableLoadMore(true)
                        queryData("init")
                    }
                }
            }

        //删除已发信件
        ChatUIKitFlowBus.with<MessageEvent<*>>("delete_sent_letter_success")
            .register(
                this
            ) {
                // The payload must be the Int id of the deleted letter; only the first row with
                // that id is removed, without a server query.
                val letterId = it.data as Int
                val iterator = dataList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.id == letterId) {
                        iterator.remove()
                        break
                    }
                }
                if (adapter?.itemCount == 0) {
                    showEmpty()
                } else {
                    showComplete()
                }
                adapter?.notifyDataSetChanged()
            }


        //获取回复提示信息
        ChatUIKitFlowBus.with<MessageEvent<*>>("write_reply_success_show_reminder")
            .register(
                this
            ) {
                // This event and the next two all carry a BoxMessageUpdateBean and move the letter
                // to its new place in the list.
                if (null != it.data) {
                    updateMessageLocation(it.data as BoxMessageUpdateBean)
                }
            }

        ChatUIKitFlowBus.with<MessageEvent<*>>("write_chat_reply_success")
            .register(
                this
            ) {
                if (null != it.data) {
                    updateMessageLocation(it.data as BoxMessageUpdateBean)
                }
            }

        ChatUIKitFlowBus.with<MessageEvent<*>>("write_reply_success")
            .register(
                this
            ) {
                if (null != it.data) {
                    updateMessageLocation(it.data as BoxMessageUpdateBean)
                }
            }

        ChatUIKitFlowBus.with<MessageEvent<*>>("send_letter_success")
            .register(viewLifecycleOwner) {
                // A newly sent letter has no reply yet, so only the awaiting-reply tab refreshes.
                if (answerType == 0) {
                    //刷新待回复
                    binding?.smartRefresh?.autoRefresh()
                }
            }
        ChatUIKitFlowBus.with<MessageEvent<*>>("click_box_bind_link_btn")
            .register(
                viewLifecycleOwner
            ) {
                binding?.layoutGuideBindLink?.visibility = View.GONE
            }
        ChatUIKitFlowBus.withStick<MessageEvent<*>>("received_anonymous_sent_letter_reply")
            .register(
                this
            ) {
                // While only the first page is loaded (cursor ""), the list reloads directly.
                // After a load-more, a tip banner appears instead; tapping it refreshes (see
                // onClick).
                if (update_time == "") {
                    binding?.smartRefresh?.setEnableLoadMore(true)
                    queryData("init")
                } else {
                    showUpdateTipView()
                }

            }

        binding?.run {
            layoutGuideBindLink.setOnClickListener(this@BoxSentFragment)
            layoutNewMsgTip.setOnClickListener(this@BoxSentFragment)
            ivCloseTip.setOnClickListener(this@BoxSentFragment)
            tvSearch.setOnClickListener(this@BoxSentFragment)
            tvEmptyHint.setOnClickListener(this@BoxSentFragment)
            // A pull-to-refresh resets the cursor and any selection, then loads the first page.
            smartRefresh.setOnRefreshListener { refreshLayout: RefreshLayout? ->
                update_time = ""
                smartRefresh.setEnableLoadMore(true)
                selectList.clear()
                queryData("init")
            }
            // Load-more is skipped while the preloader is already fetching. Any type other than
            // "updateUnread" loads list data, so "init" with a non-empty cursor appends.
            smartRefresh.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
                if (dataList.isEmpty()) {
                    smartRefresh.finishLoadMore()
                } else if (!isLoadingMore) {
                    update_time = dataList[dataList.size - 1].update_time
                    queryData("init")
                }
            }
            smartRefresh.setEnableLoadMore(true) //允许上拉加载
            smartRefresh.setEnableAutoLoadMore(true) //自动分页;
        }
        ChatUIKitFlowBus.with<MessageEvent<*>>("bind_box_link_success")
            .register(
                this
            ) {
                // The payload is the tab number; only that tab refreshes.
                if (null != it.data) {
                    val fromTabType = it.data as Int
                    if (answerType == fromTabType) {
                        binding?.smartRefresh?.autoRefresh()
                    }
                }
            }
    }

    /**
     * Shows the banner that invites the user to refresh for new replies.
     */
    private fun showUpdateTipView() {
        binding?.run {
            layoutNewMsgTip.visibility = View.VISIBLE
            val tipOne = getString(R.string.new_message_tip)
            val tipTwo = getString(R.string.click)
            tvNewMsgTip.text = AppTextUtils.formatReceivedNewMessageTipDesc(tipOne, tipTwo)
        }
    }

    internal fun hideUpdateTipView() {
        binding?.run {
            layoutNewMsgTip.visibility = View.GONE
        }
    }

    internal fun hideSearchView() {
        binding?.run {
            layoutSearchTip.visibility = View.GONE
        }
    }

    /**
     * The total line uses a different format for the awaiting-reply tab; the selection counter is
     * refreshed at the same time.
     */
    internal fun showSearchView() {
        binding?.run {
            layoutSearchTip.visibility = View.VISIBLE
            val totalCount = if (answerType == 0) {
                getString(
                    R.string.total_sent_message_not_reply_count_format,
                    unreadInfo.count
                )
            } else {
                getString(
                    R.string.total_sent_message_count_format,
                    unreadInfo.count
                )
            }
            tvTotalMessageCount.text = totalCount
            setBottomBtnView()
        }
    }

    /**
     * Moves the first element with targetId to index 0 and keeps the order of the rest, so [A, B,
     * C] with C becomes [C, A, B]. Nothing happens if the id is absent.
     */
    private fun <T> moveToFirst(
        list: MutableList<T>,          // 操作的目标列表
        item: T,                     // 要移动的目标元素
        targetId: Int,               // 要移动的元素ID
        idExtractor: (T) -> Int      // 获取元素ID的函数
    ) {
        val targetIndex = list.indexOfFirst { idExtractor(it) == targetId }
        if (targetIndex != -1) {
            list.add(0, list.removeAt(targetIndex))  // 原位置删除并添加到头部
        }
    }

    /**
     * Moves a letter that just got a reply to the top of its group: pinned letters go to index 0,
     * and others go right after the last pinned row, or to index 0 if none is pinned. A letter
     * that is not loaded is ignored.
     */
    private fun updateMessageLocation(updateInfo: BoxMessageUpdateBean) {
        //消息时间移动到第一行,如果不是置顶消息，则需要判断消息是否置灰；如果不是置灰消息，则需要新消息红点提示
        val updateInfoId = updateInfo.letterId
        val item = dataList.find { item ->  // 使用find代替any来直接获取元素
            item.id == updateInfoId
        }
        item?.apply {
            // Inside apply, update_time resolves to the item's own field, not the fragment's
            // paging cursor.
            update_time = updateInfo.updateTime
            if (send_top_up == 1) {
                // 如果元素存在且是置顶，移到第一行
                moveToFirst(list = dataList, item = item, targetId = updateInfoId) { it.id }
            } else {
                // 如果元素存在且不是置顶，移到最后一个置顶后面的位置
                val lastTopIndex = dataList.indexOfLast { it.send_top_up == 1 }
                // Example: [T1, T2, X, Y, Z] with T1 and T2 pinned and Z updated gives
                // lastTopIndex 1, and Z is inserted at 2: [T1, T2, Z, X, Y]. The index is taken
                // before Z is removed.
                if (lastTopIndex >= 0) {
                    moveToPosition(dataList, item, lastTopIndex + 1, { it.id })
                } else {
                    // 没有置顶项时插入到头部
                    moveToFirst(list = dataList, item = item, targetId = updateInfoId) { it.id }
                }
            }
            // 统一提交（无论是否移动）
            adapter?.submitList(dataList)
            adapter?.notifyDataSetChanged()
        }
    }

    // 从末尾向前查找第一个满足条件的下标，找不到返回-1
    private fun <T> lastIndexOfFirst(list: List<T>, predicate: (T) -> Boolean): Int {
        // Scans from the end, so for [1, 4, 6] with the predicate "is even" it returns 2; an empty
        // list gives -1.
        for (i in list.size - 1 downTo 0) {
            if (predicate(list[i])) {
                return i
            }
        }
        return -1
    }

    // 通用的移动操作（用于置顶后的位置）
    private fun <T, K : Any> moveToPosition(
        list: MutableList<T>,
        item: T,
        targetIndex: Int,
        idExtractor: (T) -> K
    ) {
        // Removes every element with the same id, then inserts the item at targetIndex, which must
        // not exceed the list size after removal.
        val id = idExtractor(item)
        list.removeIf { idExtractor(it) == id } // 确保全局唯一
        list.add(targetIndex, item)
    }

    /**
     * Loads one page for this tab, or only the unread counts when type is "updateUnread". The
     * cursor decides whether the result replaces or extends dataList.
     */
    private fun queryData(type: String) {
        // When logged out, nothing is queried; only the refresh spinner is stopped.
        if (!EaseChatHelper.getInstance().isLogined()) {
            ToastUtils.showToast(R.string.please_login)
            binding?.run {
                smartRefresh.finishRefresh()
            }
            return
        }
        lifecycleScope.launch {
            model.getMySentLetterData(update_time, answerType)
                .onStart {

                }.onCompletion {
                    isLoadingMore = false
                    // The cursor tells which spinner is running: "" means a pull-to-refresh,
                    // anything else a load-more.
                    if (update_time == "") {
                        binding?.run { smartRefresh.finishRefresh(true) }
                    } else {
                        binding?.run { smartRefresh.finishLoadMore(true) }
                    }
                }.catchChatException {
                    isLoadingMore = false
                    ToastUtils.showToast(it.description)
                    if (update_time == "") {
                        binding?.run { smartRefresh.finishRefresh(false) }
                    } else {
                        binding?.run { smartRefresh.finishLoadMore(false) }
                    }
                }
                .collect {
                    // Results that arrive after the fragment is detached are dropped before any
                    // view or context access.
                    if (!isAdded) return@collect
                    it?.run {
                        unreadInfo = it.unread
                        // The fresh unread info is broadcast through the application so other
                        // screens can update their badges.
                        BDGApplication.getInstance().sendEvent(
                            MessageEvent(
                                "get_box_unread_info_success",
                                unreadInfo
                            )
                        )
                        if ("updateUnread" != type) {
                            val data = it.data
                            // A first-page result replaces the list and resets the banners and
                            // paging state.
                            if (update_time == "") {
                                dataList.clear()
                                hideUpdateTipView()
                                hideSearchView()
                                noMoreData = false
                                binding?.smartRefresh?.setEnableLoadMore(true)
                            }

                            // An empty page ends paging, and on a first page it also leads to the
                            // empty view below.
                            if (data.isNotEmpty()) {
                                // Keeps newly loaded rows consistent with edit mode: a checkbox
                                // shown, nothing ticked.
                                if (editStatus == 1) {
                                    for (bean in data) {
                                        bean.isShowDeleteButton = true
                                        bean.isSelectByDelete = false
                                    }
                                }
                                dataList.addAll(data) // 添加新数据
                            } else {
                                noMoreData = true
                                binding?.smartRefresh?.setEnableLoadMore(false)// 不再允许加载
                            }

                            setBottomBtnView()
                            if (dataList.isEmpty()) {
                                showEmpty()
                            } else {
                                showComplete()
                                showSearchView()
                                // 主线程延迟（关键步骤）
                                if (update_time == "") {
                                    // After a first-page load, the list scrolls to the top 200 ms
                                    // later on the main thread.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding?.run {
                                            recyclerView.smoothScrollToPosition(0)
                                        }
                                    }, 200)
                                }
                                adapter?.submitList(dataList)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }

                }
        }
    }

    /**
     * The empty-state text depends on the tab: awaiting reply or replied.
     */
    internal fun showEmpty() {

        binding?.run {
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            if (answerType == 0) {
                tvEmptyHint.text = "暂无待回应的提问"
            } else {
                tvEmptyHint.text = "暂无有回应的提问"
            }
        }
    }

    /**
     * Showing the list also hides the bind-link guide that onClick may have opened from the empty
     * view.
     */
    internal fun showComplete() {

        binding?.run {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            layoutGuideBindLink.visibility = View.GONE
        }
    }

    /**
     * The empty hint opens the bind-link guide only on the awaiting-reply tab. Search opens only
     * outside edit mode and passes the same page tag and tab used by the bus events.
     */
    override fun onClick(v: View?) {
        val i = v?.id
        if (i == R.id.tv_empty_hint) {
            if (answerType == 0) {
                binding?.run {
                    layoutGuideBindLink.visibility = View.VISIBLE
                }
            }
        } else if (i == R.id.layout_guide_bind_link) {
            binding?.run {
                layoutGuideBindLink.visibility = View.GONE
            }
        } else if (i == R.id.layout_new_msg_tip) {
            binding?.run {
                smartRefresh.autoRefresh()
            }
            hideUpdateTipView()
        } else if (i == R.id.iv_close_tip) {
            hideUpdateTipView()
        } else if (i == R.id.tv_search) {
            if (editStatus != 1) {
                SearchBoxMessageActivity.start(
                    requireContext(),
                    "SENT_MESSAGE_PAGE",
                    answerType
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // answerType is kept only as a field, so it survives recreation through this "type" key.
        outState.putInt("type", answerType)
    }


    /**
     * Stops the spinners and removes the refresh callbacks before binding is cleared, so later bus
     * handlers that use binding?. do nothing.
     */
    override fun onDestroyView() {
        // 暂停数据加载
        binding?.run {
            // 停止刷新逻辑
            smartRefresh.apply {
                finishRefresh(0)
                finishLoadMore(0)
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setOnRefreshListener(null)
                setOnLoadMoreListener(null)
            }
        }
        // 清理绑定
        binding = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the tab and reapplies the search label from the restored value.
            answerType = savedInstanceState.getInt("type")
            binding?.tvSearch?.text = if (answerType == 0) {
                getString(R.string.search_not_replied)
            } else {
                getString(R.string.search_has_replied)
            }
        }
    }

    class Builder {
        /**
         * The tab is stored in answerType directly, not in the fragment's arguments.
         */
        fun build(type: Int): BoxSentFragment {
            val frag: BoxSentFragment = getFragment()
            frag.answerType = type
            return frag
        }

        protected fun getFragment(): BoxSentFragment {
            return BoxSentFragment()
        }
    }
}

/*
 * Shows a paged list of received box letters for one tab, chosen by answerType, with
 * pull-to-refresh, scroll preloading, a multi-select delete mode and links to detail, settings,
 * search and share. queryData turns model.getMyReceivedLetterData(update_time, answerType) into a
 * flow and hands it to BoxMessageCollector with a type tag. update_time acts as the paging cursor:
 * an empty string means the first page, and otherwise it holds the last loaded item's update_time.
 * Many event-bus handlers keep dataList current by editing it in place and then notifying the
 * adapter or reloading. editStatus and selectList carry the edit-mode state shared by the click
 * handlers and setBottomBtnView.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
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
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.activity.ReceivedBoxAnonymousMessageActivity
import com.mirirex.cn.activity.SearchBoxMessageActivity
import com.mirirex.cn.adapters.BoxReceivedMessageAdapter
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageSetReadBean
import com.mirirex.cn.bean.BoxMessageUpdateBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.FragmentBoxReceivedBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxAnonymousViewModel
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class BoxReceivedFragment : ChatUIKitBaseFragment<FragmentBoxReceivedBinding>(), View.OnClickListener {

    /**
     * Backing list for the adapter. Handlers change it in place and then call notify or
     * submitList, so its order and contents are what the screen shows.
     */
    var dataList = ArrayList<BoxMessageDataBean>()
    private lateinit var model: BoxReceivedFragmentViewMode
    private lateinit var viewModel: BoxAnonymousViewModel

    /**
     * When true, the scroll preloader stops asking for further pages.
     */
    var noMoreData: Boolean = false
    /**
     * Guard for the scroll preloader and the load-more listener. It is set before a preload query
     * so repeated onScrolled callbacks don't send duplicate requests.
     */
    var isLoadingMore: Boolean = false
    /**
     * Paging cursor passed to getMyReceivedLetterData. Arrival events also read it: empty means
     * only the first page is shown, so they reload directly instead of showing the new-message
     * tip.
     */
    var update_time: String = ""
    var adapter: BoxReceivedMessageAdapter? = null
    /**
     * Also saved and restored under the key "type", and compared with event payloads so each tab
     * reacts only to its own events.
     */
    var answerType: Int = 0 // 0：表示未回复的 1：表示 有回复的
    /**
     * While it is 1, the search click is ignored and btnEdit stays hidden.
     */
    var editStatus = 0  //0:表示没有编辑   1：正在编辑
    /**
     * Items picked for batch delete. It must stay in step with each item's isSelectByDelete flag,
     * and it is cleared on cancel, refresh, delete success and delete-refresh events.
     */
    val selectList: MutableList<BoxMessageDataBean> = mutableListOf()
    lateinit var boxViewModel: BoxViewModel
    /**
     * Read by setBottomBtnView and showSearchView. It must be assigned before either runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var unreadInfo: BoxLetterUnreadBean

    /**
     * Inflates without the container, so the root is not attached here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBoxReceivedBinding {
        return FragmentBoxReceivedBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObserver reads the lateinit boxViewModel, so initViewModel must already have run by
        // this point.
        initObserver()
        initClick()
        initBus()
    }


    private fun initBus() {
        // Registered on viewLifecycleOwner, so the handler is dropped when the view is destroyed
        // while the fragment lives on.
        ChatUIKitFlowBus.with<BoxMessageDetailReplyLetterBean>("box_receive_reply_content_change")
            .register(viewLifecycleOwner) { event: BoxMessageDetailReplyLetterBean ->
                // 找到对应信件，回复内容有变化时只刷新该条
                for ((index, dataBean) in dataList.withIndex()) {
                    // Only the first letter whose id matches and whose reply text actually differs
                    // is updated and redrawn. The early return stops the scan, and unchanged text
                    // causes no redraw.
                    if (event.letter_id == dataBean.id && dataBean.reply_content != event.content) {
                        dataBean.reply_content = event.content
                        adapter!!.notifyItemChanged(index)
                        return@register
                    }
                }
            }
    }


    /**
     * Maps editStatus to the edit button's visibility and posts a bus message that shows or hides
     * the bottom menu. Any value other than 0 or 1 does nothing.
     */
    private fun setEditTextView(){
        when (editStatus) {
            0 -> {  //没有编辑
                binding!!.btnEdit.visibility = View.VISIBLE
                ChatUIKitFlowBus.with<String>("bottom_menu_show_by_box").post(lifecycleScope, "bottom_menu_show_by_box")
            }
            1 -> { //正在编辑
                binding!!.btnEdit.visibility = View.GONE
                ChatUIKitFlowBus.with<String>("bottom_menu_hide_by_box").post(lifecycleScope, "bottom_menu_hide_by_box");
            }
        }
    }


    private fun initObserver(){
        // On single-delete success, drops all local state and the cursor, then reloads from the
        // first page.
        boxViewModel.boxDeleteOneStatus.observe(viewLifecycleOwner) {
            toastCenter(requireActivity(),"删除成功")
            selectList.clear()
            dataList.clear()
            update_time = ""
            queryData("init")
        }
    }

    /**
     * Example: 2 selected with unreadInfo.count 10 gives "(2/10)". The delete button is red and
     * enabled only when at least one item is selected.
     */
    fun setBottomBtnView(){
        // 更新已选数量
        binding!!.tvBoxNum.text="(${selectList.size}/${unreadInfo.count})"
        // 条件判断后动态设置文本颜色
         if(selectList.size>0){
            binding!!.tvDeleteBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.profile_cancel_account_color))
            binding!!.tvDeleteBox.isEnabled=true
         }else{
             binding!!.tvDeleteBox.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a2a2a2))
             binding!!.tvDeleteBox.isEnabled=false
         }
    }


    private fun initClick() {
       // Leaves edit mode: clears every selection and checkbox flag, redraws all rows, then
       // restores the button, the bottom menu and the counter.
       binding!!.tvCancelBox.setOnClickListener{
           selectList.clear()
           dataList.forEach {
               it.isSelectByDelete = false
               it.isShowDeleteButton = false
           }
           adapter!!.notifyDataSetChanged()
           editStatus = 0
           setEditTextView()
           setBottomBtnView()
       }

       //监听点击删除的弹窗
        binding!!.tvDeleteBox.setOnClickListener{
            // 弹出删除确认弹窗
            BoxDeleteConfirmDialog(0, BoxDeleteConfirmListener(this)).show()
        }

        // Opens batch delete in mode 1 for answerType 0 and mode 2 for any other tab.
        binding!!.btnSelect.setOnClickListener{
            if(answerType==0){
                BatchDeleteWithBoxActivity.startBatchDeleteWithBoxActivity(requireContext(),1)
            }else{
                BatchDeleteWithBoxActivity.startBatchDeleteWithBoxActivity(requireContext(),2)
            }



        }

        // Enters edit mode by showing the delete checkbox on every loaded row. The selection
        // counter is not refreshed here.
        binding!!.btnEdit.setOnClickListener{
            editStatus = 1
            dataList.forEach{
                it.isShowDeleteButton  = true
            }
            adapter!!.notifyDataSetChanged()
            setEditTextView()
        }

        // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so "one" is posted when scrolling stops
        // and "two" while dragging or settling.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if(newState==0){
                    ChatUIKitFlowBus.with<String>("box_square_btn_is_show_one").post(lifecycleScope, "box_square_btn_is_show_one")
                }else{
                    ChatUIKitFlowBus.with<String>("box_square_btn_is_show_two").post(lifecycleScope, "box_square_btn_is_show_two")
                }
            }
        })

    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.apply {
            // answerType has to be set before this runs, which Builder.build does before the
            // fragment is attached.
            if(answerType==0){
                tvSearch.text = getString(R.string.search_not_answered)
            }else{
                tvSearch.text = getString(R.string.search_has_answered)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // All three view models are scoped to this fragment through ViewModelProvider(this), not
        // to the activity.
        model = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]
        viewModel = ViewModelProvider(this)[BoxAnonymousViewModel::class.java]
        boxViewModel= ViewModelProvider(this)[BoxViewModel::class.java]

    }



    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Only the first resume triggers autoRefresh, which fires the refresh listener and so
        // queryData("init"). Later resumes keep the current list.
        if (!first) {
            return
        }
        // first one enter
        binding?.smartRefresh?.autoRefresh()
    }


    // 初始化数据状态
    override fun initData() {
        super.initData()

        adapter = BoxReceivedMessageAdapter().apply {
            //  点击Item的事件。
            setOnItemClickListener { adapter, view, position ->

                //如果是 显示一个选择框，那么不能进行点击调整页面
                adapter.apply {
                    //显示删除选择框时，切换选中状态
                    if(dataList[position].isShowDeleteButton){
                        // Toggle order: a selected item is first removed from selectList, its flag
                        // is flipped, and it is added again only if now selected. Tapping a row
                        // twice therefore leaves selectList as it was.
                        if(dataList[position].isSelectByDelete){
                            // 如果已经选中，则移除
                            selectList.remove(dataList[position])
                        }
                        // 切换点击状态
                        dataList[position].isSelectByDelete = !dataList[position].isSelectByDelete

                        // 刷新单个 item 并更新按钮状态
                        adapter!!.notifyItemChanged(position)
                        // 如果选中，则添加到 selectList
                        if (dataList[position].isSelectByDelete) {
                            selectList.add(dataList[position])
                        }
                        setBottomBtnView()
                    }else{
                        // Outside edit mode, the tapped row is tinted and the letter detail is
                        // fetched. The collector then acts on "goDetail".
                        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray4))
                        val dataBean=getItem(position) as BoxMessageDataBean

                        queryLetterData(dataBean,view, "goDetail")
                    }
                }

            }

        }

        // 设置 item 中更多按钮的点击事件
        adapter?.addOnItemChildClickListener(R.id.iv_more) { adapter, view, position ->
            val   dataBean=adapter.getItem(position) as BoxMessageDataBean
            // The more icon fetches the same letter detail, but tagged "goSetting" so the
            // collector takes a different branch.
            queryLetterData(dataBean,view, "goSetting")
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        binding?.recyclerView?.adapter = adapter

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy == 0 或 负数表示向上滚动或没动，直接返回，不执行加载逻辑。
                if (dy <= 0) return

                // The safe cast returns early for any layout manager that is not a
                // LinearLayoutManager, avoiding a ClassCastException.
                val layoutManager = recyclerView.layoutManager
                // 仅处理 LinearLayoutManager，其他类型直接返回（避免类型转换异常）
                val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return

                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()


                // 条件： 不在加载中 & 数据未加载完 & 列表有数据, & 已滚动到倒数第3项之后
                if (!isLoadingMore && !noMoreData && totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 3) {
                    isLoadingMore = true
                    // The next page starts after the last loaded item's update_time.
                    update_time=dataList[dataList.size-1].update_time
                    queryData("preload")
                }
            }
        })
    }



    private fun queryLetterData(dataBean: BoxMessageDataBean,view: View, goType: String) {
        // Each call starts a new coroutine in lifecycleScope. stateIn turns the query into a
        // StateFlow with initial value null, so the collector first receives null and then the
        // detail result. Errors are routed through catchChatException to QueryLetterDataError.
        lifecycleScope.launch {

            model.queryLetterDetail(dataBean.id.toInt())
                .onStart { onQueryLetterDataStart(this) }
                .onCompletion { QueryLetterDataCompletion(this@BoxReceivedFragment).invoke(this, it) }
                .catchChatException { QueryLetterDataError().invoke(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(QueryLetterDataCollector<Any>(goType, dataBean, view, this@BoxReceivedFragment))
        }
    }



    /**
     * 注册事件总线监听和点击监听
     */
    override fun initListener() {
        // These handlers are registered with the fragment as owner, so they can outlive the view.
        // That is why binding is reached with ?. here: it becomes null in onDestroyView.
        super.initListener()

        // 用户登录后，清空列表数据并重新加载
        val key= ChatUIKitEvent.EVENT.UPDATE +
                ChatUIKitEvent.TYPE.MESSAGE + "user_login_to_app"
        // After login, empties the list on screen and reloads the first page.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(key).register(this) {
            Log.e("过程-- ", "ChatUIKitFlowBus.with<String>(\"change_account_status\")")
            dataList.clear()
            adapter!!.submitList(dataList)
            update_time = ""
            binding?.smartRefresh?.setEnableLoadMore(true)
            queryData("init")
        }


        // 监听删除后的刷新通知
        ChatUIKitFlowBus.with<MessageEvent<*>>("received_box_up_date_by_delete").register(this){
            // Reloads only when the payload is an Int equal to this tab's answerType. Other
            // payloads are ignored.
            val data = it.data
            if(data is Int && answerType==data){
                update_time = ""
                selectList.clear()
                binding?.smartRefresh?.setEnableLoadMore(true)  // 恢复上拉加载更多
                queryData("init")
            }
        }


        // The sticky subscription also gets the last posted value on registration. When no user is
        // logged in, it empties the list and shows the empty view.
        ChatUIKitFlowBus.withStick<String>("personal_event_update")
            .register(this) {
                if (!EaseChatHelper.getInstance().isLogined())  {
                    dataList.clear()
                    adapter?.apply {
                        submitList(dataList)
                        notifyDataSetChanged()  // 强制全量刷新
                    }
                    binding?.recyclerView?.visibility=View.GONE
                    binding?.emptyView?.visibility=View.VISIBLE
                }
            }


        // 监听删除信件的通知
        ChatUIKitFlowBus.with<MessageEvent<*>>("delete_received_letter_success").register(this){
            // The payload is cast straight to Int, so any other type throws. Only the first letter
            // with that id is removed.
            val letterId: Int = it.data as Int
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == letterId) {
                    iterator.remove()
                    break
                }
            }

            adapter?.apply {
                // 计算删除后数据大小
                val currentSize = itemCount
                if (currentSize == 0) {
                    binding?.recyclerView?.visibility=View.GONE
                    binding?.emptyView?.visibility=View.VISIBLE
                }
            }
            // 刷新列表
            adapter?.notifyDataSetChanged()

        }


        // 监听已读
        ChatUIKitFlowBus.with<MessageEvent<*>>("received_letter_set_read_success").register(this){
            val readBean = it.data as BoxMessageSetReadBean
            val tabType=readBean.tabType
            // Acts only when the event's tabType matches this tab and the letter is loaded. It
            // clears the unread flag locally, then runs queryData("updateUnread").
            if(answerType==tabType){
                val letterId =  readBean.letterId
                //  查找是否存在于数据列表
                val foundItem = dataList.find { letterId == it.id }
                if (foundItem != null) {
                    foundItem.unread = 0
                    adapter?.notifyDataSetChanged()

                    queryData("updateUnread")
                }
            }
        }



        // 监听提交回复成功的消息
        ChatUIKitFlowBus.with<MessageEvent<*>>("write_reply_success_show_reminder").register(this){
            // A null payload is ignored. Otherwise the letter is moved or removed by
            // updateMessageLocation.
            if(it.data!=null){
                val  updateBean= it.data as BoxMessageUpdateBean
                updateMessageLocation(updateBean)
            }
        }

        ChatUIKitFlowBus.with<MessageEvent<*>>("modify_reply_top_home_status_success").register(this){
            if(it.data!=null){
                val receivedMessagePage= it.data as String
                // "RECEIVED_MESSAGE_PAGE" is the same tag this fragment passes to the search
                // screen, so only changes made from this page cause a full reload.
                if("RECEIVED_MESSAGE_PAGE" == receivedMessagePage){
                    update_time = ""
                    binding?.smartRefresh?.setEnableLoadMore(true)
                    queryData("init")
                }
            }
        }

        ChatUIKitFlowBus.with<MessageEvent<*>>("modify_letter_top_list_status_success").register(this){
            if(it.data!=null){
                val receivedMessagePage= it.data as String
                if("RECEIVED_MESSAGE_PAGE" == receivedMessagePage){
                    update_time = ""
                    binding?.smartRefresh?.setEnableLoadMore(true)
                    queryData("init")

                }
            }
        }


        // 对话列表中回复成功
        ChatUIKitFlowBus.with<MessageEvent<*>>("write_chat_reply_success").register(this){
            // Same handling as a reply written from the inbox: the letter is repositioned or
            // dropped.
            if(it.data!=null){
                val  replyInfo= it.data as BoxMessageUpdateBean
                updateMessageLocation(replyInfo)
            }
        }

        // 监听收件箱，提交回复后的通知
        ChatUIKitFlowBus.with<MessageEvent<*>>("write_reply_success").register(this){
            if(it.data!=null){
                val  replyInfo= it.data as BoxMessageUpdateBean
                updateMessageLocation(replyInfo)
            }
        }


        // 监听收到新信件的通知 answerTyp==0 表示未回复只能靠刷新
        ChatUIKitFlowBus.withStick<MessageEvent<*>>("received_anonymous_letter").register(this){
            // Even as a sticky event, it is handled only on tab 0.
            if(answerType==0) {
                //表示没有分页数据，直接请求
                if (update_time == "") {
                    binding?.smartRefresh?.setEnableLoadMore(true)
                    queryData("init")
                } else {
                    //已加载过分页数据，提示有新信件，点击加载
                    showUpdateTipView()
                }

            }
        }

        // 监听收到回复的通知
        ChatUIKitFlowBus.withStick<MessageEvent<*>>("received_anonymous_letter_reply").register(this){
                // Nothing happens when there is no current activity, or when it is
                // ReceivedBoxAnonymousMessageActivity. Tab 0 always reloads; the other tab reloads
                // only when no later page has been loaded, and otherwise shows the tip.
                val currentActivity  =BDGApplication.getInstance().lifecycleCallbacks.current()
                currentActivity?.let {
                    // 当前页面不是收到的匿名信件页面时才刷新
                    if (it.javaClass.name!=ReceivedBoxAnonymousMessageActivity::class.java.name){
                        if (answerType==0) {
                            update_time = ""
                            binding?.smartRefresh?.setEnableLoadMore(true)  // 恢复上拉加载更多
                            queryData("init")
                        } else {
                            if(update_time==""){
                                queryData("init")
                            }else {
                                showUpdateTipView()
                            }
                        }
                    }
                }
        }

        ChatUIKitFlowBus.with<String>("clear_box_all_unread").register(this) {
            // Clears the unread flag on every loaded letter without a network call, then redraws
            // all rows.
            dataList.forEach { dataBean ->
                dataBean.unread=0
            }
            adapter?.apply {
                notifyDataSetChanged()
            }
        }


        binding?.apply {
            tvEmptyHint.setOnClickListener(this@BoxReceivedFragment)
            layoutNewMsgTip.setOnClickListener(this@BoxReceivedFragment)
            ivCloseTip.setOnClickListener(this@BoxReceivedFragment)
            tvSearch.setOnClickListener(this@BoxReceivedFragment)


            smartRefresh.setOnRefreshListener {
                // Refresh resets the cursor and selection and re-enables load-more before asking
                // for the first page.
                update_time=""
                selectList.clear()
                smartRefresh.setEnableLoadMore(true)
                queryData("init")
            }

            smartRefresh.setOnLoadMoreListener {
                // With nothing loaded there is no cursor to page from, so the spinner is stopped
                // at once. The next page is requested with the "init" tag, not "preload".
                if(dataList.isEmpty()){
                    smartRefresh.finishLoadMore()
                } else if(!isLoadingMore){
                    update_time=dataList[dataList.size-1].update_time
                    queryData("init")
                }
            }
            smartRefresh.setEnableLoadMore(true)
            smartRefresh.setEnableAutoLoadMore(true) // Slide to the bottom and automatically load more
        }

    }


    private fun showUpdateTipView() {
        // 显示有新数据到来的提示框
        binding?.apply {
            // The tip text is built from two resource strings by
            // AppTextUtils.formatReceivedNewMessageTipDesc.
            layoutNewMsgTip.visibility=View.VISIBLE
            val newMessageTip = getString(R.string.new_message_tip)
            val clickText = getString(R.string.click)
            tvNewMsgTip.text = AppTextUtils.formatReceivedNewMessageTipDesc( newMessageTip,clickText)
        }
    }



    fun hideUpdateTipView() {
        // 取消点击提示框
        binding?.layoutNewMsgTip?.visibility = View.GONE
    }


    fun hideSearchView() {
        binding?.layoutSearchTip?.visibility = View.GONE
    }

    fun showSearchView() {
        // 更新total数量，区分未回复和已回复，显示不同内容
        binding?.apply {
            layoutSearchTip.visibility=View.VISIBLE
            // Tab 0 uses the "not replied" format, and any other tab uses the general total
            // format. Both take unreadInfo.count.
            tvTotalMessageCount.text = if (answerType == 0) {
                getString(R.string.total_received_message_not_reply_count_format, unreadInfo.count)
            } else {
                getString(R.string.total_received_message_count_format, unreadInfo.count)
            }
        }
    }


    //将最新的修改后的数据更新到第一个列表中
    private fun <T> moveToFirst(
        list: MutableList<T>,
        item: T,
        id: Int, // ID 参数用于精准匹配
        key: (T) -> Int
    ) {
        // Example: ids [5, 7, 9] with id 9 become [9, 5, 7]. With no match the list is left
        // unchanged.
        val index = list.indexOfFirst { key(it) == id }
        if (index != -1) {  // 仅当找到时执行移动
            val element = list.removeAt(index)
            list.add(0, element)
        }
    }



    private fun updateMessageLocation(updateInfo: BoxMessageUpdateBean) {
        val letterId = updateInfo.letterId
        // On tab 0 a replied letter leaves the list, so the lambda returns null. On the other tab
        // the letter's update_time is refreshed and it is kept for repositioning.
        val foundItem = dataList.find { it.id == letterId }?.let { matchedItem ->
            // 根据 answerType 更新数据：未回复列表中直接移除
            if (answerType == 0) {
                dataList.remove(matchedItem)
                null
            } else {
                matchedItem.update_time = updateInfo.updateTime
                matchedItem
            }
        }

        if (foundItem != null) {
            // 调整数据排序
            when (foundItem.received_top_up) {
                // A pinned letter goes to index 0, ahead of any other pinned letters.
                1 -> {  //置顶项移动到列表顶端 索引 0
                    moveToFirst(dataList, foundItem, letterId) { it.id }
                }
                else -> { // 非置顶项放到最后一个置顶数据的后面
                    // 找到最后一个置顶项的索引
                    val lastTopIndex =dataList.lastIndexOfFirst { it.received_top_up == 1 }

                    // moveToPosition removes every entry with the same id, then inserts the item
                    // at the target index. Example: pins [1, 1, 0, 0] with D at index 3 give
                    // lastTopIndex 1; removing D leaves three items, and inserting at 2 yields A,
                    // B, D, C.
                    if (lastTopIndex >= 0) {
                        // 找到最后一个置顶项，在其后面插入,lastTopIndex + 1 就是下一个元素
                        moveToPosition(dataList, foundItem,lastTopIndex + 1) { it.id }
                    } else {
                        // 没有置顶项，移动到第一个位置
                        moveToFirst(dataList, foundItem, letterId) { it.id }
                    }
                }
            }

            // 更新 UI
            adapter?.submitList(dataList)
        } else if (answerType == 0) {
            // The letter was removed from tab 0, so the shortened list is resubmitted.
            adapter?.submitList(dataList)
        } else {
            // On the replied tab, a letter not yet loaded triggers a full refresh to bring it in.
            binding?.smartRefresh?.autoRefresh()
        }
    }
    // 扩展函数：查找最后一个满足条件的元素索引
    private fun <T> List<T>.lastIndexOfFirst(predicate: (T) -> Boolean): Int {
        // Walks indices from the end so the first hit is the last match. An empty list returns -1.
        for (i in this.indices.reversed()) {
            if (predicate(this[i])) {
                return i
            }
        }
        return -1
    }



    //将最新的修改后的数据更新到指定列表中
    private fun <T> moveToPosition(
        list: MutableList<T>,
        item: T,
        targetPosition: Int,
        idSelector: (T) -> Any?
    ) {
        // 移除目标项
        list.removeIf { idSelector(it) == idSelector(item) }
        // 在指定位置插入
        list.add(targetPosition, item)
    }



    //预加载，加加载，刷新
    private fun queryData(type: String) {
        //未登录时提示登录
        if (!EaseChatHelper.getInstance().isLogined() ) {
            // When logged out, no request is sent. The refresh spinner is stopped and a login
            // toast is shown.
            ToastUtils.showToast(R.string.please_login)
            binding?.smartRefresh?.finishRefresh()
            return
        }
        lifecycleScope.launch {
            // The type tag ("init", "preload" or "updateUnread") travels to BoxMessageCollector
            // with the fragment, which handles the result. As in queryLetterData, the collector
            // first receives the StateFlow's initial null.
            model.getMyReceivedLetterData(update_time, answerType)
                .onStart { onQueryDataStart(this) }
                .onCompletion { onQueryDataComplete(this, it) }
                .catchChatException { onQueryDataFailure(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(BoxMessageCollector(this@BoxReceivedFragment, type))
        }

    }


    private fun getBoxShareInfo(showType: String) {
        lifecycleScope.launch {
            // Completion is routed to onBoxShareInfoError and exceptions to onBoxShareInfoFailure.
            // BoxShareLinkCollector receives showType to decide what to show.
            model.getBoxShareInfo()
                .onStart { onBoxShareInfoStart(this) }
                .onCompletion { onBoxShareInfoError(this, it) }
                .catchChatException { onBoxShareInfoFailure(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(BoxShareLinkCollector(showType, this@BoxReceivedFragment))
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The empty-hint click acts only on tab 0. It opens login when logged out; otherwise
            // it fetches share info tagged "showShare".
            R.id.tv_empty_hint -> {
                if(answerType==0){
                    if (!EaseChatHelper.getInstance().isLogined()) {
                        LoginActivity.startAction(requireContext(), 0, false)
                        return
                    }
                    getBoxShareInfo("showShare")
                }

            }
            R.id.layout_new_msg_tip -> {  // 刷新更新数据
                // Tapping the tip reloads from the first page and hides the tip.
                binding?.smartRefresh?.autoRefresh()
                hideUpdateTipView()
            }

            R.id.iv_close_tip -> {
                hideUpdateTipView()
            }

            R.id.tv_search -> {

                // 编辑状态下是没办法进入搜索的
                if(editStatus==1){
                    return
                }
                SearchBoxMessageActivity.start(requireContext(), "RECEIVED_MESSAGE_PAGE",answerType)
            }

            else -> {
            }
        }
    }


    override fun onDestroyView() {
        // Stops both animations at once, disables refresh and load-more, and clears their
        // listeners before the binding is released. After binding is null every binding?. call
        // does nothing, and each binding!! use would throw.
        binding?.smartRefresh?.apply {
            finishRefresh(0) // 强制结束所有刷新动画
            finishLoadMore(0)
            setEnableRefresh(false)  // 确保禁用刷新
            setEnableLoadMore(false) // 确保禁用加载
            setOnRefreshListener(null)
            setOnLoadMoreListener(null)
        }
        binding = null
        super.onDestroyView()
    }


    /**
     * 保存 answerType
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only answerType is saved. The list, cursor and selection are rebuilt by loading again.
        outState.putInt("type", answerType)
    }

    /**
     * 恢复 answerType
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Bundle.getInt returns 0 when the key is missing, which selects tab 0.
            answerType = it.getInt("type")
        }
    }

    /**
     * build sets answerType on the new instance directly rather than through arguments, so after
     * the system recreates the fragment the value comes only from the saved state.
     */
    class Builder {

        fun build(type: Int): BoxReceivedFragment {
            return getFragment().apply {
                answerType = type
            }
        }

        protected fun getFragment(): BoxReceivedFragment {
            return BoxReceivedFragment()
        }
    }
}

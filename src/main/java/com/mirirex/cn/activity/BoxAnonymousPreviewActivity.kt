/*
 * Shows the user's own box page: a header built from the box user info, and a paged list of
 * replies drawn by BoxAnonymousMyAdapter. Loading runs in a fixed chain. A refresh or a bus event
 * asks for the top data, and the topData observer stores the new user info, restyles the screen
 * and asks for a page. Each page answer is merged into dataList, and its last item becomes the
 * cursor (last_top_up, last_id) for the next page. The flags isRequesting, isRefresh, noMoreData
 * and reloadPending are shared by the refresh layout, the scroll listener, the filter dialog and
 * the observers, so one page request runs at a time and a reset made during a request is replayed
 * when that request answers. Item and header actions open dialogs or run view-model flows, and
 * each flow's start, completion, error and result handling sits in separate handler objects.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.adapters.BoxAnonymousMyAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxAnonymousListData
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.ActivityBoxAnonymousPreviewBinding
import com.mirirex.cn.dialog.BoxContentScreenDialog
import com.mirirex.cn.dialog.BoxMyPreviewMoreDialogFragment
import com.mirirex.cn.dialog.ModifyBoxDescDialogFragment
import com.mirirex.cn.dialog.PublicAnswerOperateDialogFragment
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.BoxAnonymousViewModel
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxShareFragmentViewMode
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.json.JSONObject

class BoxAnonymousPreviewActivity : BaseInitActivity<ActivityBoxAnonymousPreviewBinding>(), View.OnClickListener {
    /**
     * The total reported by the last page answer. A received letter deleted through the bus lowers
     * it by one, and it is passed to the adapter together with dataList.
     */
    var total = 0
    lateinit var adapter: BoxAnonymousMyAdapter
    private var boxUserInfo: BoxUserInfo? = null
    /**
     * Every reply loaded since the last reset, in the order the server sent them. A refresh answer
     * clears it and a load-more answer appends to it.
     */
    var dataList: ArrayList<BoxMessageDataBean> = ArrayList()
    private lateinit var receivedFragmentViewMode: BoxReceivedFragmentViewMode
    private lateinit var shareFragmentViewMode: BoxShareFragmentViewMode
    /**
     * Set by getMyListData and cleared by handleMyListData or the failure observer. While it is
     * true, scroll paging is skipped and resets are deferred through reloadPending.
     */
    private var isRequesting = false // 是否正在请求
    /**
     * Read once at the top of handleMyListData to choose between replacing dataList (true) and
     * appending to it (false).
     */
    private var isRefresh = true
    private var nickname = ""
    private var glass = 0
    /**
     * Kept without a leading '#'; getGlassAndColor strips it from server values so they match this
     * default.
     */
    private var font_color = "303030"
    private var fontWeight = 1
    /**
     * Paging cursor taken from the last loaded item. A value of 0 here and in last_top_up asks for
     * the first page.
     */
    private var last_id = 0
    private var last_top_up = 0
    /**
     * Filter position picked in BoxContentScreenDialog. It is sent as "public" and mirrored into
     * adapter.typePublicFilter.
     */
    private var public_ = 0
    /**
     * Set when a load-more answer comes back empty. It blocks scroll-triggered paging until a
     * refresh, a filter change, a background change or a manual load-more clears it.
     */
    private var noMoreData = false
    /**
     * Set when a refresh or filter change arrives while a page request is still running. The next
     * page answer or failure for the old cursor is then dropped, and a fresh request follows.
     */
    private var reloadPending = false

    private lateinit var viewModel: BoxAnonymousViewModel

    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen reads all its state from
         * preferences and the network.
         */
        fun start(context: Context) {
            Intent().apply {
                setClass(context, BoxAnonymousPreviewActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityBoxAnonymousPreviewBinding {
        return ActivityBoxAnonymousPreviewBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initIntent(bundle: Intent?) {
        super.initIntent(bundle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The refresh layout offers no load-more while the list is shorter than the screen.
        binding?.smartRefresh?.setEnableLoadMoreWhenContentNotFull(false)
    }

    /**
     * View models are created before initObserver because the observers attach to them. The stored
     * user info styles the screen before the adapter is built, so the adapter starts with that
     * glass, colour and weight. autoRefresh starts the first load through the refresh listener.
     */
    override fun initData() {
        super.initData()
        viewModel = ViewModelProvider(this)[BoxAnonymousViewModel::class.java]
        this.receivedFragmentViewMode = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]
        this.shareFragmentViewMode = ViewModelProvider(this)[BoxShareFragmentViewMode::class.java]
        initObserver()
        boxUserInfo = BoxPreferences.getBoxUserInfo()
        getGlassAndColor()
        refreshView()
        initAdapter()
        binding?.smartRefresh?.autoRefresh()
    }

    /**
     * Sends the current cursor and filter; the answer arrives at the myListData or myListDataFail
     * observer. isRequesting is set first so that the scroll listener and the refresh listener do
     * not start a second request. After a reset the request carries last_top_up 0 and last_id 0.
     */
    private fun getMyListData() {
        isRequesting = true
        val requestParams = JSONObject()
        requestParams.put("last_top_up", last_top_up)
        requestParams.put("last_id", last_id)
        requestParams.put("public", public_)
        viewModel.getBoxMainPageMyListData(NetUtil.getObject(requestParams))
    }

    private fun initObserver() {
        // Each new user info restyles the screen and then asks for a page at the current cursor.
        // After a refresh reset the cursor is 0/0, so this is the first page.
        viewModel.topData.observe(this) { it ->
            if (it != null) {
                this.boxUserInfo = it
                getGlassAndColor()
                refreshView()
                getMyListData()
            }
        }

        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.myListData.value
        viewModel.myListData.observe(this) { myListData ->
            if (myListData === heldPage) return@observe
            if (myListData != null) {
                // This answer belongs to the cursor from before the reset, so it is thrown away
                // instead of merged.
                if (reloadPending) {
                    reloadPending = false
                    if (binding.smartRefresh.isLoading) {
                        binding.smartRefresh.finishLoadMore()
                    }
                    // A deferred pull-to-refresh goes on through getTopData. isRequesting is
                    // cleared here because no page request is running until the topData observer
                    // sends one.
                    if (binding.smartRefresh.isRefreshing) {
                        isRequesting = false
                        getTopData()
                    } else getMyListData()
                } else {
                    handleMyListData(myListData)
                }
            }
        }

        // Stops whichever spinner is running. Posting false afterwards keeps the held true value
        // from being handled again when the LiveData redelivers it to a new observer.
        viewModel.myListDataFail.observe(this) { aBoolean ->
            if (aBoolean) {
                isRequesting = false
                if (binding.smartRefresh.isRefreshing) {
                    binding.smartRefresh.finishRefresh()
                }
                if (binding.smartRefresh.isLoading) {
                    binding.smartRefresh.finishLoadMore()
                }
                // The failed request was the stale one, but the deferred reset still needs its own
                // request.
                if (reloadPending) {
                    reloadPending = false
                    getMyListData()
                }
                viewModel.myListDataFail.postValue(false)
            }
        }

        // Only ends the refresh. No page is requested, so the list keeps its previous content.
        viewModel.topDataFail.observe(this){aBoolean->
            if(aBoolean){
                if (binding.smartRefresh.isRefreshing) {
                    binding.smartRefresh.finishRefresh()
                }
                viewModel.topDataFail.postValue(false)
            }
        }
    }

    private fun initAdapter() {
        // The adapter gets glass, colour and weight at construction; handleMyListData writes them
        // again on every answer.
        adapter = BoxAnonymousMyAdapter(
            glass,
            font_color,
            binding.ivBg,
            binding.recyclerView,
            fontWeight
        )
        adapter.setBoxUserInfo(boxUserInfo)
        adapter.setTotal(total)
        adapter.typePublicFilter = public_
        binding?.let {
            it.recyclerView?.apply {
                adapter = this@BoxAnonymousPreviewActivity.adapter
                layoutManager = LinearLayoutManager(this@BoxAnonymousPreviewActivity).apply {
                    isSmoothScrollbarEnabled = true
                }
            }
        }
        // Preloads the next page during downward scrolls only (dy > 0).
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With 20 items and item 17 the last visible one, 20 - 17 = 3 <= 3, so a page is
                // requested unless one is already running, a refresh is in progress or the end was
                // reached.
                if (totalItemCount - lastVisibleItemPosition <= 3 &&
                    !isRequesting &&
                    !binding.smartRefresh.isRefreshing &&
                    !noMoreData
                ) {
                    isRefresh = false
                    getMyListData()
                }
            }
        })
        // Each item click opens a dialog whose listener receives this activity and the tapped
        // item; the public-status listener also receives the position.
        adapter.itemActionListener = (object : BoxAnonymousMyAdapter.OnItemActionListener {
            override fun onMoreClick(position: Int, item: BoxMessageDataBean) {
                BoxMyPreviewMoreDialogFragment.Builder
                    .with(this@BoxAnonymousPreviewActivity)
                    .setListener(
                        MoreActionListener(
                            this@BoxAnonymousPreviewActivity,
                            item
                        )
                    )
                    .show(item)
            }

            override fun onPublicStatusClick(position: Int, item: BoxMessageDataBean) {
                PublicAnswerOperateDialogFragment.Builder
                    .with(this@BoxAnonymousPreviewActivity)
                    .setListener(
                        PublicStatusListener(
                            this@BoxAnonymousPreviewActivity,
                            item,
                            position
                        )
                    )
                    .show(item.public_status)
            }
        })
        adapter.headerActionListener = { viewId, data ->
            handleHeaderAction(viewId, data)
        }
    }

    /**
     * Both header layouts use different view ids for the same actions, so each case lists two ids.
     */
    private fun handleHeaderAction(viewId: Int, data: Any?) {
        when (viewId) {
            R.id.tv_get_new_ask, R.id.btn_question -> getBoxShareInfo()
            R.id.lin_type, R.id.lin_type_two -> {
                // Choosing a filter resets the cursor and flags as a refresh does, but asks for no
                // top data. If a request is running, reloadPending makes the myListData observer
                // drop that answer and request again with the new filter.
                val dialog = BoxContentScreenDialog(public_, object : InterFace.DialogChooseTypeListener {
                    override fun choose(position: Int) {
                        public_ = position
                        last_top_up = 0
                        last_id = 0
                        isRefresh = true
                        noMoreData = false
                        binding.smartRefresh.setEnableLoadMore(true)
                        adapter.typePublicFilter = position
                        adapter.refreshHeader(position)
                        if (isRequesting) reloadPending = true else getMyListData()
                    }
                })
                dialog.show()
            }
            R.id.tv_box_anonymous_desc, R.id.tv_content -> {
                // Text passed by the header is used first, then the stored share_content, and
                // otherwise an empty string.
                val desc = (data as? String) ?: boxUserInfo?.share_content ?: ""
                ModifyBoxDescDialogFragment.Builder
                    .with(this)
                    .setListener(object : ModifyBoxDescDialogFragment.Listener {
                        // The local copy and header row 0 are updated before the server call, so
                        // the new text shows at once.
                        override fun saveDesc(newDesc: String) {
                            boxUserInfo?.share_content = newDesc
                            adapter.notifyItemChanged(0)
                            updateBoxShareInfo(newDesc)
                        }
                    }).show(desc)
            }
        }
    }

    /**
     * Only the topData observer turns this answer into a page request; topDataFail ends the
     * refresh without one.
     */
    private fun getTopData() {
        val requestParams = JSONObject()
        requestParams.put("friend_id", EaseChatHelper.getInstance().getCurrentUser()?.id)
        viewModel.getBoxMainPageTopData(NetUtil.getObject(requestParams))
    }

    /**
     * Example: a refresh answer with 10 replies fills dataList with 10 and takes the cursor from
     * the 10th. A later load-more answer with no replies sets noMoreData. An empty refresh answer
     * leaves noMoreData false. The adapter then gets the latest style and user info.
     */
    private fun handleMyListData(data: BoxAnonymousListData) {
        val refresh = isRefresh
        this.total = data.total
        if (refresh) {
            dataList.clear()
        }
        val replyList = data.reply_list
        if (replyList.isEmpty()) {
            if (!refresh) noMoreData = true
        } else {
            this.dataList.addAll(replyList)
            if (dataList.isNotEmpty()) {
                // The cursor comes from the last item of the whole list, which is also the last
                // item of this page.
                last_top_up = dataList[dataList.size - 1].top_up
                last_id = dataList[dataList.size - 1].reply_id
            }
        }
        isRefresh = false
        isRequesting = false
        adapter.glass = glass
        adapter.color = font_color
        adapter.fontWeight = fontWeight
        binding.recyclerView.setVisibility(View.VISIBLE)
        adapter.setBoxUserInfo(boxUserInfo)
        adapter.setTotal(total)
        adapter.typePublicFilter = public_
        adapter.setDataAndNotify(dataList, this.total)
        // Uses the captured flag because isRefresh was already cleared above, and closes the
        // spinner that started this request.
        if (refresh) {
            binding?.smartRefresh?.finishRefresh(true)
        } else {
            binding?.smartRefresh?.finishLoadMore(true)
        }
    }

    /**
     * Does nothing without user info. Type 2 uses shadowed icons and a black text shadow for the
     * title; every other type uses plain white icons with the shadow removed.
     */
    private fun refreshView() {
        if (boxUserInfo == null) return
        binding?.let { binding ->
            when (boxUserInfo?.type) {
                2 -> {
                    binding.ivBack?.setImageResource(R.drawable.ic_back_white_shadow)
                    binding.ivBackTwo?.setImageResource(R.drawable.ic_back_white_shadow)
                    binding.ivMore?.setImageResource(R.drawable.ic_more_shadow)
                    binding.ivMoreTwo?.setImageResource(R.drawable.ic_more_shadow)
                    binding.tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvTitle?.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                }
                else -> {
                    binding.ivBack?.setImageResource(R.drawable.ic_back_white_big)
                    binding.ivBackTwo?.setImageResource(R.drawable.ic_back_white_big)
                    binding.ivMore?.setImageResource(R.drawable.ic_more_white)
                    binding.ivMoreTwo?.setImageResource(R.drawable.ic_more_white)
                    binding.tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvTitle?.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                }
            }
            Glide.with(this)
                .load(boxUserInfo?.header)
                .apply(OptionsUtils.headerOptions)
                .into(binding.ivAvatarTwo)
            // When background_image equals the first entry of the background list, the bundled
            // default drawable is shown instead of loading that image.
            binding.ivBg.load(
                if (boxUserInfo?.background_image == boxUserInfo!!.background[0])
                    R.drawable.box_anonymous_chat_default_bg else boxUserInfo?.background_image
            )
            nickname = boxUserInfo?.nickname!!
            binding.tvUserNameTwo.text = "$nickname\u7684\u63d0\u95ee\u7bb1"
            setToolbarStyle()
        }
    }

    /**
     * Style "1" shows the first toolbar; any other value, null included, shows the second.
     */
    private fun setToolbarStyle() {
        if (boxUserInfo?.style == "1") {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbarTwo.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.GONE
            binding.toolbarTwo.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing until boxUserInfo is set. An empty font_color keeps the previous value. The "#" is
     * stripped, so "#303030" becomes "303030", the same form as the default.
     */
    private fun getGlassAndColor() {
        if (boxUserInfo == null) return
        glass = boxUserInfo!!.glass
        fontWeight = boxUserInfo!!.fontWeight
        if (boxUserInfo!!.font_color.isNotEmpty()) {
            font_color = boxUserInfo!!.font_color.replace("#", "")
        }
    }

    /**
     * Every flow method below follows one pattern: handler objects for start, completion and
     * ChatException errors, then stateIn with an initial null that is kept for 5 seconds after the
     * last collector leaves. The collector therefore sees null before the real result.
     */
    internal fun queryLetterData(item: BoxMessageDataBean) {
        lifecycleScope.launch {
            receivedFragmentViewMode.queryLetterDetail(item.letter_id)
                .onStart { BoxAnonymousPreviewActivityQueryLetterDataStart()(this) }
                .onCompletion { BoxAnonymousPreviewActivityQueryLetterDataCompletion(this@BoxAnonymousPreviewActivity)(this, it) }
                .catchChatException { BoxAnonymousPreviewActivityQueryLetterDataError()(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000),null)
                .collect(BoxAnonymousPreviewActivityQueryLetterDataCollector(this@BoxAnonymousPreviewActivity, item))
        }
    }

    /**
     * Status 0 calls cancelReplyTopHome and any other value calls replyTopHome. Both share the
     * same handlers, and the null check skips the initial stateIn value.
     */
    internal fun modifyTopInHomeStatus(replyId: Int, topStatus: Int) {
        if (topStatus == 0) {
            lifecycleScope.launch{
                receivedFragmentViewMode.cancelReplyTopHome(replyId)
                    .onStart { BoxAnonymousPreviewActivityModifyTopInHomeStatusStart()(this) }
                    .onCompletion { BoxAnonymousPreviewActivityModifyTopInHomeStatusCompletion(this@BoxAnonymousPreviewActivity)(this, it) }
                    .catchChatException { BoxAnonymousPreviewActivityModifyTopInHomeStatusError()(this, it) }
                    .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                    .collect { if (it != null) BoxAnonymousPreviewActivityModifyTopInHomeStatusCollector(this@BoxAnonymousPreviewActivity).emit(it) }
            }
        }else {
            lifecycleScope.launch{
                receivedFragmentViewMode.replyTopHome(replyId)
                    .onStart { BoxAnonymousPreviewActivityModifyTopInHomeStatusStart()(this) }
                    .onCompletion { BoxAnonymousPreviewActivityModifyTopInHomeStatusCompletion(this@BoxAnonymousPreviewActivity)(this, it) }
                    .catchChatException { BoxAnonymousPreviewActivityModifyTopInHomeStatusError()(this, it) }
                    .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                    .collect { if (it != null) BoxAnonymousPreviewActivityModifyTopInHomeStatusCollector(this@BoxAnonymousPreviewActivity).emit(it) }
            }
        }
    }

    /**
     * Passes the fixed page tag "RECEIVED_MESSAGE_PAGE" along with the letter id. The item goes to
     * the result collector.
     */
    internal fun deleteMessage(item: BoxMessageDataBean) {
        lifecycleScope.launch{
            receivedFragmentViewMode.deleteLetter(item.letter_id, "RECEIVED_MESSAGE_PAGE")
                .onStart(DeleteMessageStartAction(this@BoxAnonymousPreviewActivity))
                .onCompletion(DeleteMessageFinallyAction(this@BoxAnonymousPreviewActivity))
                .catchChatException(DeleteMessageErrorAction())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(DeleteMessageResultCollector(this@BoxAnonymousPreviewActivity, item))
        }
    }

    /**
     * Reached from the header's question buttons.
     */
    private fun getBoxShareInfo() {
        lifecycleScope.launch{
            shareFragmentViewMode.getBoxShareInfo()
                .onStart(ShareInfoStartAction(this@BoxAnonymousPreviewActivity))
                .onCompletion(ShareInfoFinallyAction(this@BoxAnonymousPreviewActivity))
                .catchChatException(ShareInfoErrorAction())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(ShareInfoCollector(this@BoxAnonymousPreviewActivity))
        }
    }

    /**
     * Sends the item's current status with a null third argument. The collector receives the item,
     * that status and the list position, and the null check skips the initial stateIn value.
     */
    internal fun modifyPublicStatus(
        item: BoxMessageDataBean,
        currentPublicStatus: Int,
        position: Int
    ) {
        lifecycleScope.launch{
            receivedFragmentViewMode.modifyLetterPublic(
                item.letter_id, currentPublicStatus, null
            ).onStart(ModifyPublicStatusStartAction())
                .onCompletion(ModifyPublicStatusFinallyAction(this@BoxAnonymousPreviewActivity))
                .catchChatException(ModifyPublicStatusErrorAction())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { if (it != null) BoxAnonymousPreviewActivityModifyPublicStatusCollector(item, currentPublicStatus, this@BoxAnonymousPreviewActivity, position).emit(it) }
        }
    }

    /**
     * Called after the local share_content and header row were already changed.
     */
    private fun updateBoxShareInfo(shareContent: String) {
        lifecycleScope.launch{
            shareFragmentViewMode.updateBoxShareInfo(shareContent)
                .onStart { UpdateBoxShareInfoStart(this@BoxAnonymousPreviewActivity)(this) }
                .onCompletion { UpdateBoxShareInfoCompletion(this@BoxAnonymousPreviewActivity)(this, it) }
                .catchChatException(UpdateBoxShareInfoCatch())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(UpdateBoxShareInfoCollector)
        }
    }

    override fun initListener() {
        super.initListener()
        // A background change resets the cursor and flags and asks for top data directly. Unlike
        // the refresh listener, it does not wait for a running request.
        ChatUIKitFlowBus.with<ChatUIKitEvent>("change_box_bg_success")
            .register(this) {
                last_top_up = 0
                last_id = 0
                isRefresh = true
                noMoreData = false
                binding.smartRefresh.setEnableLoadMore(true)
                getTopData()
            }

        // Asks for top data without resetting the cursor, so the page that follows uses the
        // current cursor.
        ChatUIKitFlowBus.with<MessageEvent<*>>("get_box_user_info_success")
            .register(this) { getTopData() }

        // The event data is cast to Int as a letter id. Only the first matching reply is removed,
        // and total drops by one, for example from 12 to 11.
        ChatUIKitFlowBus.with<MessageEvent<*>>("delete_received_letter_success")
            .register(this) { it ->
                val letterId = it.data as Int
                val iterator = dataList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.letter_id == letterId) {
                        iterator.remove()
                        break
                    }
                }
                total--
                adapter.setDataAndNotify(dataList, total)
            }

        binding?.apply {
            ivBack?.setOnClickListener(this@BoxAnonymousPreviewActivity)
            ivBackTwo?.setOnClickListener(this@BoxAnonymousPreviewActivity)
            ivBackTop?.setOnClickListener(this@BoxAnonymousPreviewActivity)
            ivMore?.setOnClickListener(this@BoxAnonymousPreviewActivity)
            ivMoreTwo?.setOnClickListener(this@BoxAnonymousPreviewActivity)
            // Resets the cursor and flags, then runs the chain getTopData → topData observer →
            // getMyListData.
            smartRefresh?.setOnRefreshListener {
                last_top_up = 0
                last_id = 0
                isRefresh = true
                noMoreData = false
                binding.smartRefresh.setEnableLoadMore(true)
                // A page request still in flight answers the old cursor; the refresh waits for it.
                if (isRequesting) {
                    reloadPending = true
                    return@setOnRefreshListener
                }
                getTopData()
            }
            // If a request is already running, the spinner is closed at once, because that
            // request's answer will extend the list. Clearing noMoreData lets a manual pull retry
            // after an empty page.
            smartRefresh?.setOnLoadMoreListener {
                isRefresh = false
                noMoreData = false
                if (isRequesting) {
                    binding.smartRefresh.finishLoadMore(true)
                } else {
                    getMyListData()
                }
            }
            // Load-more comes only from a manual pull; the scroll listener does the automatic
            // paging.
            smartRefresh?.setEnableLoadMore(true)
            smartRefresh?.setEnableAutoLoadMore(false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back,R.id.iv_back_two -> {
                finish()
            }
            R.id.iv_back_top -> {
                binding?.recyclerView?.smoothScrollToPosition(0)
            }
            // Opens settings with share_content read from preferences, not from the boxUserInfo
            // field; nothing opens when preferences hold no user info.
            R.id.iv_more, R.id.iv_more_two -> {
                BoxPreferences.getBoxUserInfo()?.let {
                    BoxAnonymousSettingActivity.start(this, it.share_content)
                }
            }
        }
    }
}

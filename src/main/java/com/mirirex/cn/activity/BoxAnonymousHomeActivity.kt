/*
 * Shows one friend's anonymous-letter home page: a header with nickname, avatar, background and
 * toolbar style, a paged list of letter replies, a follow toggle and a report action. initData
 * creates the view models, attaches the observers and starts a refresh. The refresh listener calls
 * getTopData, whose answer in the topData observer stores the user info, styles the header, builds
 * the adapter once and then asks for a page of replies. Each page answer goes through
 * handleOtherListData, which appends rows and moves the cursor (last_top_up, last_id).
 * isRequesting keeps page requests from overlapping, and refreshPending holds back a refresh until
 * the request in flight has answered.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.adapters.BoxAnonymousExampleAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxAnonymousListData
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.MessageBean
import com.mirirex.cn.databinding.ActivityBoxAnonymousHomeBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.dialog.SuccessTipDialogFragment
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxAnonymousViewModel
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.showToast
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.hyphenate.easeui.preferences.CurrentUserPreferences

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.json.JSONObject

class BoxAnonymousHomeActivity : BaseInitActivity<ActivityBoxAnonymousHomeBinding>(),View.OnClickListener{
    /**
     * Read from the "ID" extra, with 0 when it is missing; sent as friend_id in every request and
     * compared with the signed-in user's id in initView.
     */
    private var friendId = 0
    /**
     * True means the next page answer replaces the list rather than appending to it;
     * handleOtherListData sets it back to false.
     */
    private var isRefresh = true
    private lateinit var viewModel : BoxAnonymousViewModel
    private lateinit var model : BoxViewMode
    private lateinit var boxReceivedFragmentViewMode: BoxReceivedFragmentViewMode
    private val dataList = ArrayList<MessageBean>()
    /**
     * Set when a page request is sent and cleared when its answer or failure arrives; while it is
     * true, load-more and scroll-triggered loads are skipped.
     */
    private var isRequesting = false
    /**
     * Together with last_id, this is the cursor copied from the last row shown; both at 0 ask for
     * the first page.
     */
    private var last_top_up = 0
    private var last_id = 0
    private var total = 0
    private lateinit var adapter : BoxAnonymousExampleAdapter
    private var boxUserInfo : BoxUserInfo? = null
    private var allow_send_letter = 0
    /**
     * Follow state as a number: 0 shows the plus icon and makes a click follow, while any other
     * value makes a click cancel the follow.
     */
    var follow = 0
    private var phone = ""
    private var glass = 0
    /**
     * Hex colour without the leading '#'; it keeps this default when the user info has an empty
     * font_color.
     */
    private var font_color = "303030"
    private var fontWeight = 1
    /**
     * Makes sure the adapter is built only once, on the first top-data answer.
     */
    private var isFirstLoad = true
    /**
     * Set when a refresh is requested while a page request is still running; the page answer or
     * the failure then drops that page and starts the refresh.
     */
    private var refreshPending = false

    /** 重写以返回 T */
    override fun getViewBinding(inflater: LayoutInflater): ActivityBoxAnonymousHomeBinding =
        ActivityBoxAnonymousHomeBinding.inflate(inflater)

    /**
     * Runs before initView, so friendId is already set when the own-page check there uses it.
     */
    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)


        intent?.let {
            friendId = it.getIntExtra("ID",0)
        }
    }

    /**
     * Both follow buttons are hidden when the page belongs to the signed-in user; the early return
     * keeps them hidden, and every other case shows them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not set off another request.
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false)
        //判断当前用户是否为处于主页的用户
        CurrentUserPreferences.getUserInfo()?.let {
            it.id?.let { id ->
                if (id == friendId){
                    binding.ivFollow.visibility = View.INVISIBLE
                    binding.ivFollowTwo.visibility = View.INVISIBLE
                    return
                }
            }
        }
        binding.ivFollow.visibility = View.VISIBLE
        binding.ivFollowTwo.visibility = View.VISIBLE
    }

    override fun initListener() {
        super.initListener()
        // Another screen posts this bus event after an anonymous message is sent; this page then
        // shows the success dialog.
        ChatUIKitFlowBus.with<String>("box_anonymous_home_send_success").register(this){
            SuccessTipDialogFragment.Builder.with(this)
                .show(getString(R.string.send_success),getString(R.string.send_anonymouse_message_success))
        }
        with(binding){
            ivBack.setOnClickListener(this@BoxAnonymousHomeActivity)
            ivBackTwo.setOnClickListener(this@BoxAnonymousHomeActivity)
            ivFollow.setOnClickListener(this@BoxAnonymousHomeActivity)
            ivFollowTwo.setOnClickListener(this@BoxAnonymousHomeActivity)
            ivBackTop.setOnClickListener(this@BoxAnonymousHomeActivity)
            //刷新、加载更多
            smartRefresh.setOnRefreshListener {
                // The cursor is reset here, before the check below, so the deferred refresh also
                // begins from the first page.
                last_top_up = 0
                last_id = 0
                isRefresh = true
                smartRefresh.setEnableLoadMore(true)
                // A page request still in flight answers the old cursor; the refresh waits for it.
                if (isRequesting){
                    refreshPending = true
                    return@setOnRefreshListener
                }
                getTopData()
            }
            // A load-more gesture made during a request only closes the spinner, because the
            // running request already fetches the next page.
            smartRefresh.setOnLoadMoreListener {
                isRefresh = false
                if (isRequesting){
                    binding.smartRefresh.finishLoadMore(true)
                    return@setOnLoadMoreListener
                }
                getListOtherData()
            }
            smartRefresh.setEnableLoadMore(true)
            // Auto load-more is off because the scroll listener in initAdapter already asks for
            // the next page near the end of the list.
            smartRefresh.setEnableAutoLoadMore(false)
        }
    }
    /** 分页数据 加载 */
    private fun getListOtherData() {
        // Set before the request is sent; only handleOtherListData or the otherListDataFail
        // observer clears it.
        isRequesting = true

        JSONObject().apply {
            put("last_top_up",last_top_up)
            put("last_id",last_id)
            put("friend_id",friendId)
            viewModel.getBoxMainPageOtherListData(NetUtil.getObject(this))
        }
    }
    /** 置顶数据 加载 */
    private fun getTopData() {
        // Does not set isRequesting; its answer reaches the topData observer, which then asks for
        // the first page with the reset cursor.
        JSONObject().apply {
            put("friend_id",friendId)
            viewModel.getBoxMainPageTopData(NetUtil.getObject(this))
        }
    }

    override fun initData() {
        super.initData()
        // The view models must exist before initObserver attaches to their LiveData, and
        // autoRefresh must come last, because it calls the refresh listener that sends the first
        // request.
        viewModel = ViewModelProvider(this)[BoxAnonymousViewModel::class.java]
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        boxReceivedFragmentViewMode = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]

        //livedata监听
        initObserver()
        binding.smartRefresh.autoRefresh()
    }

    private fun initAdapter(){
        // The style values passed here come from getGlassAndColor, which the topData observer runs
        // first; handleOtherListData pushes them to the adapter again on each page.
        adapter = BoxAnonymousExampleAdapter(glass,font_color,binding.ivBg,binding.recyclerView,fontWeight)
        adapter.phone = phone
        adapter.setBoxUserInfo(boxUserInfo)
        adapter.setOnItemChildClickListener(object :BoxAnonymousExampleAdapter.OnItemChildClickListener{
            override fun onItemChildClick(viewId: Int, position: Int) {
                if (viewId == R.id.iv_more){
                    //举报
                    val item = adapter.getItem(position)?:return
                    ReportReasonDialogFragment.Builder
                        .with(this@BoxAnonymousHomeActivity)
                        .setListener(object : ReportReasonDialogFragment.Listener {
                            override fun onSelectReason(reason: String) {
                                report(item.letter_id, reason)
                            }
                        })
                        .show()
                }else if (viewId==R.id.tv_more){
                    //查看更多
                    val item = adapter.getItem(position)?:return
                    ReceivedBoxAnonymousMessageOtherActivity.start(this@BoxAnonymousHomeActivity,item.letter_id,item,boxUserInfo,1)
                }else if (viewId == R.id.tv_anonymous_content || viewId == R.id.tv_question || viewId == R.id.cons_content || viewId == R.id.tv_send){
                    // Only taps on row 0 open the send dialog, which gets this class's companion
                    // name as its source tag and the phone value taken from the user info.
                    if (position==0){
                        //匿名发信
                        AnswerAnonymousMessageDialogFragment.Builder.with(this@BoxAnonymousHomeActivity)
                            .show(0,"send", BoxAnonymousHomeActivity.Companion::class.java.name,phone)
                    }
                }
            }
        })
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this).apply {
            setSmoothScrollbarEnabled(true)
        })
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) {
                    return
                }
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Rows left below the last visible one; for example, 20 items with row 17
                    // visible gives 3, which sets off the next page request.
                    val surplusPosition = layoutManager.itemCount - layoutManager.findLastVisibleItemPosition()
                    if (surplusPosition <= 3) {
                        if (isRequesting){
                            return
                        }
                        if (binding.smartRefresh.isRefreshing){
                            return
                        }
                        isRefresh = false
                        getListOtherData()
                    }
                }
            }
        })
    }

    private fun getGlassAndColor() {
        // Relies on the topData observer assigning boxUserInfo just before this call.
        boxUserInfo!!.let {
            glass = it.glass
            fontWeight = it.fontWeight
            if (it.font_color.length>0){
                font_color = it.font_color.replace("#","")
            }
        }
    }

    private fun initObserver() {
        // A null value is ignored; any other value restarts the page chain from the current
        // cursor.
        viewModel.topData.observe(this){
            if (it==null){
                return@observe
            }
            boxUserInfo = it

            getGlassAndColor()
            //刷新头部控件的数据
            refreshView(it)

            if (isFirstLoad){
                initAdapter()
                isFirstLoad = false
            }
            getListOtherData()
        }
        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.otherListData.value
        viewModel.otherListData.observe(this){
            // An identity check, so only a page object that is new since this screen attached
            // passes.
            if (it === heldPage) return@observe
            it?:return@observe

            handleOtherListData(it)
        }
        // The flag is posted back to false after handling, so an observer that attaches later and
        // gets the stored value returns at the first check.
        viewModel.otherListDataFail.observe(this){
            if (!it){
                return@observe
            }
            //fail
            isRequesting = false
            // A refresh that waited for this failed request is started now, and the spinners are
            // left running for it.
            if (refreshPending){
                refreshPending = false
                viewModel.otherListDataFail.postValue(false)
                getTopData()
                return@observe
            }
            if (binding.smartRefresh.isRefreshing){
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading){
                binding.smartRefresh.finishLoadMore()
            }
            viewModel.otherListDataFail.postValue(false)

        }
        // Only closes the refresh spinner; isRequesting is not touched because getTopData never
        // sets it.
        viewModel.topDataFail.observe(this){
            if (!it){
                return@observe
            }
            if (binding.smartRefresh.isRefreshing){
                binding.smartRefresh.finishRefresh()
            }

            viewModel.topDataFail.postValue(false)
        }

    }
    /** 处理观察的数据 */
    private fun handleOtherListData(data: BoxAnonymousListData) {
        // A page requested before the pending refresh is dropped, then the refresh starts.
        if (refreshPending){
            // isRequesting is cleared here as well, so the refresh's own page request is not
            // blocked once top data comes back.
            refreshPending = false
            isRequesting = false
            getTopData()
            return
        }
        total = data.total
        // Copied before isRefresh is reset below, because the list update and the spinner choice
        // further down both need the old value.
        val refresh = isRefresh
        val list = arrayListOf<MessageBean>()
        data.reply_list.forEach {
            list.add(toMessageBean(it))
        }
        if (refresh) {
            dataList.clear()
        }
        if (list.isNotEmpty()) {
            dataList.addAll(list)
            // The cursor comes from the last row held, so a page whose last row has top_up 1 and
            // reply_id 57 makes the next request send last_top_up 1 and last_id 57; an empty page
            // leaves the cursor as it was.
            last_top_up = dataList[dataList.size-1].top_up
            last_id = dataList[dataList.size-1].reply_id
        }
        isRefresh = false
        isRequesting = false

        // Header values can change on every refresh, so they are copied into the adapter again
        // before it binds rows.
        adapter.phone = phone
        adapter.glass = glass
        adapter.fontWeight = fontWeight
        adapter.color = font_color
        adapter.setBoxUserInfo(boxUserInfo)
        binding.recyclerView.visibility = View.VISIBLE

        if (refresh) {
            // A refresh hands over the whole dataList, while a later page adds only the new rows,
            // and an empty later page leaves the adapter unchanged.
            adapter.setList(dataList, total)
        } else {
            if (list.isNotEmpty()) {
                adapter.addList(list, total)
            }
        }

        if (refresh) {
            binding.smartRefresh.finishRefresh(true)
        } else {
            binding.smartRefresh.finishLoadMore(true)
        }
    }
    /** 赋值数据 */
    private fun toMessageBean(b: BoxMessageDataBean) = MessageBean(
        content = b.content,
        create_time = b.create_time,
        friend_id = b.friend_id,
        header = b.header,
        images = b.images,
        letter_content = b.letter_content,
        letter_create_time = b.letter_create_time,
        letter_id = b.letter_id,
        letter_images = b.letter_images,
        letter_source = b.letter_source,
        public_status = b.public_status,
        reply_id = b.reply_id,
        top_up = b.top_up,
        user_id = b.user_id
    )
    /**
     * 此用户allow_send_letter、involved、iphone
     * */
    private fun refreshView(boxUserInfo: BoxUserInfo?) {
        // Also stores allow_send_letter, involved and iphone into fields, so follow and phone
        // track the latest top data.
        boxUserInfo?.let {
            allow_send_letter= it.allow_send_letter
            follow= it.involved
            phone= it.iphone
            binding.let {
                it.tvTitle.setText(boxUserInfo.nickname)
                it.tvUserNameTwo.setText(boxUserInfo.nickname)
                Glide.with(this@BoxAnonymousHomeActivity)
                    .load(boxUserInfo.header)
                    .apply(OptionsUtils.headerOptions)
                    .into(it.ivAvatarTwo)
                // When the chosen background equals the first entry of the background list, the
                // bundled default drawable is loaded instead of the remote image.
                if (boxUserInfo.background_image == boxUserInfo.background[0]){
                    it.ivBg.load(R.drawable.box_anonymous_chat_default_bg)
                }else{
                    it.ivBg.load(boxUserInfo.background_image)
                }
                refreshFollowView()

                //设置布局风格
                setStyleView()
            }
        }
    }

    private fun setStyleView() {
        Log.e("得到的style","====================${boxUserInfo!!.style}")
        boxUserInfo!!.apply {

            // Style "1" shows the first toolbar and style "2" the second; any other value leaves
            // both as they were.
            when(style){
                "1" ->{
                    binding.toolbar.visibility = View.VISIBLE
                    binding.toolbarTwo.visibility = View.GONE
                }
                "2" -> {
                    binding.toolbar.visibility = View.GONE
                    binding.toolbarTwo.visibility = View.VISIBLE
                }
                else ->{}
            }
        }
    }

    /** 关注按钮的图标更新 */
    fun refreshFollowView() {
        binding?.let {
            // Both follow buttons always show the same icon: 1 and 2 each have their own icon, and
            // 0 or any other value gets the plus icon.
            when (follow) {
                0 -> {
                    it.ivFollow.setImageResource(R.drawable.ic_title_follow_plus)
                    it.ivFollowTwo.setImageResource(R.drawable.ic_title_follow_plus)
                }
                1 -> {
                    it.ivFollow.setImageResource(R.drawable.ic_title_followed)
                    it.ivFollowTwo.setImageResource(R.drawable.ic_title_followed)
                }
                2 -> {
                    it.ivFollow.setImageResource(R.drawable.ic_title_follow_each)
                    it.ivFollowTwo.setImageResource(R.drawable.ic_title_follow_each)
                }
                else -> {
                    it.ivFollow.setImageResource(R.drawable.ic_title_follow_plus)
                    it.ivFollowTwo.setImageResource(R.drawable.ic_title_follow_plus)
                }
            }
        }
    }
    /** 取消关注，更新follow属性 */
    private fun cancelFollow() {
        // stateIn begins with null, so collect first gets null and ignores it; only a true result
        // sets follow back to 0.
        lifecycleScope.launch {
            model.cancelFollow(friendId)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { showToast(it.description) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { result ->
                    when(result){
                        true -> {
                            follow = 0
                            refreshFollowView()
                        }
                        else ->{

                        }
                    }
                }
        }
    }

    /** 关注，更新follow属性 */
    private fun follow() {
        // The returned involved value becomes the new follow state and is posted on the bus so
        // other screens can update; the null start value from stateIn is skipped.
        lifecycleScope.launch {
            model.follow(friendId)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { showToast(it.description) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { result ->
                    when(result){
                        null -> {

                        }
                        else -> {
                            follow = result.involved
                            refreshFollowView()
                            ChatUIKitFlowBus.with<Int>("follow_by_box_main_activity").post(lifecycleScope, result.involved)
                        }
                    }
                }
        }
    }
    /** 举报 */
    fun report(letterId : Int?,reason : String){
        // letterId is the tapped row's letter_id; a success toast is shown only when the result is
        // true, and errors show their description as a toast.
        lifecycleScope.launch {
            model.reportHomeLetterReply(letterId,reason)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    when(it){
                        true -> {
                            ToastUtils.showToast(R.string.report_success)
                        }
                        else -> {}
                    }
                }
        }
    }

    companion object{

        /**
         * 通过显式意图启动该页面，传入好友 ID。
         */
        fun start(context: Context,friendId : Int) {
            // The friend id goes into the same "ID" extra that initIntent reads.
            Intent().apply {
                putExtra("ID",friendId)
                setClass(context, BoxAnonymousHomeActivity::class.java)

                context.startActivity(this)
            }
        }
    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.iv_back,R.id.iv_back_two ->{
                finish()
            }
            // Follow state 0 sends a follow request; 1, 2 or any other value sends a cancel.
            R.id.iv_follow,R.id.iv_follow_two,R.id.layout_follow ->{
                if (follow == 0){
                    follow()
                }else{
                    cancelFollow()
                }
            }
            // Scrolls back to the first row, where tapping opens the send dialog.
            R.id.iv_back_top ->{
                binding?.let {
                    it.recyclerView.smoothScrollToPosition(0)
                }
            }

        }
    }

    /**
     * Sets a transparent bar colour and passes whether dark mode is off as the last argument of
     * setFitSystemForTheme.
     */
    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }
}

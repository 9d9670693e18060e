/*
 * Shows one received anonymous letter, its first answer and the reply thread below it, and
 * restyles the page from the letter's background settings. The intent's bean is rendered first;
 * when it already holds replies, the thread is fetched page by page through the view model. Each
 * request is a flow turned into a StateFlow on lifecycleScope, with null results skipped and real
 * results handed to a collector object that calls back into this activity. Shared mutable state
 * (replayList, firstReplay, lastReplyId, needScrollHeight, pendingScrollY, imageType) links the
 * refresh listeners, the bus handlers and the view updates. Event-bus messages from dialogs and
 * settings screens trigger reloads, unlocking of sender details, or closing the page.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.view.ShadowLayerView
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.GroupViewModel
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.bean.BoxMessageUpdateBean
import com.mirirex.cn.bean.MessageEvent
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.kingja.loadsir.core.LoadSir
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.dialog.SavePictureOperateDialogFragment
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import java.text.SimpleDateFormat
import java.util.Locale
import android.os.Handler
import android.os.Looper
import coil.load
import coil.request.CachePolicy
import coil.size.OriginalSize
import com.mirirex.cn.helper.BoxLetterColorUtils
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.dialog.PublicAnswerOperateDialogFragment
import com.mirirex.cn.utils.ToastUtils
import android.content.ComponentName
import android.content.pm.PackageManager
import com.mirirex.cn.dialog.ShowTargetUserDeviceDialogFragment
import com.mirirex.cn.dialog.UnlockTargetUserDialogFragment

class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {
    /**
     * Filled from the "object_bean" extra in initIntent and read by almost every view update. It
     * is public, so the collector objects built with this activity can read or replace it.
     */
    lateinit var boxMessageDetailBean: BoxMessageDetailsData
    lateinit var model: BoxReceivedFragmentViewMode

    /**
     * Built in onCreate around replayList itself, so whatever replayList holds is what the thread
     * shows after the next submitList.
     */
    private lateinit var messageAdapter: AnonymousMessageAdapter
    /**
     * Rows of the reply thread. The refresh listener and setFirstReplyContent compare its first
     * element with the letter's first reply_letter entry to tell whether the earliest part of the
     * thread is on screen.
     */
    var replayList = ArrayList<BoxMessageDetailReplyLetterBean>()
    /**
     * First entry of the bean's reply_letter, set in updateView. Null means no answer yet:
     * setFirstReplyContent then shows the write prompt instead of the answer card. The bus
     * handlers clear it before reloading, because updateView leaves the old value in place when
     * reply_letter is empty.
     */
    var firstReplay: BoxMessageDetailReplyLetterBean? = null
    /**
     * Comes from the "ID" extra and stays 0 when the extra is absent. It is the key for the detail
     * and list queries and for the answer dialogs.
     */
    private var letterId = 0
    private val id get() = letterId
    /**
     * Read from the "type" extra and only stored here.
     */
    var tabType = 0
    /**
     * Its groupCountData emissions open the answer dialog (see initObserver).
     */
    lateinit var viewModel: GroupViewModel
    /**
     * Content height of the scroll view taken just before older replies are fetched. The "getList"
     * scroll branch subtracts it from the new height so the rows that were on screen stay put; 0
     * disables that scroll.
     */
    private var needScrollHeight = 0
    /**
     * Scroll offset saved before a pull-to-refresh reload of the letter. The "pullRefresh" branch
     * restores it; 0 leaves the position alone.
     */
    private var pendingScrollY = 0
    /**
     * Background settings of the letter, taken from letter_background in onCreate and handed to
     * the answer dialog.
     */
    lateinit var selBoxLetterBgBean: BoxLetterBgBean

    /**
     * 背景类型
     */
    var imageType = 0

    /**
     * 加载数据时所用的回复id
     */
    var lastReplyId: Int = 0

    private var TAG = "ReceivedBoxAnonymousMessageActivity"


    /**
     * The base class uses this binding for the content view; the layout is inflated anew on each
     * call.
     */
    override fun getViewBinding(inflater: LayoutInflater): ReceivedBoxAnonymousMessageActivityBinding? {
        return ReceivedBoxAnonymousMessageActivityBinding.inflate(inflater)
    }

    /**
     * Transparent status bar without fitting system windows. The last argument is true only when
     * dark mode is off, so status-bar content follows the theme.
     */
    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    companion object {
        /**
         * The three extra keys must match the ones initIntent reads. The bean goes in as a
         * Serializable and is cast back there.
         */
        @JvmStatic
        fun start(
            context: Context,
            id: Int?,
            boxMessageDetailBean: BoxMessageDetailsData?,
            tabType: Int
        ) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("object_bean", boxMessageDetailBean)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    /**
     * Every value groupCountData emits opens the answer dialog in "answer" mode. The boolean tells
     * the dialog whether group_count is above zero. The last argument is the companion object's
     * class name (it ends in "$Companion"), the same string the bus handler in initListener checks
     * as fromPage.
     */
    private fun initObserver() {
        viewModel.groupCountData.observe(this) {
            AnswerAnonymousMessageDialogFragment.Builder.with(this).show(
                boxMessageDetailBean, selBoxLetterBgBean!!, letterId,
                "answer", it.group_count > 0,
                ReceivedBoxAnonymousMessageActivity.javaClass.name
            )
        }
    }

    /**
     * Starts the ad SDK and only logs the outcome. It then gives the answer card its rounded
     * shadow, with a corner radius of 16 dp converted to pixels.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        TTAdSdk.start(object: TTAdSdk.Callback {
            override fun success() {
                Log.i(TAG, "SDK 启动成功")
            }

            override fun fail(code: Int, msg: String) {
                Log.e(TAG, "SDK 启动失败: code = $code, msg = $msg")
            }

        })
        // Density times 16; at a density of 3 this gives 48 px, used both as the corner radius and
        // as the negative margin below.
        val radius = resources.displayMetrics.density * 16f
        val shadowOffsetY = 0f
        val shadowOffsetX = 0f
        val shadowColor = ContextCompat.getColor(this, R.color.black0d)
        val areaColor = ContextCompat.getColor(this, R.color.color_ffffff_1F2022)
        val strokeWidth =
            resources.getDimension(R.dimen.dp_16)
        // The binding may be null here, so every call on the shadow view is null-safe and becomes
        // a no-op without a layout.
        val mShadowView: ShadowLayerView? = getBinding()?.layoutAnswerBg
        mShadowView?.setupShadow(
            radius,
            shadowOffsetY,
            shadowOffsetX,
            shadowColor,
            areaColor,
            strokeWidth
        )
        // Posted so it runs after the view is attached and has layout params. A negative margin
        // equal to the radius on all four sides widens the view by one radius each way, e.g. 48 px
        // with the numbers above, leaving room for the shadow to draw.
        getBinding()?.layoutAnswerBg?.post {
            val shadowOffset = radius.toInt()
            val layoutParams = mShadowView?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.setMargins(-shadowOffset, -shadowOffset, -shadowOffset, -shadowOffset)
            mShadowView?.layoutParams = layoutParams
        }
    }

    /**
     * Reads the activity's own intent rather than the parameter. The non-null cast needs the
     * "object_bean" extra to be present and of this type. The fields are set before delegating to
     * the base class.
     */
    override fun initIntent(intent: Intent?) {
        val activityIntent = getIntent()
        if (null != activityIntent) {
            letterId = activityIntent.getIntExtra("ID", 0)
            boxMessageDetailBean =
                activityIntent.getSerializableExtra("object_bean") as BoxMessageDetailsData
            tabType = activityIntent.getIntExtra("type", 0)
        }
        super.initIntent(activityIntent)
    }

    /**
     * Uses boxMessageDetailBean right after super.onCreate, so the lateinit field must already
     * have been filled by initIntent during that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // Registered before any request starts, so a group count that arrives early still opens
        // the dialog.
        initObserver()

        messageAdapter = AnonymousMessageAdapter(replayList)
        // Avatar taps in the thread open follow info only for rows of view type 2; taps on other
        // row types do nothing.
        messageAdapter.addOnItemChildClickListener(R.id.iv_avatar) { adapter, view, position ->
            val entity = adapter.getItem(position) as BoxMessageDetailReplyLetterBean
            if (2 == adapter.getItemViewType(position)) {
                getFollowInfo(entity.user_id)
            }
        }
        // The list must be configured before the adapter is attached. The !! requires the binding
        // to exist by now.
        setupRecyclerView(getBinding()?.recyclerViewMessage!!)
        getBinding()?.recyclerViewMessage?.adapter = messageAdapter
        getBinding()?.tvOtherIsread?.setVisibility(View.GONE)
        // Both assignments must come before refreshBGView, which branches on imageType.
        selBoxLetterBgBean = boxMessageDetailBean.letter_background
        imageType = boxMessageDetailBean.letter_background.image_type
        // Marks the letter read on the server as soon as the page opens.
        setRead()
        // Starts a logo check, then applies background and text colours from the bean. The request
        // and both refreshes appear twice in a row; each repeat sends another request and restyles
        // again with the same data.
        checkHangingLogoChange()
        refreshBGView(boxMessageDetailBean.letter_background)
        refreshColorView(boxMessageDetailBean.letter_background)
        checkHangingLogoChange()
        refreshBGView(boxMessageDetailBean.letter_background)
        refreshColorView(boxMessageDetailBean.letter_background)

        // With no replies in the bean, the page renders at once from the intent data. Otherwise a
        // loading view covers it while the thread's first page is fetched, and the result then
        // feeds the same path through the collector.
        if (boxMessageDetailBean.reply_letter.isEmpty()) {
            updateView("all")
        } else {
            showLoading(true)
            getListData("all")
        }
    }

    /**
     * Fetches one page of the thread, or renders straight away when the bean has no replies. The
     * type string ("all", "getList", "loadMore") is passed on to ListDataCollector; these are the
     * same strings updateMessageListView switches on to decide where to scroll afterwards.
     */
    fun getListData(type: String) {
        if (boxMessageDetailBean.reply_letter.isEmpty()) {
            // With no replies there is nothing to page, so the Q&A block is shown and the view is
            // drawn from the current bean.
            getBinding()!!.layoutQaInfo.setVisibility(View.VISIBLE)
            updateView(type)
        } else {
            // Load-more is re-enabled before each fetch; whether it is turned off again is left to
            // the collector.
            getBinding()!!.smartRefresh.setEnableLoadMore(true)
            lifecycleScope.launch {
                // The cursor comes from lastReplyId, which the callers set first: 0 for the newest
                // page, or the first row's reply_letter_id for older ones.
                model.queryLetterDetailList(
                    letterId,
                    lastReplyId
                ).onStart {
                    ListDataStart().onStart(this)
                }.onCompletion {
                    // Runs when the upstream finishes, whether it succeeded or failed, so the
                    // loading view shown in onCreate is always dismissed.
                    dismissLoading()
                }.catchChatException { e ->
                    ListDataErrorToast(this@ReceivedBoxAnonymousMessageActivity).onError(this, e)
                }
                    .stateIn(
                        lifecycleScope,
                        SharingStarted.WhileSubscribed(5000),
                        null
                    ).collect { result ->
                        if (result != null) {
                            ListDataCollector(this@ReceivedBoxAnonymousMessageActivity, type).emit(result)
                        }
                    }
            }
        }
    }


    /**
     * Wires every clickable view to onClick, sets up pull-to-refresh and load-more, and subscribes
     * to bus events. These events come back from the dialogs and screens this page opens, and each
     * one leads to a reload, an unlock or closing the page.
     */
    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnBack.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            btnMore.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linMore.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            btnSee.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            layoutWriteAnswer.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            ivChat.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linSave.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            layoutShareAnswerNone.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            ivAvatar.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            tvUserName.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linEdit.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linPublic.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)

            // Pulling down reloads the letter once the earliest reply is shown, otherwise fetches older replies.
            smartRefresh.setOnRefreshListener {
                // When both sides are null (an empty list and a bean without replies) the
                // comparison is true, so a pull on an empty thread reloads the letter.
                if (replayList.firstOrNull()?.chat_reply_one_id == boxMessageDetailBean.reply_letter.firstOrNull()?.reply_id) {
                    // Keeps the cursor at the first answer and remembers the current scroll
                    // offset. The "pullRefresh" branch puts the view back there, and
                    // needScrollHeight is cleared so the "getList" logic cannot interfere.
                    lastReplyId = firstReplay?.reply_letter_id ?: 0
                    pendingScrollY = binding!!.scrollView.scrollY
                    needScrollHeight = 0
                    queryLetterData("pullRefresh")
                } else {
                    // Example: the content is 2000 px tall when the pull starts. After older
                    // replies arrive it is 3200 px, and the "getList" branch scrolls to 3200 -
                    // 2000 = 1200, keeping the previous top row in view. With an empty list the
                    // old cursor and height are kept.
                    if (replayList.isNotEmpty()) {
                        lastReplyId = replayList[0].reply_letter_id
                        needScrollHeight = binding!!.scrollView.getChildAt(0)?.height ?: 0
                    }
                    getListData("getList")
                }
            }
            // Load-more always asks for the newest page (cursor 0) and then scrolls to the bottom
            // through the "loadMore" branch.
            smartRefresh.setOnLoadMoreListener {
                needScrollHeight = 0
                lastReplyId = 0
                getListData("loadMore")
            }
            // Loading more needs an explicit pull-up and never starts just from scrolling to the
            // end.
            smartRefresh.setEnableAutoLoadMore(false)
            smartRefresh.setEnableLoadMore(true)
        }

        // Reacts only when the sender names this page. The expected value is the companion
        // object's class name, which matches the fromPage passed at the chat and edit dialogs and
        // in initObserver. The cast requires the event data to be a BoxMessageUpdateBean.
        ChatUIKitFlowBus.with<MessageEvent<*>>("write_reply_success_show_reminder")
            .register(this) {
                val data = it.data as BoxMessageUpdateBean
                if (data.fromPage == ReceivedBoxAnonymousMessageActivity.Companion::class.java.name) {
                    queryLetterData("init")
                }
            }

        // After a chat reply, the first answer and the cursor are reset and the letter is
        // reloaded. "loadmore" then scrolls to the bottom so the new message is visible.
        ChatUIKitFlowBus.with<Any>("write_chat_reply_success")
            .register(this) {
                firstReplay = null
                lastReplyId = 0
                queryLetterData("loadmore")
            }

        // "init" reloads and scrolls to the bottom of the content.
        ChatUIKitFlowBus.with<Any>("write_reply_success").register(this) {
            queryLetterData("init")
        }

        // An empty type matches no scroll branch, so the list is refreshed without moving the
        // scroll position.
        ChatUIKitFlowBus.with<Any>("edit_reply_success").register(this) {
            queryLetterData("")
        }

        // "updateMainOnly" makes updateMessageListView return early, so the thread is neither
        // resubmitted nor scrolled.
        ChatUIKitFlowBus.with<Any>("modify_letter_status_success")
            .register(this) {
                queryLetterData("updateMainOnly")
            }

        // The answer's pin changed in the settings: the letter is read again, so the settings open with it.
        ChatUIKitFlowBus.with<MessageEvent<*>>("modify_reply_top_home_status_success")
            .register(this) {
                queryLetterData("updateMainOnly")
            }

        // The letter was deleted elsewhere, so this page closes.
        ChatUIKitFlowBus.with<Any>("delete_received_letter_success")
            .register(this) {
                finish()
            }

        // The ad path of the unlock dialog ends here, unlocking with type 2. Paying unlocks with
        // type 1 (see showUnlockViewTargetUserDialog).
        ChatUIKitFlowBus.with<Any>("ad_success").register(this) {
            unlock(2)
        }

        // A background change only reloads the background settings and restyles the page; the
        // letter content is not reloaded.
        ChatUIKitFlowBus.with<Any>("change_box_letter_bg_success")
            .register(this) {
                queryLetterBg("updateMainOnly", "refreshBG")
            }
        ChatUIKitFlowBus.with<Any>("change_box_letter_color_success")
            .register(this) {
                queryLetterBg("updateMainOnly", "refreshColor")
            }

        // Registered with withStick, unlike the handlers above. A new reply resets the first
        // answer and cursor, reloads and scrolls down, and marks the letter read again.
        ChatUIKitFlowBus.withStick<Any>("received_anonymous_letter_reply")
            .register(this) {
                firstReplay = null
                lastReplyId = 0
                queryLetterData("loadmore")
                setRead()
            }
    }


    /**
     * The list is laid out in full inside the page's scroll view. Because of this, every scroll
     * offset in updateMessageListView is measured on the scroll view's first child and never on
     * the list itself.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            setHasFixedSize(true)
            // No item animations, so rows change size immediately and the heights read 10 ms after
            // a submit are already final.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            setItemViewCacheSize(20)
            // Keeps up to 15 recycled rows of view type 0 next to the 20 cached views.
            recycledViewPool.setMaxRecycledViews(0, 15)
            // The list sits inside the page's scroll view and does not scroll on its own.
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean = false
            }
        }
    }

    /**
     * Reloads the background settings of the letter and passes the result, together with both
     * strings, to QueryLetterBgCollector. The default refreshType "all" applies when only a type
     * is given; callers pass "refreshBG", "refreshColor" or "goToShare".
     */
    private fun queryLetterBg(type: String, refreshType: String = "all") {
        lifecycleScope.launch {
            model.queryLetterBg(boxMessageDetailBean.letter?.id.toString())
                .onStart {
                }
                .onCompletion {
                    // After a normal completion the throwable is null, and null.equals("Error") is
                    // false, so the success page is shown. It is skipped only when the throwable's
                    // message is exactly "Error".
                    if (!it?.message.equals("Error")) {
                        LoadSir.getDefault().register(this@ReceivedBoxAnonymousMessageActivity)
                            .showSuccess()
                    }
                }
                .catchChatException {
                    QueryLetterBgErrorHandler().handle(it)
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null,
                ).collect(QueryLetterBgCollector(this@ReceivedBoxAnonymousMessageActivity, refreshType, type))
        }
    }

    /**
     * Reloads the whole letter by id. QueryLetterDataCollector receives the type string, the same
     * value that selects the scroll behaviour in updateMessageListView. Load-more is re-enabled
     * first because a previous page may have turned it off.
     */
    private fun queryLetterData(type: String) {
        binding!!.smartRefresh.setEnableLoadMore(true)
        lifecycleScope.launch {
            model.queryLetterDetail(id)
                .onStart {
                    QueryLetterDataStartHandler(this@ReceivedBoxAnonymousMessageActivity).handle()
                }
                .onCompletion {
                    // Same rule as in queryLetterBg: only a throwable whose message is exactly
                    // "Error" keeps the success state from being shown.
                    if (!it?.message.equals("Error")) {
                        LoadSir.getDefault().register(this@ReceivedBoxAnonymousMessageActivity)
                            .showSuccess()
                    }
                }
                .catchChatException {
                    // Stops the pull-down spinner on failure; QueryLetterDataCollector stops it on success.
                    binding?.smartRefresh?.finishRefresh()
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null,
                ).collect(QueryLetterDataCollector(this@ReceivedBoxAnonymousMessageActivity, type))
        }


    }

    /**
     * Redraws the whole page from boxMessageDetailBean: letter header, text, images and decorated
     * frame, then the first answer, then the thread. The view part runs only when the binding
     * exists; the first-answer and list steps after it run either way.
     */
    fun updateView(updateType: String) {
        binding?.let { binding ->
            if (boxMessageDetailBean.letter != null && !boxMessageDetailBean.letter!!.hanging_id.isNullOrEmpty() && !boxMessageDetailBean.letter!!.hanging_edition.isNullOrEmpty()) {
                // 有数据
                binding.tvMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                // Text on the decorated frame is white with a dark drop shadow. The plain branch
                // below removes the shadow again, because the same view is reused between calls.
                binding.tvMessageContent.setShadowLayer(
                    3f, 2f, 2f,
                    Color.BLACK
                )
                // Reached only when both hanging_id and hanging_edition are non-empty, so the
                // frame always receives a complete pair.
                updateLetterContentBg(
                    boxMessageDetailBean.letter!!.hanging_id,
                    boxMessageDetailBean.letter!!.hanging_edition
                )
            } else if (boxMessageDetailBean.letter != null) {
                // 无数据
                binding.tvMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_000000_E8E8E8
                    )
                )
                // A radius of 0 removes the shadow layer.
                binding.tvMessageContent.setShadowLayer(
                    0f, 0f, 0f,
                    0
                )
            }

            binding.tvMessageFrom.text = boxMessageDetailBean.letter?.letter_source
            val format = SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.getDefault()
            )
            // The server time includes seconds; the displayed one drops them. Any parse failure,
            // including a null create_time, leaves the field empty.
            binding.tvMessageTime.text = (try {
                format.format(
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).parse(boxMessageDetailBean.letter?.create_time)
                )
            } catch (e: Exception) {
                ""
            }) ?: format.format("") ?: ""

            binding.tvMessageContent.text = boxMessageDetailBean.letter?.content
            // The read label shows only when both receive_read_tag and read_tag equal 1;
            // setShowReadTag below uses the same test for the adapter.
            if (boxMessageDetailBean.letter?.receive_read_tag == 1 && boxMessageDetailBean.letter?.read_tag == 1) {
                binding.tvOtherIsread.visibility = View.VISIBLE
            } else {
                binding.tvOtherIsread.visibility = View.GONE
            }

            // Setup adapter
            messageAdapter.apply {
                // The !! needs both letter and letter_source to be non-null whenever this runs.
                setLetterSource(boxMessageDetailBean.letter?.letter_source!!)
                setFromType("1")
                setShowReadTag(
                    boxMessageDetailBean.letter?.receive_read_tag == 1 && boxMessageDetailBean.letter?.read_tag == 1)
            }

            val images = boxMessageDetailBean.letter?.images
            // A new image adapter and 3-column grid are built on every call, replacing the
            // previous ones.
            if (images != null && images.isNotEmpty()) {
                binding.recyclerViewMessageImage.visibility = View.VISIBLE

                val imageAdapter = AnonymousMessageImageAdapter()
                // A tap opens the full-screen viewer at that position. The viewer tracks the image
                // view with id iv_image inside this grid. A long press there opens the save dialog
                // for that image's URL.
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    OpenImage.with(this@ReceivedBoxAnonymousMessageActivity)
                        .setClickRecyclerView(
                            binding.recyclerViewMessageImage
                        ) { _, _ ->
                            R.id.iv_image
                        }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setOnItemLongClickListener { fragment, item, position ->
                            SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                                .show(item.imageUrl)
                        }
                        .setImageUrlList(images, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show();
                }

                imageAdapter.submitList(images)

                binding.recyclerViewMessageImage.layoutManager = GridLayoutManager(this@ReceivedBoxAnonymousMessageActivity, 3)
                binding.recyclerViewMessageImage.adapter = imageAdapter

                // 更改gravity为CENTER_VERTICAL
                binding.tvMessageContent.gravity = Gravity.CENTER_VERTICAL
                // Images without text: text and divider are hidden and the two spacer views are
                // shown to keep the card's padding. With text, the spacers go and the divider
                // separates text and images.
                if (TextUtils.isEmpty(boxMessageDetailBean.letter?.content)) {
                    // 无文字
                    binding.tvMessageContent.visibility = View.GONE
                    binding.layoutContentImageDivider.visibility = View.GONE

                    // 处理留白
                    binding.view1.visibility = View.VISIBLE
                    binding.view2.visibility = View.VISIBLE
                } else {
                    // 有文字
                    binding.tvMessageContent.visibility = View.VISIBLE
                    binding.layoutContentImageDivider.visibility = View.VISIBLE

                    // 处理留白
                    binding.view1.visibility = View.GONE
                    binding.view2.visibility = View.GONE
                }
            } else {
                // Text only: the text is centred in the card and the image grid and divider are
                // hidden.
                binding.recyclerViewMessageImage.visibility = View.GONE
                binding.tvMessageContent.gravity = Gravity.CENTER
                binding.tvMessageContent.visibility = View.VISIBLE
                binding.layoutContentImageDivider.visibility = View.GONE

                // 处理留白
                binding.view1.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
            }
        }

        // Only the first reply counts as the answer; it is also posted on the bus so other screens
        // get the current answer. When the list is empty, firstReplay keeps whatever value it had
        // before.
        if (boxMessageDetailBean.reply_letter!!.isNotEmpty()) {
            firstReplay = boxMessageDetailBean.reply_letter!![0]
            ChatUIKitFlowBus.with<BoxMessageDetailReplyLetterBean>("box_receive_reply_content_change")
                .post(lifecycleScope, firstReplay!!)
            Log.e("firstReplay", "得到的 firstReplay == $firstReplay")
        }

        // Must come after firstReplay is set, since it chooses between the answer card and the
        // write prompt.
        setFirstReplyContent()

        // Update message list
        updateMessageListView(updateType)
    }

    /**
     * 初始化信件内容背景颜色
     * */
    private fun updateLetterContentBg(hangingId: String, hangingEdition: String) {
        // hangingId picks the fill colour of the frame; hangingEdition picks the top and bottom
        // ornaments, used in both upper and lower slots. Editions "2" and "3" share the same
        // images, so GS3 with "3" shows deco_a_up_32 and deco_a_down_32. Any other id or edition
        // leaves the previous colour or images in place.
        when (hangingId) {
            "GS1" -> {
                //背景颜色
                binding?.clDecorateBg?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this, R.color.color_fffce0_584E36))
                    ?.intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecorateUp?.setImageResource(R.drawable.deco_a_up_11)
                        binding?.ivDecorateDown?.setImageResource(R.drawable.deco_a_down_11)
                        binding?.ivDecorateUp2?.setImageResource(R.drawable.deco_a_up_11)
                        binding?.ivDecorateDown2?.setImageResource(R.drawable.deco_a_down_11)
                    }
                    "2" -> {
                        binding?.ivDecorateUp?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown?.setImageResource(R.drawable.deco_a_down_12)
                        binding?.ivDecorateUp2?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown2?.setImageResource(R.drawable.deco_a_down_12)
                    }
                    "3" -> {
                        binding?.ivDecorateUp?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown?.setImageResource(R.drawable.deco_a_down_12)
                        binding?.ivDecorateUp2?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown2?.setImageResource(R.drawable.deco_a_down_12)
                    }
                    else -> {

                    }
                }
            }
            "GS2" -> {
                //背景颜色
                binding?.clDecorateBg?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this, R.color.color_ffffff_695846))
                    ?.intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_21)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_21)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_21)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_21)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_22)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_22)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_22)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_22)
                    }
                    else -> {

                    }
                }
            }
            "GS3" -> {
                //背景颜色
                binding?.clDecorateBg?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this, R.color.color_fdf6ed_5A4730))
                    ?.intoBackground()

                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_31)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_31)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_31)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_31)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_32)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_32)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_32)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_32)
                    }
                    else -> {

                    }
                }
            }
            "GS4" -> {
                //背景颜色
                binding.clDecorateBg.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_f9eee0_413733))
                    .intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_41)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_41)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_41)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_41)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_42)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_42)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_42)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_42)
                    }
                    else -> {

                    }
                }
            }
            "GS5" -> {
                //背景颜色
                binding.clDecorateBg.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_fff4dc_46302B))
                    .intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_51)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_51)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_51)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_51)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_52)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_52)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_52)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_52)
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }


        // Which ornament containers appear depends on the content. Images and text show clDecorate
        // and clDecorate4; images only show clDecorate3 and clDecorate4; text only shows
        // clDecorate and clDecorate2. Containers are only ever made visible here, never hidden.
        boxMessageDetailBean.letter?.let {
            if (!it.images.isNullOrEmpty()) {//有图片
                if (!it.content.isNullOrEmpty()) {
                    binding.clDecorate.visibility = View.VISIBLE
                    binding.clDecorate4.visibility = View.VISIBLE
                } else {
                    binding.clDecorate3.visibility = View.VISIBLE
                    binding.clDecorate4.visibility = View.VISIBLE
                }
            } else {//无图片
                binding.clDecorate.visibility = View.VISIBLE
                binding.clDecorate2.visibility = View.VISIBLE
            }
        }

        // The plain content card is hidden and the decorated one shown, whichever branch above
        // ran.
        binding?.layoutMessageParentContent?.visibility = View.GONE
        binding?.clDecorateBg?.visibility = View.VISIBLE
    }

    private fun setFirstReplyContent() {
        // The Q&A info stays visible unless the first listed reply differs from the first reply letter
        val replyLayoutVisibility = if (replayList.isEmpty() || replayList[0].reply_id == boxMessageDetailBean.reply_letter.firstOrNull()?.chat_reply_one_id) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // With an answer, the write prompt and share-empty button give way to the thread and the
        // chat icon. The edited label appears only when is_edit is above 0.
        if (null != firstReplay) {
            binding.layoutWriteAnswer.visibility = View.GONE
            binding.layoutShareAnswerNone.visibility = View.GONE
            binding.recyclerViewMessage.visibility = View.VISIBLE
            binding.ivChat.visibility = View.VISIBLE
            binding.layoutQaInfo.visibility = replyLayoutVisibility
            updateSeeView()
            if (firstReplay!!.is_edit > 0) {
                binding.tvEdit.text = getString(R.string.has_edited)
            } else {
                binding.tvEdit.text = ""
            }
        } else {
            binding.layoutWriteAnswer.visibility = View.VISIBLE
            binding.layoutShareAnswerNone.visibility = View.VISIBLE
            binding.recyclerViewMessage.visibility = View.GONE
            binding.ivChat.visibility = View.GONE
            binding.layoutQaInfo.visibility = replyLayoutVisibility
            updateSeeView()
        }

        // Fills the answer card. Avatar, name, read state, public/private label, frame, text, time
        // and images all come from firstReplay.
        if (null != firstReplay) {
            binding.layoutAnswerContent.visibility = View.VISIBLE
            binding.tvHasAnsweredTip.visibility = View.VISIBLE
            binding.ivAvatar.load(firstReplay!!.header)
            binding.tvUserName.text = firstReplay!!.nickname

            updateReadStatusAndAnswerTypeView()
            // The answer gets its own frame only when both reply decoration fields are non-empty.
            // Otherwise the viewTemp spacer is shown in its place.
            if (firstReplay!!.reply_hanging_id.isNullOrEmpty().not()
                && firstReplay!!.reply_hanging_edition.isNullOrEmpty().not()) {
                updateReplayBg(firstReplay!!.reply_hanging_id ?: "",
                    firstReplay!!.reply_hanging_edition ?: "")
                binding.viewTemp.visibility = View.GONE
            } else {
                binding.viewTemp.visibility = View.VISIBLE
            }
            binding.tvAnswerMessageContent.text = firstReplay!!.content
            // Same conversion as the letter time: seconds are dropped, and a null or unparsable
            // value gives an empty string.
            fun getAnswerTime(s: String?): String {
                if (s == null) {
                    return ""
                }
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val outputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                var result = ""
                try {
                    result = outputDateFormat.format(inputDateFormat.parse(s))
                } catch (e: Exception) {
                }
                return result
            }
            // The formatted time is inserted into the answer_time_format string resource, so an
            // empty time still produces the resource's surrounding text.
            binding.tvAnswerTime.text = getString(R.string.answer_time_format, getAnswerTime(firstReplay!!.create_time))
            val images = firstReplay!!.images
            // The images list is used without a null check, so firstReplay must carry a non-null
            // list.
            if (images.isEmpty()) {
                binding.recyclerViewAnswerImage.visibility = View.GONE
                binding.tvAnswerMessageContent.visibility = View.VISIBLE
                binding.layoutAnswerContentImageDivider.visibility = View.GONE
            } else {
                binding.recyclerViewAnswerImage.visibility = View.VISIBLE
                if (TextUtils.isEmpty(firstReplay!!.content)) {
                    binding.tvAnswerMessageContent.visibility = View.GONE
                    binding.layoutAnswerContentImageDivider.visibility = View.GONE
                } else {
                    binding.tvAnswerMessageContent.visibility = View.VISIBLE
                    binding.layoutAnswerContentImageDivider.visibility = View.VISIBLE
                }
                // Same viewer behaviour as the letter images, but bound to the answer's own grid,
                // so positions index into the answer's images.
                val imageAdapter = AnonymousMessageImageAdapter()
                imageAdapter.setOnItemClickListener { _, _, position ->
                    OpenImage.with(this@ReceivedBoxAnonymousMessageActivity)
                        .setClickRecyclerView(binding.recyclerViewAnswerImage) { _, _ -> R.id.iv_image }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                        .setOnItemLongClickListener { fragment, url, _ ->
                            SavePictureOperateDialogFragment.Builder(fragment.requireContext())
                                .show(url.imageUrl)
                        }
                        .setImageUrlList(images, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()
                }
                imageAdapter.submitList(images)
                binding.recyclerViewAnswerImage.layoutManager = GridLayoutManager(this, 3)
                binding.recyclerViewAnswerImage.adapter = imageAdapter
            }
        } else {
            binding.layoutAnswerContent.visibility = View.GONE
            binding.tvHasAnsweredTip.visibility = View.GONE
        }
    }

    /**
     * "updateMainOnly" only makes the content visible and leaves the thread untouched. Every other
     * type resubmits replayList and scrolls.
     */
    private fun updateMessageListView(updateType: String) {

        if ("updateMainOnly" == updateType) {
            binding?.consContent?.visibility = View.VISIBLE
            return
        }
        messageAdapter.submitList(replayList)
        // Waits 10 ms before reading the height of the scroll view's first child, giving the new
        // rows time to be laid out, and then scrolls.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.scrollView?.apply {
                val height = getChildAt(0)?.height ?: 0
                when (updateType) {
                    "all", -> {
                        if (height > this.height) {
                            scrollTo(0, height)
                        }
                    }
                    "init" -> {
                        scrollTo(0, height)
                    }
                    "loadmore" -> {
                        scrollTo(0, height)
                    }
                    "loadMore" -> {
                        scrollTo(0, height)
                    }
                    "getList" -> {
                        if (needScrollHeight > 0) {
                            scrollTo(0, height - needScrollHeight)
                        }
                    }
                    "pullRefresh" -> {
                        if (pendingScrollY > 0) {
                            scrollTo(0, pendingScrollY)
                        }
                    }
                    else -> {
                    }
                }
                // The content is shown only after the scroll, so the page first appears at its
                // final position.
                binding?.consContent?.visibility = View.VISIBLE
            }
        }, 10)
    }

    /**
     * Same id and edition mapping as updateLetterContentBg, applied to the answer card's two
     * ornaments. The card is shown even when the id matches none of the five cases, keeping
     * whatever colour and images it had.
     */
    private fun updateReplayBg(hangingId: String, hangingEdition: String) {
        when (hangingId) {
            "GS1" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_fffce0_584E36)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_11)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_11)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_12)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_12)
                    }
                }
            }
            "GS2" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_ffffff_695846)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_21)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_21)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_22)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_22)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_22)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_22)
                    }
                }
            }
            "GS3" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_fdf6ed_5A4730)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_31)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_31)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_32)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_32)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_32)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_32)
                    }
                }
            }
            "GS4" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_f9eee0_413733)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_41)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_41)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_42)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_42)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_42)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_42)
                    }
                }
            }
            "GS5" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_fff4dc_46302B)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_51)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_51)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_52)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_52)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_52)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_52)
                    }
                }
            }
        }
        binding?.clAnswerDecorate?.visibility = View.VISIBLE
    }

    /**
     * A read_status of 1 shows the "read" text and dot. Any other value, including a null
     * firstReplay, shows the "unread" state.
     */
    fun updateReadStatusAndAnswerTypeView() {
        binding?.apply {
            if (1 == firstReplay?.read_status) {
                tvOtherIsread.text = getString(R.string.other_has_read)
                tvOtherIsread.setTextColor(Color.parseColor("#2CA476"))
                val dolorIsread =
                    ContextCompat.getDrawable(this@ReceivedBoxAnonymousMessageActivity, R.drawable.ic_has_read_circle_dot)
                // setCompoundDrawables uses the drawable's current bounds, so they are set to the
                // intrinsic minimum size first or the dot would not show.
                dolorIsread?.setBounds(0, 0, dolorIsread.minimumWidth, dolorIsread.minimumHeight)
                tvOtherIsread.setCompoundDrawables(dolorIsread, null, null, null)
            } else {
                tvOtherIsread.text = getString(R.string.other_has_unread)
                tvOtherIsread.setTextColor(Color.parseColor("#FFBC52"))
                val dolorUnread =
                    ContextCompat.getDrawable(this@ReceivedBoxAnonymousMessageActivity, R.drawable.ic_unread_circle_dot)
                dolorUnread?.setBounds(0, 0, dolorUnread.minimumWidth, dolorUnread.minimumHeight)
                tvOtherIsread.setCompoundDrawables(dolorUnread, null, null, null)
            }
            
            // public_status 1 selects the public label, anything else the private one. imageType 0
            // picks the plain icon and grey text; other values pick the icon variant for image
            // backgrounds.
            if (firstReplay?.public_status == 1) {
                if (imageType == 0) {
                    tvAnswerPublicOrSecret.text = "公开"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_one)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_9d9d9d_7b7b7b
                        )
                    )
                } else {
                    tvAnswerPublicOrSecret.text = "公开"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_one_has_bg)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_505050_A5A5A5
                        )
                    )
                }
            } else {
                if (imageType == 0) {
                    tvAnswerPublicOrSecret.text = "私密"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_two)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_9d9d9d_7b7b7b
                        )
                    )
                } else {
                    tvAnswerPublicOrSecret.text = "私密"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_two_has_bg)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_505050_A5A5A5
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads follow information for a user id while a loading view is shown. FollowInfoCollector
     * gets the non-null result.
     */
    private fun getFollowInfo(userId: Int) {
        lifecycleScope.launch {
            model.getFollowInfo(userId).onStart {
                showLoading(true)
            }.onCompletion {
                dismissLoading()
            }.catchChatException<com.mirirex.cn.bean.BoxUserFollowInfoBean?> {
                FollowInfoErrorHandler()(this, it)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                if (it != null) {
                    FollowInfoCollector(this@ReceivedBoxAnonymousMessageActivity).emit(it)
                }
            }
        }
    }
    /**
     * Sends a read mark for the letter's id (null when the bean has no letter). The letter and
     * this activity go to SetReadCollector.
     */
    private fun setRead() {
        val letter = boxMessageDetailBean.letter
        lifecycleScope.launch {
            model.setLetterRead(letter?.id).onStart {
                SetReadStartHandler().handle()
            }.onCompletion {
                if (it != null) SetReadThrowableHandler().handle(it)
            }.catchChatException {
                Log.e(TAG, "setRead" + it.message)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(SetReadCollector(letter, this@ReceivedBoxAnonymousMessageActivity))
        }
    }

    /**
     * Each call inflates a new binding, separate from the one the page displays.
     */
    fun initBinding(): ReceivedBoxAnonymousMessageActivityBinding {
        return ReceivedBoxAnonymousMessageActivityBinding.inflate(layoutInflater)
    }



    /**
     * imageType 0 applies fixed theme resources and colours. Any other value loads
     * background_image behind a transparent toolbar and scroll view, switches to white shadowed
     * text and scales panel opacity by the letter's opacity. In both cases the thread adapter is
     * given the settings and redrawn.
     */
    fun refreshBGView(boxLetterBean: BoxLetterBgBean) {
        val imageUrl = boxLetterBean.background_image   //图片背景
        if (imageType == 0) {
            binding.apply {
                ivMore.load(R.drawable.ic_box_five)
                ivSave.load(R.drawable.ic_box_four)
                ivEdit.load(R.drawable.ic_box_three)
                tvSave.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                tvAnswerPublicOrSecret.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                tvEditTwo.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                tvMore.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                viewTemp.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                viewOne.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                viewTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                viewThree.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                //加载背景图片
                ivBg.setImageResource(R.color.letter_default_bg)

                //设置标题栏的颜色
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_FAFBFC_19191C
                    )
                )
                //设置背景的颜色
                scrollView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_ffffff_1C1C1E
                    )
                )
                //设置左侧返回图标
                btnBack.setImageResource(R.drawable.title_back)
                //设置更多图标
                btnMore.setImageResource(R.drawable.title_more)
                //设置小眼睛图标
                btnSee.setImageResource(R.drawable.title_eye_see)
                //设置title标题的颜色
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_000000_e6e6e6
                    )
                )
                // Shadows are cleared because the image theme adds them to the same views.
                tvTitle?.setShadowLayer(0f, 0f, 0f, 0)
                //设置来自字符串的颜色
                tvMessageFrom.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_B2B2B2_7B7B7B
                    )
                )
                tvMessageFrom.setShadowLayer(0f, 0f, 0f, 0)
                //设置时间的颜色
                tvMessageTime.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_B2B2B2_7B7B7B
                    )
                )
                tvMessageTime.setShadowLayer(0f, 0f, 0f, 0)

                //设置已回复的颜色
                tvHasAnsweredTip.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_B0BAC3_808489)
                )
                tvHasAnsweredTip.setShadowLayer(0f, 0f, 0f, 0)

                //设置回信时间的颜色
                tvAnswerTime.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_868686_7B7B7B
                    )
                )


                //设置回信落款
                tvAnswerCopyright.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_868686_7B7B7B)
                )

                //设置右上角编辑颜色
                tvEdit.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_B2B2B2_7B7B7B
                    )
                )

                //设置回信内容
                tvAnswerMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_000000_E8E8E8
                    )
                )
                //设置来信内容
                boxMessageDetailBean?.letter?.let { letter ->
                    if (letter.hanging_id.isNullOrEmpty()) {
                        tvMessageContent.setTextColor(
                            ContextCompat.getColor(
                                this@ReceivedBoxAnonymousMessageActivity,
                                R.color.color_000000_E8E8E8
                            )
                        )
                    } else {
                        if (letter.hanging_edition.isNullOrEmpty()) {
                            tvMessageContent.setTextColor(
                                ContextCompat.getColor(
                                    this@ReceivedBoxAnonymousMessageActivity,
                                    R.color.color_000000_E8E8E8
                                )
                            )
                        }
                    }
                }

                //设置写回信内容
                layoutWriteAnswer.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F8FAFD_2A2F37
                    )
                ).intoBackground()
                // Restores full opacity, because the image theme sets this alpha to the letter's
                // opacity and the same view is reused when the theme changes back.
                layoutWriteAnswerDash.background.alpha = 255

                //设置弹框内容
                layoutMessageParentContent.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_ffffff_1C1C1E
                    )
                ).intoBackground()

                layoutAnswerBg.setShadowBgColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_ffffff_1F2022
                    )
                )

                ivShareAnswerNone.setImageResource(R.drawable.ic_share_answer)
                tvShareAnswerNone.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.colorAccent
                    )
                )
                tvShareAnswerNone.setShadowLayer(0f, 0f, 0f, 0)

            }
        } else {
            binding.apply {
                //设置更多图标
                btnMore.setImageResource(R.drawable.ic_more_shadow)
                //设置小眼睛图标
                btnSee.setImageResource(R.drawable.ic_eye_shadow)
                //设置左侧返回图标
                btnBack.setImageResource(R.drawable.ic_back_white_shadow)
                ivMore.load(R.drawable.ic_box_five_has_bg)
                ivSave.load(R.drawable.ic_box_four_hsa_bg)
                ivEdit.load(R.drawable.ic_box_three_has_bg)
                tvAnswerPublicOrSecret.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                tvEditTwo.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                tvSave.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                tvMore.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                viewTemp.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )
                viewOne.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )
                viewTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )
                viewThree.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )


                //加载背景图片
                binding?.ivBg?.let { bgView ->
                    bgView.load(imageUrl) {
                        crossfade(true)
                        size(OriginalSize)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        diskCachePolicy(CachePolicy.ENABLED)
                        allowHardware(false)
                        transformations()
                        listener(onError = { _, _ ->
                            //加载失败时显示默认背景
                            bgView.setImageResource(R.color.letter_default_bg)
                        })
                    }
                }
                //设置标题栏的颜色
                toolbar.setBackgroundColor(
                    Color.TRANSPARENT
                )
                //设置背景的颜色
                scrollView.setBackgroundColor(
                    Color.TRANSPARENT
                )
                //设置title标题的颜色
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.white
                    )
                )
                // The image theme uses a small black shadow under the white header texts.
                tvTitle?.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //设置来自字符串的颜色
                tvMessageFrom.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.white
                    )
                )
                tvMessageFrom.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //设置时间的颜色
                tvMessageTime.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.white
                    )
                )
                tvMessageTime.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //设置已回复的颜色
                tvHasAnsweredTip.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.white)
                )
                tvHasAnsweredTip.setShadowLayer(2f, 1f, 1f, Color.BLACK)

                //设置回信时间的颜色
                tvAnswerTime.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_505050_A5A5A5)
                )


                //设置回信落款
                tvAnswerCopyright.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_505050_A5A5A5)
                )

                //设置右上角编辑颜色
                tvEdit.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_505050_A5A5A5)
                )

                //设置回信内容
                tvAnswerMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_000000_E8E8E8
                    )
                )
                //设置来信内容
                boxMessageDetailBean?.letter?.let { letter ->
                    if (letter.hanging_id.isNullOrEmpty()) {
                        tvMessageContent.setTextColor(
                            ContextCompat.getColor(
                                this@ReceivedBoxAnonymousMessageActivity,
                                R.color.color_000000_E8E8E8
                            )
                        )
                    } else {
                        if (letter.hanging_edition.isNullOrEmpty()) {
                            tvMessageContent.setTextColor(
                                ContextCompat.getColor(
                                    this@ReceivedBoxAnonymousMessageActivity,
                                    R.color.color_000000_E8E8E8
                                )
                            )
                        }
                    }
                }
            }
            //处理输入框 透明度小于0.2的话  就改成0.2
            var alphaValue = AppTextUtils.formatAlphaValue(boxLetterBean.opacity)
            if (alphaValue < 0.2f) {
                alphaValue = 0.2f
            }
            //透明度计算
            val alphaValueInt = (255 * alphaValue).toInt()
            //将透明度值转为两位的十六进制数
            var alphaValueHex = alphaValueInt.toString(16).uppercase()
            // Each panel gets the same alpha over a light-mode or dark-mode base colour, decided
            // separately for the shadow card, the write box, the outer card and the spacer lines.
            val shadowBgColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}FFFFFF"
                } else {
                    "#${alphaValueHex}1f2022"
                }
            val inputBackGroundColorAndWriteLetterBackGroundColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}F8FAFD"
                } else {
                    "#${alphaValueHex}272727"
                }
            val writeLetterBackGroundColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}FFFFFF"
                } else {
                    "#${alphaValueHex}1C1C1E"
                }
            val viewColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}f6f6f6"
                } else {
                    "#${alphaValueHex}313131"
                }

            Log.e("透明度","加载的view颜色$viewColor")

            binding.viewTemp.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            binding.viewOne.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            binding.viewTwo.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            binding.viewThree.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            //设置整个弹框的背景颜色
            binding.layoutMessageParentContent.shapeDrawableBuilder.setSolidColor(
                Color.parseColor(writeLetterBackGroundColor)
            ).intoBackground()
            binding.layoutAnswerBg.setShadowBgColor(
                Color.parseColor(shadowBgColor)
            )
            //设置写回信下面的框
            binding.layoutWriteAnswer.shapeDrawableBuilder.setSolidColor(
                Color.parseColor(inputBackGroundColorAndWriteLetterBackGroundColor)
            ).intoBackground()

            // The dashed border takes the same 0–255 alpha as the panel colours.
            binding.layoutWriteAnswerDash.background.alpha = alphaValueInt


            binding.ivShareAnswerNone.setImageResource(R.drawable.ic_share_shadow)
            binding.tvShareAnswerNone.setTextColor(
                ContextCompat.getColor(
                    this@ReceivedBoxAnonymousMessageActivity,
                    R.color.white
                )
            )
            binding.tvShareAnswerNone.setShadowLayer(2f, 1f, 1f, Color.BLACK)

        }
        //设置mesageAdapter
        messageAdapter.setBackgroundInfo(boxLetterBean)
        messageAdapter.notifyDataSetChanged()

    }


    /** 文字颜色切换图片和对应文字颜色修改*/
    fun refreshColorView(boxLetterBg: BoxLetterBgBean) {
        // background_color is used directly as an index into the colour list, so it must be within
        // the list's range. That entry supplies the stroke of the content card, the badge
        // background and text colour, and the chat icon.
        val id = boxLetterBg.background_color
        val boxLetterColorList = BoxLetterColorUtils.initBoxLetterColorList(this)
        val boxLetterColor = boxLetterColorList[id]
        binding.layoutMessageParentContent.shapeDrawableBuilder.setStrokeColor(boxLetterColor.colorRes).intoBackground()
        //ivChat背景，文字背景加颜色
        binding.tvAtBdgDesc.setBackgroundResource(
            boxLetterColor?.adImageRes!!
        )
        //设置文字颜色
        binding.tvAtBdgDesc.setTextColor(Color.parseColor(boxLetterColor?.textColorRes))
        //设置  聊天图片
        binding.ivChat.setImageResource(
            boxLetterColor?.chatIconRes!!
        )
    }

    /**
     * Routes every click registered in initListener by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_more, R.id.lin_more -> BoxAnonymousMessageSettingActivity.start(
                this,
                boxMessageDetailBean,
                "RECEIVED_MESSAGE_PAGE"
            )
            R.id.btn_see -> {
                val letter = boxMessageDetailBean.letter
                // Any unlock value other than 0, including a null letter, shows the sender's city,
                // device and avatar. Only 0 offers the unlock dialog.
                if (letter?.unlock != 0) {
                    showTargetDeviceInfoDialog(letter?.city, letter?.useragent, letter?.header)
                } else {
                    showUnlockViewTargetUserDialog()
                }
            }
            // The background settings are fetched again before writing an answer, and
            // OnClickCollector continues from that result.
            R.id.layout_write_answer -> lifecycleScope.launch {
                val letter = boxMessageDetailBean.letter
                model.queryLetterBg(letter?.id.toString())
                    .onStart { }
                    .onCompletion { if (it != null) OnClickErrorHandler()(this, it) }
                    .catchChatException { }
                    .stateIn(
                        this@ReceivedBoxAnonymousMessageActivity.lifecycleScope,
                        SharingStarted.WhileSubscribed(5000L),
                        null
                    )
                    .collect(OnClickCollector(this@ReceivedBoxAnonymousMessageActivity))
            }
            // Opens the answer dialog in "chat" mode with this page's companion class name as the
            // sender, which the bus handler in initListener checks.
            R.id.iv_chat -> AnswerAnonymousMessageDialogFragment.Builder.with(this).show(
                id, "chat",
                ReceivedBoxAnonymousMessageActivity.Companion::class.java.name
            )
            // Save and share both reload the background settings with "goToShare", leaving the
            // next step to the collector.
            R.id.lin_save, R.id.layout_share_answer_none -> queryLetterBg("", "goToShare")
            R.id.iv_avatar, R.id.tv_user_name -> {
                getFollowInfo(firstReplay?.user_id!!)
            }
            // A blocked answer (is_block_answer 1) is refused first. An edit_status above 0 is
            // refused next. Only then does the edit dialog open with the current answer. Both
            // checks need firstReplay to be non-null.
            R.id.lin_edit -> {
                val editStatus = firstReplay?.edit_status
                Log.e("屏蔽状态", "得到的屏蔽状态 ====" + firstReplay!!.is_block_answer)
                if (firstReplay!!.is_block_answer == 1) {
                    ToastUtils.showToast(R.string.error_edit_times_limit_2)
                    return
                }
                if (editStatus!! > 0) {
                    ToastUtils.showToast(R.string.error_edit_times_limit)
                } else
                    AnswerAnonymousMessageDialogFragment.Builder.with(this).show(
                        id,
                        "edit",
                        ReceivedBoxAnonymousMessageActivity.Companion::class.java.name, firstReplay
                    )
            }
            // The dialog opens on the answer's current public_status; confirming sends the chosen
            // value to modifyPublicStatus.
            R.id.lin_public -> {
                val status = firstReplay!!.public_status
                PublicAnswerOperateDialogFragment.Builder.with(this)
                    .setListener(object : PublicAnswerOperateDialogFragment.Listener {
                        override fun confirm(publicStatus: Int) {
                            modifyPublicStatus(publicStatus)
                        }
                    }).show(status)
            }
        }
    }

    /**
     * Sends the letter id, the new status and the letter's reply_letter_one_id. The collector also
     * gets publicType, so it knows which status was requested.
     */
    private fun modifyPublicStatus(publicType: Int) {
        val letter = boxMessageDetailBean.letter
        lifecycleScope.launch {
            model.modifyLetterPublic(
                letter?.id!!,
                publicType,
                letter?.reply_letter_one_id
            )
                .onStart { ModifyPublicStatusOnStart()(this) }
                .onCompletion { ModifyPublicStatusCompletion(this@ReceivedBoxAnonymousMessageActivity)(this, it) }
                .catchChatException { ModifyPublicStatusCatch()(this, it) }
                .stateIn(
                    this@ReceivedBoxAnonymousMessageActivity.lifecycleScope,
                    SharingStarted.WhileSubscribed(5000L),
                    null
                )
                .collect(ReceivedBoxModifyPublicStatusCollector(this@ReceivedBoxAnonymousMessageActivity, publicType))
        }
    }

    /**
     * Queries the "appId_status" setting and passes the result to GetSettingCollector.
     */
    private fun getSetting(){
        lifecycleScope.launch {
            model.getSetting("appId_status")
                .onStart { SettingStart(this@ReceivedBoxAnonymousMessageActivity).onStart(this) }
                .onCompletion { GetSettingCompletion(this@ReceivedBoxAnonymousMessageActivity)(this, it) }
                .catchChatException { GetSettingCatch()(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect(GetSettingCollector(this@ReceivedBoxAnonymousMessageActivity))
        }
    }

    /*解锁发件人信息相关*/
    /** 显示接收者查看发件者信息 */
    private fun showUnlockViewTargetUserDialog() {
        // Offers two ways to unlock the sender's details: paying unlocks straight away with type
        // 1, watching an ad first checks the remaining unlock count. The !! needs the letter to
        // exist.
        UnlockTargetUserDialogFragment.Builder.with(this)
            .setListener(object : UnlockTargetUserDialogFragment.Listener {

                override fun onCost() {
                    unlock(1)
                }

                override fun viewAd() {
                    checkUnlockTimes()
                }
            })
            .show(this.boxMessageDetailBean.letter!!)
    }


    /** 检测解锁次数 */
    private fun checkUnlockTimes() {
        // Asks for the remaining unlock count. A non-null result goes to
        // CheckUnlockTimesCollector, which decides how the ad route continues.
        lifecycleScope.launch {
            model.getUnlockLimit()
                .onStart { onUnlockTimesStart(this@ReceivedBoxAnonymousMessageActivity) }
                .onCompletion { CheckUnlockTimesErrorHandler(this@ReceivedBoxAnonymousMessageActivity).onError(this, it) }
                .catchChatException { CheckUnlockTimesErrorToast().onError(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { if (it != null) CheckUnlockTimesCollector(this@ReceivedBoxAnonymousMessageActivity).emit(it) }
        }
    }

    /** 解锁 */
    private fun unlock(type: Int) {
        // Unlocks the letter with the given type: 1 from the paid path, 2 after the "ad_success"
        // bus event. A null letter or id makes the !! fail before the request is made.
        val letterBean = boxMessageDetailBean.letter
        lifecycleScope.launch {
            model.unlockLetter(letterBean?.id!!, type)
                .onStart { UnlockStartHandler(this@ReceivedBoxAnonymousMessageActivity).handle() }
                .onCompletion { ReceivedBoxUnlockCatch(this@ReceivedBoxAnonymousMessageActivity)(this, it) }
                .catchChatException { ReceivedBoxUnlockError(this@ReceivedBoxAnonymousMessageActivity)(this, it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { if (it != null) ReceivedBoxUnlockCollector(this@ReceivedBoxAnonymousMessageActivity).emit(it) }
        }
    }

    /**
     *
     * @param city 地区IP
     * @param phoneModel 手机型号
     * @param avatar 头像 非空时显示头像，为空时用默认图片
     */
    fun showTargetDeviceInfoDialog(
        city: String?,
        phoneModel: String?,
        avatar: String? = null
    ) {
        // Nulls are passed to the dialog as they are; per the KDoc, a null avatar falls back to
        // the default picture.
        ShowTargetUserDeviceDialogFragment.Builder(this)
            .show(city, phoneModel, avatar)
    }

    /**
     * The eye button hides only when both city and useragent are empty; either one alone keeps it
     * visible.
     */
    private fun updateSeeView() {
        val city = boxMessageDetailBean.letter.city
        val useragent = boxMessageDetailBean.letter.useragent
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(useragent)) {
            binding.btnSee.visibility = View.GONE
        } else {
            binding.btnSee.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun checkHangingLogoChange() {
        // Runs only when the letter and its id exist. The id goes out as a string and the result
        // is handled by HangingLogoChangeCollector.
        boxMessageDetailBean.letter?.id?.toString()?.let { letterId ->
            lifecycleScope.launch {
                model.getHangingLetterLogo(letterId)
                    .onStart { onHangingLogoChangeStart() }
                    .onCompletion { onHangingLogoChangeCompletion(it) }
                    .catchChatException { onHangingLogoChangeError(it) }
                    .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                    .collect(HangingLogoChangeCollector(this@ReceivedBoxAnonymousMessageActivity))
            }
        }
    }

    /**
     * Enables the launcher alias for the chosen logo first, then disables every other alias.
     * DONT_KILL_APP keeps the process running during the change. Any exception shows a failure
     * toast, leaving the aliases as they were at that moment.
     */
    fun changeAppIcon(selectedLogoId: String) {
        try {
            val packageManager = packageManager
            val aliasName = getAliasNameByLogoId(selectedLogoId)
            // 启用对应的activity-alias
            val componentName = ComponentName(this, aliasName)
            packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)

            // 禁用其他activity-alias
            disableOtherAliases(selectedLogoId)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("图标更换失败")
        }
    }

    private fun getAliasNameByLogoId(logoId: String): String {
        // "GS1" to "GS5" map to their own alias; every other id, including "GS0", maps to the
        // default alias.
        return when (logoId) {
            "GS1" -> "com.mirirex.cn.GS1Icon"
            "GS2" -> "com.mirirex.cn.GS2Icon"
            "GS3" -> "com.mirirex.cn.GS3Icon"
            "GS4" -> "com.mirirex.cn.GS4Icon"
            "GS5" -> "com.mirirex.cn.GS5Icon"
            else -> "com.mirirex.cn.DefaultIcon" // 默认图标
        }
    }

    /**
     * Every alias other than the one the selected id resolves to is disabled, including the
     * default alias that "GS0" resolves to.
     */
    private fun disableOtherAliases(selectedLogoId: String) {
        val packageManager = packageManager
        val allLogoIds = listOf(
            "GS0", "GS1", "GS2", "GS3", "GS4", "GS5"
        )

        // Compares resolved alias names, not ids. Example: selecting "GS3" disables the aliases
        // for GS0 (the default), GS1, GS2, GS4 and GS5, five calls in all. Selecting an unknown id
        // resolves to the default, so GS0 is skipped as well and only GS1 to GS5 are disabled.
        allLogoIds.forEach { logoId ->
            if (getAliasNameByLogoId(logoId) != getAliasNameByLogoId(selectedLogoId)) {
                // A failure on one alias is ignored so the remaining aliases are still processed.
                try {
                    val aliasName = getAliasNameByLogoId(logoId)
                    val componentName = ComponentName(this, aliasName)
                    packageManager.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                } catch (e: Exception) {
                    // 忽略禁用失败的情况
                }
            }
        }
    }
}

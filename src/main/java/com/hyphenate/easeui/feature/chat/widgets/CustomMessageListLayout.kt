/*
 * A FrameLayout that shows a conversation's messages in a pull-to-refresh RecyclerView and also
 * shows an approve or unapprove area and a conversation note above them. Call init(conversationId)
 * before loadMessages(). init reads the conversation's last message to set roomKey, approve and
 * noteId, and loadMessages() passes roomKey to the view model. The view model sends its results
 * back through the ICustomChatMessageListResultView callbacks. Those callbacks fill the
 * CustomChatMessagesAdapter, which sits inside a ConcatAdapter together with any header and footer
 * adapters. Scrolling is handled by a lazily built controller, and when the hosting activity
 * finishes, the conversation is marked read and an update event is posted.
 */
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.getLifecycleScope
import com.hyphenate.easeui.common.extensions.mainScope
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.impl.OnItemClickListenerImpl
import com.hyphenate.easeui.common.interfaces.IControlDataView
import com.hyphenate.easeui.common.room.entity.ChatApproveStatusBean
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.common.room.extensions.toCustomerChatMessage
import com.hyphenate.easeui.databinding.CustomChatMessageListBinding
import com.hyphenate.easeui.feature.chat.activities.ChatApproveDialogFragment
import com.hyphenate.easeui.feature.chat.activities.ChatUserInfoDialogFragment
import com.hyphenate.easeui.feature.chat.adapter.CustomChatMessagesAdapter
import com.hyphenate.easeui.feature.chat.controllers.CustomChatMessageListScrollAndDataController
import com.hyphenate.easeui.feature.chat.interfaces.ICustomChatMessageListLayout
import com.hyphenate.easeui.feature.chat.interfaces.ICustomChatMessageListResultView
import com.hyphenate.easeui.feature.chat.interfaces.OnChatErrorListener
import com.hyphenate.easeui.feature.chat.interfaces.OnCustomMessageAckSendCallback
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageListItemClickListener
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageListTouchListener
import com.hyphenate.easeui.feature.chat.reaction.interfaces.OnChatUIKitReactionErrorListener
import com.hyphenate.easeui.feature.chat.reply.interfaces.OnMessageNoteViewClickListener
import com.hyphenate.easeui.feature.chat.reply.interfaces.OnMessageReplyViewClickListener
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConvViewType
import com.hyphenate.easeui.feature.conversation.viewholders.ChatUIKitConversationViewHolderFactory
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.interfaces.OnItemLongClickListener
import com.hyphenate.easeui.interfaces.OnRecyclerViewTouchListener
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.hyphenate.easeui.viewmodel.messages.CustomChatMessageListViewModel
import com.hyphenate.easeui.viewmodel.messages.ICustomChatMessageListRequest
import com.hyphenate.easeui.widget.RefreshLayout
import com.xuexiang.xui.utils.XToastUtils

import kotlinx.coroutines.launch

/**
 * The message list layout.
 */
class CustomMessageListLayout @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, private val defStyleAttr:Int = 0
): FrameLayout(context, attrs, defStyleAttr), ICustomChatMessageListLayout, ICustomChatMessageListResultView {

    /**
     * Inflated and attached to this layout the first time it is read, which happens in initViews
     * during construction.
     */
    private val binding: CustomChatMessageListBinding by lazy {
        CustomChatMessageListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * In ISOLATED_STABLE_IDS mode the ConcatAdapter keeps each child adapter's ids apart and
     * requires every child to report stable ids. That is why each adapter added here has
     * setHasStableIds(true) called on it first.
     */
    private val concatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder().
        setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS).build()
        ConcatAdapter(config)
    }

    /**
     * Built the first time it is used, from the messagesAdapter present at that moment. It depends
     * on initViews having created the adapter already, or the !! throws.
     */
    private val listScrollController by lazy {
        CustomChatMessageListScrollAndDataController(binding.messageList, messagesAdapter!!, context)
    }

    /**
     * Stays true until the user first drags the list. While it is true, the layout-change listener
     * keeps scrolling to the bottom.
     */
    private var isFirstLoadData = true
    private var messagesAdapter: CustomChatMessagesAdapter? = null
    private var latestChatMessage : CustomChatMessage? = null
    /**
     * Empty until init, initNotes or refreshNote copies it from the last message. It is passed to
     * every message load and to the approve dialog.
     */
    private var roomKey : String = ""
    /**
     * 0 shows the unapproved area and any other value shows the approved area; it is set from the
     * last message or from a stored status.
     */
    private var approve : Int = 0
    private var mConversationId = ""

    private var viewModel: ICustomChatMessageListRequest? = null
    private var itemMessageClickListener: OnMessageListItemClickListener? = null
    private var messageTouchListener: OnMessageListTouchListener? = null
    private var messageReplyViewClickListener: OnMessageReplyViewClickListener? = null
    private var replyViewClickListener: OnMessageReplyViewClickListener? = null
    private var messageAckSendCallback: OnCustomMessageAckSendCallback? = null
    private var chatErrorListener: OnChatErrorListener? = null
    private var messageNoteViewClickListener: OnMessageNoteViewClickListener? = null
    /**
     * Copied from the latest message in refreshNote and written into the stored conversation note.
     */
    private var noteId: Int = 0


    /**
     * Order matters here. initViews creates the adapter, and initListener then wires that adapter
     * and registers callbacks that use the lazy scroll controller.
     */
    init {
        initViews()
        initListener()
    }

    /**
     * Get the adapter that displays the list of data.
     *
     * @return CustomChatMessagesAdapter
     */
    override fun getMessagesAdapter(): CustomChatMessagesAdapter? = messagesAdapter

    /**
     * Get RecyclerView that displays the list of data.
     */
    override val messageListLayout: RecyclerView
        /**
         * @hide
         */
        get() = binding.messageList

    /**
     * Get whether the item can automatically scroll to the bottom.
     * @return Boolean
     */
    override var isCanAutoScrollToBottom: Boolean
        get() = listScrollController.isCanAutoScrollToBottom
        set(value) {
            listScrollController.isCanAutoScrollToBottom = value
        }

    override val refreshLayout: RefreshLayout
        /**
         * @hide
         */
        get() = binding.messagesRefresh

    /**
     * Inside an AppCompatActivity the view model comes from the activity's ViewModelProvider, so
     * it is shared with the activity and lives as long as it does. Anywhere else a plain instance
     * is created. attachView makes the view model send its results to this layout.
     */
    private fun initViews() {
        if (viewModel == null) {
            viewModel = if (context is AppCompatActivity) {
                ViewModelProvider(context as ViewModelStoreOwner)[CustomChatMessageListViewModel::class.java]
            } else {
                CustomChatMessageListViewModel()
            }
        }
        viewModel?.attachView(this)
        binding.messageList.layoutManager = LinearLayoutManager(context)
        messagesAdapter = CustomChatMessagesAdapter()
        messagesAdapter?.setHasStableIds(true)
        concatAdapter.addAdapter(messagesAdapter!!)
        binding.messageList.adapter = concatAdapter

        // Pulling down loads older messages, and load-more at the bottom is turned off.
        binding.messagesRefresh.setEnableRefresh(true)
        binding.messagesRefresh.setEnableLoadMore(false)

        // Opens the approve dialog for the current roomKey. If approval succeeds, the layout
        // switches to the approved area and records the new status through
        // updateMessageApproveStatus.
        binding.tvApprove.setOnClickListener {
            (context as? AppCompatActivity)?.let {  context ->
                ChatApproveDialogFragment.Builder(context)
                    .setRoomKey(roomKey)
                    .show().setOnApproveSuccessListener(object: ChatApproveDialogFragment.OnApproveSuccessListener{
                        override fun onApproveSuccess() {
                            binding.llApproveArea.visibility = VISIBLE
                            binding.llUnApproveArea.visibility = GONE
                            updateMessageApproveStatus()
                        }
                    })
            }
        }

    }

    private fun initListener() {
        // A pull-down refresh asks for the previous page of messages. The refresh indicator is
        // stopped in the load callbacks.
        binding.messagesRefresh.setOnRefreshListener {
            loadMorePreviousData()
        }

        binding.messageList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The controller is told about every scroll-state change before the state-specific
                // listener callbacks run.
                listScrollController.onScrollStateChanged()
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //stop scroll
                        messageTouchListener?.onFinishScroll()
                        // canScrollVertically(1) is false when the list cannot move further down,
                        // so this reports that the bottom has been reached once scrolling stops.
                        if (!binding.messageList.canScrollVertically(1)) {
                            messageTouchListener?.onReachBottom()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // The first drag ends the initial auto-scroll phase, so the next layout
                        // change removes the bottom-scrolling listener.
                        isFirstLoadData = false
                        messageTouchListener?.onViewDragging()
                    }
                }
            }
        })

        setAdapterListener()

        // Only onStop does any work. When the activity is finishing, it marks all messages read,
        // posts the read event and unregisters this observer so it runs at most once.
        if (context is AppCompatActivity) {
            val lifecycle = (context as AppCompatActivity).lifecycle
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    if ((context as AppCompatActivity).isFinishing()) {
                        makeAllMessagesAsRead(true)
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
        // onDown reports a touch outside any item, with a null view and position -1. Because
        // onDown returns false, the touch listener does not consume ACTION_DOWN, and the
        // RecyclerView still handles the gesture itself.
        val detector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                messageTouchListener?.onTouchItemOutside(null, -1)
                return false
            }
            override fun onShowPress(e: MotionEvent) {}
            override fun onSingleTapUp(e: MotionEvent) = true
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = false
            override fun onLongPress(e: MotionEvent) {}
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = false
        })
        binding.messageList.setOnTouchListener { v, event ->
            detector.onTouchEvent(event)
        }

        // During the first load, each layout pass, such as data arriving or the list resizing,
        // scrolls to the newest message. The first layout change after the user drags removes this
        // listener for good.
        binding.messageList.addOnLayoutChangeListener(object: OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if(isFirstLoadData) {
                    listScrollController.smoothScrollToBottom()
                } else {
                    binding.messageList.removeOnLayoutChangeListener(this)
                }
            }
        })

    }

    /**
     * Returns without doing anything when the chat client has no conversation for mConversationId.
     * The read event is posted only on the lifecycle path, so calls from elsewhere just mark
     * messages locally.
     */
    private fun makeAllMessagesAsRead(isLifeCycleUpdate: Boolean = false) {
        val conversation = EMClient.getInstance().chatManager().getConversation(mConversationId)
        if (conversation == null) {
            return
        }
        conversation.markAllMessagesAsRead()
        if(isLifeCycleUpdate) {
            sendReadEvent(mConversationId)
        }
    }

    private fun sendReadEvent(conversationId: String) {
        val key = "UPDATE"
        // Posts a CONVERSATION event under the key "UPDATE" with the conversation id as its
        // payload, on the context's main scope.
        ChatUIKitFlowBus.withStick<ChatUIKitEvent>(key).post(context.mainScope(), ChatUIKitEvent(
            key, ChatUIKitEvent.TYPE.CONVERSATION, conversationId))
    }

    /**
     * Runs again from setMessagesAdapter, so a replacement adapter gets the same listeners. Item
     * clicks are reported as touches outside with the item's position, and ack results are
     * forwarded to messageAckSendCallback.
     */
    private fun setAdapterListener() {
        messagesAdapter?.apply {
            setOnItemClickListener(OnItemClickListenerImpl { view, position ->
                messageTouchListener?.onTouchItemOutside(view, position.toInt())
            })
            setOnMessageListItemClickListener(itemMessageClickListener)
            setOnMessageReplyViewClickListener(messageReplyViewClickListener)
            setOnMessageNoteViewClickListener(object : OnMessageNoteViewClickListener {
                // The note's user header opens a user info dialog, but only when the adapter's
                // context is an AppCompatActivity.
                override fun onUserHeaderClick(chatMessage: CustomChatMessage, chatUserNote: ChatUserNote) {

                    (this@apply.mContext as? AppCompatActivity)?.let { context ->
                        ChatUserInfoDialogFragment.Builder(context = context).show(
                            chatMessage, chatUserNote
                        )
                    }
                }

                override fun onMbtiViewClick(mbti: String) {
                    // The event key is the three constants joined together, so any subscriber must
                    // build the same combined key.
                    val key = ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + ChatUIKitEvent.KEY.SHOW_MBTI_INTRO_DIALOG
                    ChatUIKitFlowBus.with<ChatUIKitEvent>(key).post(this@CustomMessageListLayout.getLifecycleScope(), ChatUIKitEvent(
                        key, ChatUIKitEvent.TYPE.MESSAGE, mbti))
                }

            })
            setOnMessageReactionErrorListener(object : OnChatUIKitReactionErrorListener{
                override fun onError(messageId: String, error: Int, errorMsg: String?) {

                }

            })
            setOnMessageAckSendCallback(object: OnCustomMessageAckSendCallback {
                override fun onSendAckSuccess(message: CustomChatMessage?) {
                    super.onSendAckSuccess(message)
                    messageAckSendCallback?.onSendAckSuccess(message)
                }

                override fun onSendAckError(message: CustomChatMessage?, error: Int, errorMsg: String?) {
                    messageAckSendCallback?.onSendAckError(message, error, errorMsg)
                }
            })

        }
    }

    /**
     * A null id keeps the previous mConversationId, but the lookup here still uses the argument as
     * passed. If no conversation is found, the method returns before changing any view. Ordinary
     * conversations show the top area and load notes. System conversations only cache the last
     * message and roomKey and hide the top area. Any other view type changes nothing.
     */
    fun init(conversationId: String?) {
        conversationId?.let {
            mConversationId = it
        }
        val conversation = CustomerChatHelper.getInstance().getConversation(conversationId) ?: return
        val viewType = ChatUIKitConversationViewHolderFactory.getViewType(conversation)
        if(viewType == ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION.value) {
            binding.llTopArea.visibility = View.VISIBLE
            initNotes()
        }else if(viewType == ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION_SYSTEM.value) {
            val conversation = CustomerChatHelper.getInstance().getConversation(mConversationId)
            if(conversation != null && conversation.lastMessage != null) {
                val message = conversation.lastMessage.toCustomerChatMessage()
                latestChatMessage = message
                // Throws if the last message has no roomKey.
                roomKey = latestChatMessage?.roomKey!!
            }
            binding?.llTopArea?.visibility = View.GONE
        }

    }

    /**
     * The id used for approve status is the note user when the last message's ext map has an "ext"
     * key, and the friend id otherwise. A message that reports approve 1 is stored first. After
     * that, any stored status overrides the message: if the message says 0 but the dialog earlier
     * stored 1, the approved area is shown. refreshNote runs even when there is no last message.
     */
    private fun initNotes() {
        val conversation = CustomerChatHelper.getInstance().getConversation(mConversationId)
        if(conversation != null && conversation.lastMessage != null) {
            latestChatMessage = conversation.lastMessage.toCustomerChatMessage()
            val containsExt = conversation.lastMessage.ext().containsKey("ext")
            val userId = if(containsExt) {
                latestChatMessage?.noteUser!!.toString()
            }else {
                latestChatMessage?.friendId!!
            }


            roomKey = latestChatMessage?.roomKey!!
            approve = latestChatMessage?.approve!!

            if(approve == 1) {
                val statusBean = ChatApproveStatusBean(
                    userId, approve, UIKitDateUtils.getCurrentTimeString())
                CustomerChatHelper.getInstance().addApproveStatus(statusBean)
            }

            val storedApproveStatus = CustomerChatHelper.getInstance().getApproveStatusByUserId(userId)
            if(storedApproveStatus != null) {
                approve = storedApproveStatus.approve!!
            }
            if(approve == 0) {
                binding.llUnApproveArea.visibility = View.VISIBLE
                binding.llApproveArea.visibility = View.GONE
            }else {
                binding.llUnApproveArea.visibility = View.GONE
                binding.llApproveArea.visibility = View.VISIBLE
            }
        }
        refreshNote()
    }

    /**
     * Only ordinary conversations that have a last message are handled. If no note is stored for
     * roomKey, a new one is created from the latest message and requested. Otherwise the stored
     * note is updated with the current ids and the latest message's id and time, then requested
     * again. The result arrives in getConversationNoteSuccess.
     */
    private fun refreshNote(){
        val conversation = CustomerChatHelper.getInstance().getConversation(mConversationId) ?: return
        val viewType = ChatUIKitConversationViewHolderFactory.getViewType(conversation)
        if(viewType == ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION.value) {
            if(conversation.lastMessage != null) {
                val latestChatMessage = conversation.lastMessage.toCustomerChatMessage()
                this.latestChatMessage = latestChatMessage
                roomKey = latestChatMessage?.roomKey!!
                noteId = latestChatMessage?.noteId!!
                val note = CustomerChatHelper.getInstance().getConversationNote(roomKey)
                if (note == null) {
                    val msgId = latestChatMessage?.msgId!!
                    val msgTime = latestChatMessage?.sortTime!!
                    val dataNote = ConversationNoteBean(roomKey,noteId,mConversationId,msgId,msgTime)
                    CustomerChatHelper.getInstance().addConversationNote(dataNote)
                    viewModel?.getConversationNote(dataNote)
                } else {
                    // Only the update path checks for an empty roomKey. A missing note is created
                    // even when the key is empty.
                    if(!TextUtils.isEmpty(roomKey)) {
                        note.run {
                            this.noteId = this@CustomMessageListLayout.noteId
                            this.roomKey = this@CustomMessageListLayout.roomKey
                            this.conversationId = this@CustomMessageListLayout.mConversationId
                            this.msgId = latestChatMessage?.msgId!!
                            this.msgTime = latestChatMessage?.sortTime!!
                        }
                        CustomerChatHelper.getInstance().updateConversationNote(note)
                        viewModel?.getConversationNote(note)
                    }
                }
            }
        }else if(viewType == ChatUIKitConvViewType.VIEW_TYPE_CONVERSATION_SYSTEM.value) {

        }
    }

    fun loadMessages() {
        // Uses the roomKey set by init. Calling this before init sends an empty key.
        viewModel?.getMessageListFormHandle(mConversationId, roomKey)
    }

    override fun getAllMessagesSuccess(messages: List<CustomChatMessage>, hasMore: Boolean) {
        // View changes are launched on the main scope, so the view model may call this from any
        // thread. An empty list keeps the current data. When hasMore is false, the note is
        // refreshed because the history is complete.
        context.mainScope().launch {
            binding.messagesRefresh.finishRefresh()
            messages.run {
                if(size > 0) {
                    messagesAdapter?.setData(toMutableList())
                }
            }
            if(!hasMore) {
                refreshNote()
            }
        }
    }

    override fun getAllMessagesFail(code: Int, errorMsg: String?) {
        // Stops the refresh spinner and shows errorMsg as a toast when it is not null.
        context.mainScope().launch {
            binding.messagesRefresh.finishRefresh()
            errorMsg?.let { XToastUtils.toast(it) }
        }
    }

    fun updateMessageApproveStatus() {
        // Without a latest message nothing is recorded. The status is keyed the same way initNotes
        // reads it: the note user when the last message's ext map has an "ext" entry, else the
        // friend id.
        if (latestChatMessage != null) {
            // The status is set to 1 in memory as well as stored, so the approve flag stays
            // consistent until initNotes runs again.
            approve = 1
            val containsExt = CustomerChatHelper.getInstance().getConversation(mConversationId)
                ?.lastMessage?.ext()?.containsKey("ext") == true
            val friendId = if (containsExt) {
                latestChatMessage?.noteUser!!.toString()
            } else {
                latestChatMessage?.friendId
            }
            val statusBean = ChatApproveStatusBean(
                friendId!!, approve, UIKitDateUtils.getCurrentTimeString())
            CustomerChatHelper.getInstance().addApproveStatus(statusBean)
        }
    }

    override fun loadMoreMessagesSuccess(messages: List<CustomChatMessage>, hasMore: Boolean) {
        // Older messages are put in front of the existing ones. For 20 messages, the insert
        // notification covers adapter positions 0 to 19, and ConcatAdapter shifts those positions
        // past any header adapters.
        context.mainScope().launch {
            binding.messagesRefresh.finishRefresh()
            messages.run {
                if(size > 0) {
                    messagesAdapter?.addData(0, toMutableList(), false)
                    messagesAdapter?.notifyItemRangeInserted(0, size)
                }
            }
            if(!hasMore) {
                refreshNote()
            }
        }
    }

    override fun refreshMessage(messageId: String?) {

    }

    private fun loadMorePreviousData() {

        // Asks the view model for older messages in the current conversation and room. The results
        // return through loadMoreMessagesSuccess or getAllMessagesFail.
        viewModel?.loadMoreRetrievalsMessages(mConversationId, roomKey)
    }

    override fun getConversationNoteSuccess(resultList: List<ChatUserNote>) {
        // Only the first note in the result is used. Topics come from the preference cache when it
        // has any, otherwise they are fetched and arrive in getTopicsDataSuccess. Item 0 of the
        // message adapter is then redrawn.
        if(resultList.isNotEmpty()) {
            val chatUserNote = resultList[0]
            messagesAdapter?.setChatUserNote(chatUserNote)
            val topicsData = CurrentUserPreferences.getTopicsData()
            if(topicsData?.isNotEmpty() == true) {
                messagesAdapter?.setTopicsData(topicsData)
            } else {
                viewModel?.getTopicsData()
            }
            messagesAdapter?.notifyItemChanged(0)
        }
    }

    override fun getConversationNoteFail(code: Int, errorMsg: String?) {

    }

    /**
     * Topics are cached only while an adapter exists, so later notes can use the cache instead of
     * fetching again.
     */
    override fun getTopicsDataSuccess(topics: List<TopicDataBean>) {
        if(messagesAdapter != null) {
            CurrentUserPreferences.saveTopicsData(topics)
            messagesAdapter?.setTopicsData(topics)
            messagesAdapter?.notifyItemChanged(0)
        }
    }

    /**
     * Calls ICustomChatMessageListLayout's default implementation explicitly, naming which
     * supertype's body to use.
     */
    override fun notifyDataSetChanged() {
        super<ICustomChatMessageListLayout>.notifyDataSetChanged()
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super<ICustomChatMessageListLayout>.setOnItemClickListener(listener)
    }

    override fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        super<ICustomChatMessageListLayout>.setOnItemLongClickListener(listener)
    }

    override fun setOnRecyclerViewTouchListener(listener: OnRecyclerViewTouchListener?) {
        super<ICustomChatMessageListLayout>.setOnRecyclerViewTouchListener(listener)
    }

    /**
     * The given view model replaces the current one and is attached so its results come back here.
     */
    override fun setViewModel(viewModel: ICustomChatMessageListRequest?) {
        this.viewModel = viewModel
        viewModel?.attachView(this)
    }

    /**
     * A null adapter is ignored. If the current adapter is inside the ConcatAdapter, the new one
     * takes its index. For example, with a header at 0 and messages at 1, the new adapter goes to
     * 1 and the header stays on top. Otherwise the new adapter is appended. Listeners are then
     * re-wired and the list is refreshed.
     */
    override fun setMessagesAdapter(adapter: CustomChatMessagesAdapter?) {
        if (adapter == null) {
            return
        }
        messagesAdapter?.let {
            concatAdapter.adapters.takeIf { adapters ->
                adapters.contains(it)
            }?.let { adapters ->
                val index = adapters.indexOf(it)
                concatAdapter.removeAdapter(it)
                adapter.setHasStableIds(true)
                concatAdapter.addAdapter(index, adapter)
            } ?: run {
                adapter.setHasStableIds(true)
                concatAdapter.addAdapter(adapter)
            }
        } ?:run {
            adapter.setHasStableIds(true)
            concatAdapter.addAdapter(adapter)
        }
        messagesAdapter = adapter
        setAdapterListener()
        notifyDataSetChanged()
    }

    override fun setOnMessageListTouchListener(listener: OnMessageListTouchListener?) {
        this.messageTouchListener = listener
    }

    /**
     * The listener is also kept in a field, so setAdapterListener can apply it again after an
     * adapter swap. Visible rows are rebound so they pick it up.
     */
    override fun setOnMessageListItemClickListener(listener: OnMessageListItemClickListener?) {
        this.itemMessageClickListener = listener
        messagesAdapter?.setOnMessageListItemClickListener(listener)
        messagesAdapter?.notifyDataSetChanged()
    }

    override fun setOnMessageReplyViewClickListener(listener: OnMessageReplyViewClickListener?) {
        // Stored for reuse after an adapter swap, like the item click listener, and visible rows
        // are rebound.
        this.messageReplyViewClickListener = listener
        messagesAdapter?.setOnMessageReplyViewClickListener(listener)
        messagesAdapter?.notifyDataSetChanged()
    }

    override fun setOnMessageAckSendCallback(callback: OnCustomMessageAckSendCallback?) {
        this.messageAckSendCallback = callback
    }

    override fun setOnChatErrorListener(listener: OnChatErrorListener?) {
        this.chatErrorListener = listener
    }

    override fun useDefaultRefresh(useDefaultRefresh: Boolean) {
        // Passing false turns off both refresh and load-more. Passing true leaves the current
        // settings unchanged and does not re-enable them.
        if(!useDefaultRefresh) {
            binding.messagesRefresh.setEnableLoadMore(false)
            binding.messagesRefresh.setEnableRefresh(false)
        }
    }

    /**
     * Refresh list.
     */
    override fun refreshMessages() {

        // Loads the first page again through the view model, using the current conversation id and
        // roomKey.
        loadMessages()

    }

    /**
     *  Scroll to the latest message.
     */
    override fun refreshToLatest() {
        // Passes true to the controller's scrollToBottom.
        listScrollController.scrollToBottom(true)
    }

    /**
     * Update a message in list.
     *
     * @param message
     */
    override fun refreshMessage(message: CustomChatMessage?) {
        listScrollController.refreshMessage(message)
    }

    /**
     * Remove a message from list.
     *
     * @param message
     */
    override fun removeMessage(message: CustomChatMessage?) {
        // The removal goes through the view model, with true as its second argument. The adapter
        // is not changed here.
        viewModel?.removeMessage(message, true)
    }

    /**
     * Move to target message by index.
     *
     * @param index
     */
    override fun moveToTarget(index: Int) {
        // The index is a position in the list passed straight to the controller. No bounds check
        // is done here.
        listScrollController.smoothScrollToPosition(index)
    }

    /**
     * Move to target message by message.
     *
     * @param message
     */
    override fun moveToTarget(message: CustomChatMessage?) {
        // Searches the loaded messages for a matching msgId. If found, the list scrolls there and
        // the row is highlighted once the controller calls back. If not found, older messages are
        // requested and the target id is handed to the controller for the next load.
        message?.apply {
            // move to current list message
            if (messagesAdapter != null && messagesAdapter?.getMData() != null) {
                var position = -1
                messagesAdapter?.getMData()?.let { mData ->
                    for ((index, value) in mData.withIndex()) {
                        if (value.msgId == message.msgId) {
                            position = index
                            break
                        }
                    }
                }
                if (position >= 0) {
                    val index = position
                    listScrollController.scrollToTargetMessage(index) {
                        highlightTarget(index)
                    }
                } else {
                    // Load more messages to find the target message.
                    if (messagesAdapter != null && messagesAdapter?.getMData() != null
                        &&messagesAdapter?.getMData()?.get(0) != null
                        &&messagesAdapter?.getMData()?.get(0)?.msgId != null
                        ) {
                        viewModel?.loadMoreRetrievalsMessages(
                            mConversationId, roomKey
                        )
                        listScrollController.setTargetScrollMsgId(message.msgId)
                    }
                }
            }
        }
    }

    /**
     * Highlight the list item at the given position.
     *
     * @param position
     */
    override fun highlightTarget(position: Int) {
        messagesAdapter?.highlightItem(position)
    }

    /**
     * Set whether pull-to-refresh is enabled.
     *
     * @param isRefreshing
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        // Despite its name, this turns pull-to-refresh on or off. It does not start or stop the
        // spinner.
        binding.messagesRefresh.setEnableRefresh(isRefreshing)
    }

    /**
     * Set whether the list should scroll down when the size of list changes.
     *
     * @param isNeedToScrollBottom
     */
    override fun isNeedScrollToBottomWhenViewChange(isNeedToScrollBottom: Boolean) {
        // The flag is stored in the scroll controller, which decides how to react to size changes.
        listScrollController.setNeedScrollToBottomWhenViewChange(isNeedToScrollBottom)
    }

    /**
     * Add a header adapter to the list.
     *
     * @param adapter
     */
    override fun addHeaderAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Inserted at index 0, so it appears above the messages and above any header added
        // earlier. Stable ids are switched on because the ConcatAdapter's mode requires them.
        adapter?.let {
            if (!it.hasStableIds()) it.setHasStableIds(true)
            concatAdapter.addAdapter(0, it)
        }
    }

    /**
     * Add a footer adapter to the list.
     *
     * @param adapter
     */
    override fun addFooterAdapter(adapter: RecyclerView.Adapter<*>?) {
        adapter?.let {
            if (!it.hasStableIds()) it.setHasStableIds(true)
            // Appended after every adapter already present, so the newest footer ends up last.
            concatAdapter.addAdapter(it)
        }
    }

    /**
     * Remove an adapter from the list.
     *
     * @param adapter
     */
    override fun removeAdapter(adapter: RecyclerView.Adapter<*>?) {
        adapter?.let {
            // Removes the adapter from the ConcatAdapter, including the message adapter if it is
            // the one passed.
            concatAdapter.removeAdapter(it)
        }
    }

    /**
     * Add item decoration.
     *
     * @param decor
     */
    override fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        binding.messageList.addItemDecoration(decor)
    }

    /**
     * Remove item decoration.
     *
     * @param decor
     */
    override fun removeItemDecoration(decor: RecyclerView.ItemDecoration) {
        binding.messageList.removeItemDecoration(decor)
    }

    companion object {
        private val TAG = CustomMessageListLayout::class.java.simpleName

    }
}

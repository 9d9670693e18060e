/*
 * Runs a one-to-one chat screen. It loads this room's saved messages from the local database,
 * merges in messages the peer sent through the IM client, and turns them into adapter rows through
 * buildAdapterList and the public bind methods. Each outgoing text, voice, picture or emoji
 * message is added to chatList at once with success "2", saved on the IO dispatcher and registered
 * with the server through viewModel.sendMessageBySingle. When the view model reports success,
 * sendToPeer hands the message to ChatMessageSender with callbacks that mark it sent or failed.
 * chatList is the shared state that sending, receiving, recall, delete and every adapter rebuild
 * read or change.
 */
package com.mirirex.cn.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaRecorder
import android.view.KeyEvent
import android.view.MotionEvent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.mirirex.cn.utils.ImageEngineImp
import java.io.File
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ChatListBean
import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.MultiTypeItemAdapter
import com.mirirex.cn.base.SystemEmojiDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivitySingleChatRoomBinding
import com.mirirex.cn.db.DBChatRoomSignalData
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.dialog.AddSystemEmojiDialog
import com.mirirex.cn.dialog.ChatRoomHasNotMessageByNormalDialog
import com.mirirex.cn.dialog.ChatRoomHasNotMessageBySVipDialog
import com.mirirex.cn.dialog.ChatRoomHasNotMessageByVipDialog
import com.mirirex.cn.dialog.ChatRoomReplyMaxNumDialog
import com.mirirex.cn.dialog.SendSuperLikeDialog
import com.mirirex.cn.dialog.SendSystemEmojiDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.CustomEmojiHelper
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.ChatVoicePlayer
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.ShowPopupWindowBottomPicOne
import com.mirirex.cn.utils.ShowPopupWindowBottomPicTwo
import com.mirirex.cn.utils.ShowPopupWindowBottomThree
import com.mirirex.cn.utils.ShowPopupWindowBottomTwo
import com.mirirex.cn.utils.ShowPopupWindowTopPicOne
import com.mirirex.cn.utils.ShowPopupWindowTopPicTwo
import com.mirirex.cn.utils.ShowPopupWindowTopThree
import com.mirirex.cn.utils.ShowPopupWindowTopTwo
import com.mirirex.cn.utils.isViewCenterInTopHalf
import com.mirirex.cn.utils.showPopupWindowBottomCopyAndDelete
import com.mirirex.cn.utils.showPopupWindowTopCopyAndDelete
import com.xuexiang.xui.widget.imageview.RadiusImageView
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import com.mirirex.cn.viewmodel.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.litepal.LitePal

/**
 * 单聊界面：文字、语音、图片、表情消息。消息先经服务端登记（zim/sendMessage_v3），再由 IM 发出。
 */
class SingleChatRoomActivity : BaseActivity<ActivitySingleChatRoomBinding>() {
    /**
     * Created through ViewModelProvider in onCreate, so it can outlive a rotation; initObserver
     * relies on that when it skips the value the view model already holds.
     */
    lateinit var viewModel: ConversationNewViewModel
    lateinit var feedbackViewModel: FeedbackViewModel
    /**
     * Assigned in initAdapter; refreshAdapter and scrollToBottomNoAnim read it, so neither may run
     * before initAdapter has run in onCreate.
     */
    lateinit var messageAdapter: MultiTypeItemAdapter<ChatListBean>
    var type = 0
    /**
     * The peer's IM user id. It is the conversation id for getConversation and is compared with
     * msg.from when recalls arrive. When it is null, loadReceivedMessages and keepPeerUserInfo
     * return at once.
     */
    var conversationId: String? = null
    /**
     * Keys every local database query for this room; a null value is queried as "", which matches
     * only rows stored with an empty roomKey.
     */
    var roomKey: String? = null
    var noteId: String? = null
    var nickname: String? = null
    /**
     * Messages kept sorted by SendTimeComparator after loading and merging. A row's chatIndex is
     * its position in the list given to buildAdapterList, and the long-press and recall paths use
     * that index to find the message again.
     */
    val chatList = ArrayList<DBMessageData>()
    val tempChatImageList = ArrayList<String>()
    val tempChatVideoList = ArrayList<DBMessageData>()
    var systemEmojiDataList: List<SystemEmojiDataBean> = emptyList()
    var emojiDataList: List<EmojiDataBean> = emptyList()
    var chatRoomSignalData: ChatRoomSignalData? = null
    var loadMoreAnchorMessage: DBMessageData? = null
    var loadMoreAnchorTop = 0
    var isLoadMoreLoading = false
    /**
     * Rewritten on every scroll. It is true only when the list cannot scroll further down, and
     * scrollToBottomNoAnim scrolls without force only while it is true.
     */
    var nestIsLocationBottom = true
    var renkestatusByOther = 0
    var renkeStstusBymyself = 0
    val options: RequestOptions = OptionsUtils.getImageOptions()
    /**
     * One Mutex per key, created on first use and never removed. Access to the map itself is
     * synchronized, because withEmojiSaveLock can run from several coroutines at once.
     */
    private val emojiLocks = HashMap<String, Mutex>()
    /**
     * Shared by nextInfoId and nextEmojiFileName and only incremented inside synchronized(this),
     * so two calls in the same millisecond still get different values.
     */
    private var sequence = 0
    /**
     * Bound to this activity and released in onDestroy.
     */
    private val player = ChatVoicePlayer(this)

    /** The peer's recalls reach this room through the IM client. */
    private val messageListener = object : EMMessageListener {
        // Incoming messages are not handled here; this screen reads them through
        // loadReceivedMessages, which onCreate and onResume call.
        override fun onMessageReceived(messages: List<EMMessage>) {}

        override fun onMessageRecalled(messages: List<EMMessage>) {
            // Moved onto the main dispatcher because the handling reads chatList and updates the
            // rows.
            lifecycleScope.launch(Dispatchers.Main) {
                // Only recalls sent by this conversation's peer are applied here; the user's own
                // recalls go through chatRecallMessage.
                for (msg in messages.filter { it.from == conversationId }) {
                    // Matched by IM msgId. A recall for a message that chatList does not hold
                    // gives index -1 and is ignored; RecallMessageSuccess is built and invoked at
                    // once for a match.
                    val index = chatList.indexOfFirst { it.messageId == msg.msgId }
                    if (index >= 0) RecallMessageSuccess(this@SingleChatRoomActivity, index, chatList[index])()
                }
            }
        }
    }

    override fun provideLayout(): Int = R.layout.activity_single_chat_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras use the same keys that startSingleChatRoomActivity writes. A missing extra
        // leaves type at 0 and the string fields null.
        type = intent.getIntExtra(KEY_TYPE, 0)
        conversationId = intent.getStringExtra(KEY_CONVERSATION_ID)
        roomKey = intent.getStringExtra(KEY_ROOM_KEY)
        noteId = intent.getStringExtra(KEY_NOTE_ID)
        nickname = intent.getStringExtra(KEY_NICKNAME)
        viewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        feedbackViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]
        binding.tvName.text = nickname
        // The adapter must exist before the observers and loadSignal run, because both can reach
        // refreshAdapter, which reads messageAdapter.
        initAdapter()
        initClick()
        initObserver()
        // Loads only rows of this room owned by the current user that are not marked deleted
        // (deleteStatus "0"). removeChatMessageFromList writes "1" there, so deleted messages stay
        // out after a restart.
        chatList.addAll(
            LitePal.where("roomKey = ? and userIdByMySelf = ? and deleteStatus = ?", roomKey ?: "", myId(), "0")
                .find(DBMessageData::class.java).sortedWith(SendTimeComparator())
        )
        // Runs after the database load so that its duplicate check by messageId also sees the
        // saved rows.
        loadReceivedMessages()
        keepPeerUserInfo()
        // Registered here and removed in onDestroy, so recall callbacks only reach a live
        // activity.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        loadSignal()
        getEmojiDataList()
        // true marks this as the first check on entering the room; the limit observer reads that
        // flag back as isStart.
        getPrivateChatLimit(true)
        viewModel.getSystemEmojiDataList(NetUtil.getObject(JSONObject()))
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every return to the screen to pick up IM messages that arrived meanwhile;
        // duplicates are skipped by messageId.
        loadReceivedMessages()
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so no later recall callback refers to
        // this screen.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        player.release()
        super.onDestroy()
    }

    /**
     * Because toString is called on a nullable value, a missing current user gives the string
     * "null", and that string is then used in queries and new rows.
     */
    private fun myId(): String = EaseChatHelper.getInstance().currentUser?.id.toString()

    private fun initAdapter() {
        messageAdapter = object : MultiTypeItemAdapter<ChatListBean>(ArrayList()) {}
        // Eleven delegates, one per kind of row; all of them except ChatTimeDelegate receive this
        // activity.
        messageAdapter.addItemViewDelegate(SignalDelegate(this))
        messageAdapter.addItemViewDelegate(ChatTimeDelegate())
        messageAdapter.addItemViewDelegate(SystemDelegate(this))
        messageAdapter.addItemViewDelegate(TextLeftDelegate(this))
        messageAdapter.addItemViewDelegate(ChatTextRightDelegate(this))
        messageAdapter.addItemViewDelegate(ImageLeftDelegate(this))
        messageAdapter.addItemViewDelegate(ImageRightDelegate(this))
        messageAdapter.addItemViewDelegate(EmojiLeftDelegate(this))
        messageAdapter.addItemViewDelegate(EmojiRightDelegate(this))
        messageAdapter.addItemViewDelegate(ChatVoiceLeftDelegate(this))
        messageAdapter.addItemViewDelegate(ChatVoiceRightDelegate(this))
        binding.recChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recChat.adapter = messageAdapter
        binding.recChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only at the bottom edge, so the flag is true
                // exactly when the last row is fully reached.
                nestIsLocationBottom = !recyclerView.canScrollVertically(1)
            }
        })
        binding.recEmojiTwo.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recEmojiThree.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recEmojiOne.layoutManager = GridLayoutManager(this, 7)
        binding.recEmojiFour.layoutManager = GridLayoutManager(this, 4)
        // The map entries are fixed into a list so that a clicked position i maps back to the same
        // value and key when the emoji is inserted.
        val expressions = ExpressionHelper.getInstance(this).getExpressionMap().entries.toList()
        // A click only inserts the emoji into the input field; the text is sent later with
        // btnSend.
        binding.recEmojiOne.adapter = emojiAdapter(expressions.map { it.value }) { i ->
            EmojiUtils.insertEmoji(binding.etMessage, expressions[i].value, expressions[i].key)
        }
        val badagou = ExpressionHelper.getInstance(this).getBadagouList().toList()
        // Each click sends the chosen item at once on the IO dispatcher, with no confirmation.
        binding.recEmojiFour.adapter = emojiAdapter(badagou) { i ->
            lifecycleScope.launch(Dispatchers.IO) { sendBadagouEmoji(badagou[i]) }
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener {
            val text = binding.etMessage.text.toString()
            // Blank input is ignored. The field is cleared before sending, so the text is already
            // gone from the box while the send runs.
            if (text.isNotBlank()) {
                binding.etMessage.setText("")
                sendTextMessage(text)
            }
        }
        binding.btnEmoji.setOnClickListener {
            binding.linEmoji.visibility = if (binding.linEmoji.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.btnMore.setOnClickListener { binding.linBottomMore.visibility = View.VISIBLE }
        binding.btnMoreClose.setOnClickListener { binding.linBottomMore.visibility = View.GONE }
        // Type 2 sends the picked picture; the camera button uses the same callback with the same
        // type.
        binding.btnPic.setOnClickListener { pickOnePicture(2) }
        binding.btnCamera.setOnClickListener {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResult(SingleChatRoomPicturePickerCallback(2, this))
        }
        binding.btnVoice.setOnClickListener {
            // The record button and the text field replace each other: one is visible whenever the
            // other is gone.
            val voice = binding.tvVoiceRecord.visibility != View.VISIBLE
            binding.tvVoiceRecord.visibility = if (voice) View.VISIBLE else View.GONE
            binding.etMessage.visibility = if (voice) View.GONE else View.VISIBLE
        }
        // ACTION_DOWN starts recording, ACTION_UP stops and sends, and ACTION_CANCEL stops and
        // discards. Returning true consumes the gesture so the later ACTION_UP reaches this
        // listener.
        binding.tvVoiceRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startRecord()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRecord(event.action == MotionEvent.ACTION_UP)
            }
            true
        }
        // Tabs and pages are paired by index, so both lists must keep the same order. Tab i shows
        // page i and hides the other three.
        val emojiTabs = listOf(binding.btnEmojiOne, binding.btnEmojiTwo, binding.btnEmojiThree, binding.btnEmojiFour)
        val emojiPages = listOf(binding.linEmojiOne, binding.linEmojiTwo, binding.linEmojiThree, binding.linEmojiFour)
        // Sends a delete key press to the input, so it deletes the way the keyboard key would.
        binding.btnEmojiDelete.setOnClickListener { binding.etMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
        emojiTabs.forEachIndexed { i, tab ->
            tab.setOnClickListener { emojiPages.forEachIndexed { j, page -> page.visibility = if (i == j) View.VISIBLE else View.GONE } }
        }
        binding.btnTips.setOnClickListener {
            // Does nothing until signal data has loaded, because the more page needs it.
            chatRoomSignalData?.let { ChatRoomMoreActivity.startChatRoomMoreActivity(this, conversationId ?: "", it) }
        }
        binding.btnSuperLike.setOnClickListener {
            // The current text is copied into etMessageTemp even when the signal is not loaded yet
            // and no dialog opens.
            binding.etMessageTemp.setText(binding.etMessage.text)
            if (chatRoomSignalData != null) SendSuperLikeDialog(SingleChatRoomActivityConfirmListener(this)).show()
        }
    }

    private fun initObserver() {
        // A view model kept across a rotation still holds the last sent message; it was handed to
        // the peer already, so it is not sent again.
        val heldSent = viewModel.sendSingleMessageDataSuccess.value
        // The comparison uses identity, not equality, so a newer value that happens to equal the
        // held one is still sent.
        viewModel.sendSingleMessageDataSuccess.observe(this) { if (it !== heldSent) sendToPeer(it) }
        // Both failure paths mark the message failed; the maximum-count path also opens the
        // reply-limit dialog.
        viewModel.sendSingleMessageDataFail.observe(this) { MarkSentMessageFailed(this, it)() }
        viewModel.sendSingleMessageDataByMaxNumCode.observe(this) {
            MarkSentMessageFailed(this, it)()
            ChatRoomReplyMaxNumDialog(conversationId ?: "", roomKey ?: "").show()
        }
        viewModel.getPrivateChatLimitData.observe(this) {
            // A limit still reached after the prompt closed without unlocking leaves the room.
            if (it.code == 11020 && !it.isStart) finish()
            else if (it.code == 11020) when (it.level) {
                0 -> ChatRoomHasNotMessageByNormalDialog(it, roomKey ?: "", PrivateChatLimitReloadListener(this)).show()
                1 -> ChatRoomHasNotMessageByVipDialog(it, roomKey ?: "", PrivateChatLimitReloadListener(this)).show()
                else -> ChatRoomHasNotMessageBySVipDialog(it, roomKey ?: "", PrivateChatLimitReloadListener(this)).show()
            }
        }
        viewModel.chatRoomSignalData.observe(this) {
            // An empty result changes nothing. Otherwise the whole list is saved on IO while the
            // first entry becomes the header shown in the room.
            if (it.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) { SaveSignalData(this@SingleChatRoomActivity, it).save() }
                chatRoomSignalData = it[0]
                setSignalView()
            }
        }
        viewModel.systemEmojiDataList.observe(this) {
            systemEmojiDataList = it
            // Each URL is the base prefix followed by the bean's url with no separator added. A
            // click asks for confirmation in SendSystemEmojiDialog before anything is sent.
            binding.recEmojiThree.adapter = emojiAdapter(it.map { bean -> systemEmojiUrl(bean.url) }) { i ->
                SendSystemEmojiDialog(it[i], SysEmojiDialogListener(this, it[i])).show()
            }
        }
        viewModel.emojiDataList.observe(this) {
            // 我的表情 begins with its add cell, type 0
            emojiDataList = listOf(EmojiDataBean(0, 0, 0, 0, "", "", "", 0, 0, "", "")) +
                CustomEmojiHelper.getInstance(this).getDataList() + it.sortedWith(EmojiDataDescendingComparator())
            // The add cell shows ic_emoji_add and every other cell loads emote_url. Long press
            // gets an EmojiLongClickListener built for the same index.
            binding.recEmojiTwo.adapter = emojiAdapter(emojiDataList.map { bean -> if (bean.emote_type == 0) R.drawable.ic_emoji_add else bean.emote_url }, { i, iv -> EmojiLongClickListener(emojiDataList[i], this, iv, i) }) { i ->
                val bean = emojiDataList[i]
                // The add cell opens the picker with type 1, which adds the picture to the list
                // instead of sending it.
                if (bean.emote_type == 0) pickOnePicture(1)
                else lifecycleScope.launch(Dispatchers.IO) {
                    // emote_type 2 and 3 go to the two random senders; every other type is sent as
                    // it is by EmojiSendTask.
                    when (bean.emote_type) {
                        2 -> sendRandomRockPaperScissors(bean)
                        3 -> sendRandomDiceRoll(bean)
                        else -> EmojiSendTask(this@SingleChatRoomActivity, bean).send()
                    }
                }
            }
        }
        // A successful add reloads the list, which rebuilds the panel through the emojiDataList
        // observer.
        viewModel.addEmojiStatus.observe(this) { if (it) getEmojiDataList() }
    }

    /** One picture from the gallery, for the picker's type: 1 adds it to 我的表情, 2 sends it. */
    private fun pickOnePicture(type: Int) {
        // Limited to one image; the result goes to SingleChatRoomPicturePickerCallback together
        // with the type.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngineImp.getInstance())
            .setMaxSelectNum(1).forResult(SingleChatRoomPicturePickerCallback(type, this))
    }

    /**
     * Plain concatenation: a base of "B/" and a url of "x.png" give "B/x.png"; a url that is
     * already absolute would still get the prefix.
     */
    private fun systemEmojiUrl(url: String): String = com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL + url

    private fun emojiAdapter(
        urls: List<Any>,
        onLongClick: ((Int, RadiusImageView) -> View.OnLongClickListener)? = null,
        onClick: (Int) -> Unit
    ): MultiTypeItemAdapter<Any> {
        // Items are either URL strings or drawable ids, and Glide loads both. Every cell uses the
        // same layout because isForViewType is always true.
        val adapter = object : MultiTypeItemAdapter<Any>(ArrayList(urls)) {}
        adapter.addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int = R.layout.item_emoji
            override fun isForViewType(item: Any?, position: Int): Boolean = true
            override fun convert(holder: ViewHolder, item: Any?, position: Int) {
                val iv = holder.getView<RadiusImageView>(R.id.iv_emoji)
                Glide.with(iv).load(item).into(iv)
                holder.itemView.setOnClickListener { onClick(position) }
                // The listeners are set again on each bind, replacing those of the item the holder
                // showed before. Long press is only set when onLongClick is given.
                onLongClick?.let { holder.itemView.setOnLongClickListener(it(position, iv)) }
            }
        })
        return adapter
    }

    private fun loadSignal() {
        // A saved signal for this room and user is loaded on IO and no network request is made.
        // Only when nothing is saved is the signal fetched from the server.
        val saved = LitePal.where("roomKey = ? and userId = ?", roomKey ?: "", myId()).find(DBChatRoomSignalData::class.java)
        if (saved.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) { loadChatRoomSignal(saved) }
        } else {
            viewModel.getChatRoomSignalData(NetUtil.getObject(JSONObject().put("roomKey", roomKey).put("note_id", noteId)))
        }
        // Runs at once, before either source has delivered a signal, so the list first appears
        // without a header; setSignalView refreshes again once it arrives.
        refreshAdapter()
    }

    fun setSignalView() {
        refreshAdapter()
    }

    /** Messages the peer sent through the IM client that this room does not hold yet. */
    fun loadReceivedMessages() {
        // No conversation id, no IM login or no conversation means nothing is merged and the
        // messages are not marked read.
        val id = conversationId ?: return
        if (!EMClient.getInstance().isLoggedIn) return
        val conversation = EMClient.getInstance().chatManager()
            .getConversation(id, EMConversation.EMConversationType.Chat, true) ?: return
        var added = false
        for (msg in conversation.allMessages) {
            // Own messages and ids already in chatList are skipped. chatList.any scans the whole
            // list for every IM message.
            if (msg.from == EMClient.getInstance().currentUser || chatList.any { it.messageId == msg.msgId }) continue
            // A missing or malformed ext attribute gives an empty ConversationExtMessageInfo
            // instead of an error, so the defaults below apply.
            val ext = try {
                Gson().fromJson(msg.getStringAttribute("ext", ""), ConversationExtMessageInfo::class.java)
            } catch (e: Exception) {
                null
            } ?: ConversationExtMessageInfo()
            // Defaults when ext lacks a field: msgType "1", infoId falls back to the IM msgId,
            // emoticons "0", and the message starts unread ("1").
            val data = DBMessageData(
                userIdByMySelf = myId(),
                msgType = ext.msgType ?: "1",
                sendTime = DateUtil.getDateToString(msg.msgTime, "yyyy-MM-dd HH:mm:ss"),
                messageId = msg.msgId,
                totalTime = ext.totalTime,
                userId = id,
                roomKey = roomKey ?: "",
                infoId = ext.infoId ?: msg.msgId,
                isUnread = "1",
                emoticons = ext.emoticons ?: "0",
                typesof = ext.typesof ?: "",
                textContent = ext.content ?: "",
                ext = msg.getStringAttribute("ext", "")
            )
            // The message body overrides ext: a text body replaces the text, a voice body sets the
            // local path and its length in seconds, and an image body also sets its width and
            // height.
            when (val body = msg.body) {
                is EMTextMessageBody -> data.textContent = body.message
                is EMVoiceMessageBody -> { data.url = body.localUrl; data.totalTime = body.length.toString() }
                is EMImageMessageBody -> { data.url = body.localUrl; data.file_width = body.width.toFloat(); data.file_height = body.height.toFloat() }
                is EMFileMessageBody -> data.url = body.localUrl
            }
            // Saved before it joins chatList, so the next onCreate query finds it and the
            // duplicate check skips it.
            data.save()
            chatList.add(data)
            added = true
        }
        // Every message in the conversation is marked read, even when nothing new was added.
        conversation.markAllMessagesAsRead()
        if (added) {
            // Sorted again because received messages can be older than ones already shown.
            chatList.sortWith(SendTimeComparator())
            lifecycleScope.launch(Dispatchers.Main.immediate) { SingleChatRoomRefreshAdapterByOtherCoroutine(this@SingleChatRoomActivity).invokeSuspend() }
        }
    }

    /** The peer's IM profile kept for this conversation, as the Message tab keeps it; the more page saves the mute on it. */
    private fun keepPeerUserInfo() {
        val id = conversationId ?: return
        if (!EMClient.getInstance().isLoggedIn) return
        // The key is the user's id and the peer's id joined by "_": ids 12 and 34 give "12_34".
        val key = "${myId()}_$id"
        // An existing row stops the fetch, so the profile is requested at most once while that row
        // exists.
        if (LitePal.where("conversationOtherUserInfoId = ? and userId = ?", key, id).find(DBConversationOtherUserInfoData::class.java).isNotEmpty()) return
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(arrayOf(id), object : EMValueCallBack<Map<String, EMUserInfo>> {
            override fun onSuccess(value: Map<String, EMUserInfo>?) {
                val info = value?.get(id) ?: return
                // An empty IM nickname falls back to the nickname from the intent, then to "".
                // Errors are ignored and nothing is saved.
                DBConversationOtherUserInfoData(key, info.nickname.ifEmpty { nickname ?: "" }, info.avatarUrl, info.email, info.phoneNumber, info.gender,
                    info.signature, info.birth, id, info.ext).save()
            }

            override fun onError(error: Int, errorMsg: String?) {}
        })
    }

    /**
     * The current milliseconds followed by the counter: time 1000 with sequence 7 gives "10007".
     */
    fun nextInfoId(): String = synchronized(this) { "${System.currentTimeMillis()}${sequence++}" }

    /**
     * Same scheme as nextInfoId: time 1000 with sequence 8 gives "emoji_1000_8.png".
     */
    fun nextEmojiFileName(): String = synchronized(this) { "emoji_${System.currentTimeMillis()}_${sequence++}.png" }

    suspend fun withEmojiSaveLock(key: String, block: suspend () -> Unit) {
        // The map is locked only long enough to get or create the key's Mutex. Blocks with the
        // same key then run one after another, while different keys run at the same time.
        val mutex = synchronized(emojiLocks) { emojiLocks.getOrPut(key) { Mutex() } }
        mutex.withLock { block() }
    }

    /**
     * success "2" makes bindSendState show the progress view. infoId is unique and is how
     * sendToPeer and the failure paths find this message later.
     */
    private fun newMessage(msgType: String): DBMessageData = DBMessageData(
        userIdByMySelf = myId(),
        header = EaseChatHelper.getInstance().currentUser?.header ?: "",
        msgType = msgType,
        sendTime = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss"),
        success = "2",
        userId = myId(),
        roomKey = roomKey ?: "",
        infoId = nextInfoId()
    )

    fun sendTextMessage(text: String) {
        // msgType "1" is text, "3" voice and "4" picture or emoji; the second argument becomes the
        // ext content sent to the server.
        postMessage(newMessage("1").apply { textContent = text }, text)
    }

    fun sendVoiceMessage(filePath: String, seconds: Int) {
        postMessage(newMessage("3").apply { url = filePath; localPath = filePath; urlIsFilePath = true; totalTime = seconds.toString() }, "[语音]")
    }

    fun sendPicByCamera(filePath: String) {
        // inJustDecodeBounds only reads the image size, without decoding the pixels, to fill
        // file_width and file_height.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, bounds)
        postMessage(newMessage("4").apply {
            url = filePath; localPath = filePath; urlIsFilePath = true; emoticons = "0"; emoticons_type = "0"
            file_width = bounds.outWidth.toFloat(); file_height = bounds.outHeight.toFloat()
        }, "[图片]")
    }

    fun processFile(filePath: String) {
        lifecycleScope.launch {
            // The loading indicator is shown before the file work starts inside the coroutine.
            showLoading(true)
            SingleChatRoomProcessFileCoroutine(filePath, this@SingleChatRoomActivity).invokeSuspend()
        }
    }

    fun commitEmojiImageMessage(
        originallyPath: String,
        emoji: ImageSaveUtils.EmojiDataBean,
        emoticonsType: String,
        typesof: String,
        identification: String? = null,
        systemIdentification: String = "",
        isEncryptionLocalPath: Boolean = false
    ) {
        // Launched on the main dispatcher because postMessage changes chatList and the adapter,
        // and callers can be on IO.
        lifecycleScope.launch(Dispatchers.Main) {
            postMessage(newMessage("4").apply {
                url = emoji.path; localPath = emoji.path; urlIsFilePath = true
                emoticons = "1"; emoticons_type = emoticonsType; this.typesof = typesof
                // A null identification falls back to systemIdentification, which is "" by
                // default.
                this.identification = identification ?: systemIdentification
                file_width = emoji.width.toFloat(); file_height = emoji.height.toFloat()
            }, if (isEncryptionLocalPath) originallyPath else "[表情]")
        }
    }

    private fun postMessage(message: DBMessageData, content: String) {
        // The message appears at once with success "2"; saving runs on IO and the server request
        // goes out after the refresh.
        chatList.add(message)
        lifecycleScope.launch(Dispatchers.IO) { message.save() }
        refreshAdapter()
        val ext = JSONObject().apply {
            put("roomKey", roomKey)
            put("msgType", message.msgType)
            put("content", content)
            put("friendId", conversationId.toString())
            // Empty strings become "0" here and for emoticons and emoticons_type. Sizes are cut to
            // whole numbers: 1080.7 is sent as "1080".
            put("totalTime", message.totalTime.ifEmpty { "0" })
            put("infoId", message.infoId)
            put("love", "0")
            put("url", message.url)
            put("file_width", message.file_width.toInt().toString())
            put("file_height", message.file_height.toInt().toString())
            put("emoticons", message.emoticons.ifEmpty { "0" })
            put("emoticons_type", message.emoticons_type.ifEmpty { "0" })
            put("typesof", message.typesof)
            // The loaded signal's id takes priority; before a signal is loaded the note id from
            // the intent is sent.
            put("note_id", chatRoomSignalData?.id?.toString() ?: noteId)
            put("identification", message.identification)
        }
        // infoId goes with the request so that the success and failure results can be matched back
        // to this row.
        viewModel.sendMessageBySingle(message.infoId, NetUtil.getObject(ext))
    }

    /** The server accepted the message; the IM client now carries it to the peer. */
    private fun sendToPeer(data: ConversationExtMessageInfo) {
        // A message no longer in chatList, for example one deleted before the server answered, is
        // not sent to the peer.
        val message = chatList.find { it.infoId == data.infoId } ?: return
        val sender = ChatMessageSender(
            conversationId,
            { infoId, msgId -> MarkSentMessageSuccess(this, msgId, infoId)(); keepPeerUserInfo() },
            { infoId -> MarkSentMessageFailed(this, infoId)() }
        )
        // "3" sends the local voice file, "4" and "9" send the local picture, and every other type
        // is sent as text built from the server data.
        when (message.msgType) {
            "3" -> sender.sendVoiceMessage(data, message.localPath)
            "4", "9" -> sender.sendPicMessage(data, message.localPath, true)
            else -> sender.sendTextMessage(data)
        }
        // Saved after the hand-off so the stored row reflects any changes made while sending.
        lifecycleScope.launch(Dispatchers.IO) { message.save() }
    }

    fun getEmojiDataList() {
        viewModel.getEmojiDataList(NetUtil.getObject(JSONObject()))
    }

    fun getPrivateChatLimit(isStart: Boolean) {
        viewModel.getPrivateChatLimit(isStart, NetUtil.getObject(JSONObject().put("roomKey", roomKey)))
    }

    fun getChatRoomUpperRoomLimit() {
        viewModel.getChatRoomReplyUpperLimit(NetUtil.getObject(JSONObject().put("roomKey", roomKey)))
    }

    fun refreshAdapter() {
        // Main.immediate runs the rebuild at once when already on the main thread instead of
        // posting it.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            SingleChatRoomRefreshAdapterCoroutine(this@SingleChatRoomActivity).invokeSuspend()
        }
    }

    fun scrollToBottomNoAnim(force: Boolean) {
        // An empty adapter is never scrolled. Without force it only scrolls when the user was
        // already at the bottom.
        if (messageAdapter.itemCount > 0 && (force || nestIsLocationBottom)) {
            binding.recChat.scrollToPosition(messageAdapter.itemCount - 1)
        }
    }

    /**
     * With a signal loaded and a time row only before the first of two messages, the result is
     * [signal, time, message 0, message 1]. chatIndex stays 0 and 1, not the adapter positions 2
     * and 3.
     */
    fun buildAdapterList(list: List<DBMessageData>): List<ChatListBean> {
        val out = ArrayList<ChatListBean>()
        chatRoomSignalData?.let { out.add(ChatListBean(ChatListBean.TYPE_SIGNAL_HEADER, signal = it)) }
        list.forEachIndexed { i, m ->
            if (shouldShowTime(i, list)) out.add(ChatListBean(ChatListBean.TYPE_TIME, timeText = formatChatTimeText(m)))
            out.add(ChatListBean(classifyMessageType(m), m, chatIndex = i, isLastMessage = i == list.size - 1))
        }
        return out
    }

    fun chatCopyMessageText(textView: TextView) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text as shown in the view, including any emoji replacements.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.text))
        toastCenter("已复制")
    }

    fun chatDeleteMessage(message: DBMessageData, index: Int) {
        // Also removes the message from the IM client's local conversation when a conversation id
        // is known; the local removal runs either way.
        conversationId?.let { EMClient.getInstance().chatManager().getConversation(it)?.removeMessage(message.messageId) }
        DeleteMessageSucceeded(this, message, index)()
    }

    fun removeChatMessageFromList(message: DBMessageData, position: Int) {
        message.deleteStatus = "1"
        // The stored index is used only if it still holds this same object; otherwise the message
        // is removed by value, which covers a list that shifted since the row was bound.
        if (position in chatList.indices && chatList[position] === message) chatList.removeAt(position) else chatList.remove(message)
        // Saved with deleteStatus "1", so the onCreate query leaves it out next time.
        lifecycleScope.launch(Dispatchers.IO) { message.save() }
        refreshAdapter()
    }

    fun chatRecallMessage(message: DBMessageData, index: Int) {
        // An empty messageId means the IM client never accepted the message, so there is nothing
        // to recall.
        if (message.messageId.isEmpty()) {
            toastCenter("撤回失败")
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Only HyphenateException is turned into a failed recall. The result is reported on
            // the main dispatcher, which owns chatList and the views.
            val recalled = try {
                val manager = EMClient.getInstance().chatManager()
                manager.recallMessage(manager.getMessage(message.messageId))
                true
            } catch (e: HyphenateException) {
                false
            }
            withContext(Dispatchers.Main) {
                if (recalled) RecallMessageSuccess(this@SingleChatRoomActivity, index, message)() else RecallMessageFailed(this@SingleChatRoomActivity)()
            }
        }
    }

    fun showCustomEmojiLongPressPopup(content: View, bean: EmojiDataBean, position: Int) {
        PopupMenu(this, content).apply {
            // Item id 1 moves the emoji to the front and any other id deletes it; both send the
            // emoji id to the server.
            menu.add(0, 1, 0, "移到最前")
            menu.add(0, 2, 1, "删除")
            setOnMenuItemClickListener {
                val body = NetUtil.getObject(JSONObject().put("id", bean.id))
                if (it.itemId == 1) viewModel.emojiMoveToStart(body) else viewModel.emojiDelete(body)
                true
            }
        }.show()
    }

    /** A row's long-press menu: above the bubble in the lower half of the screen, below it in the upper half. */
    private fun onLongPressMenu(
        anchor: View,
        listener: InterFace.PositionListener,
        above: (Context, View, InterFace.PositionListener) -> Unit,
        below: (Context, View, InterFace.PositionListener) -> Unit
    ) {
        // Replaces any earlier long-click listener on the reused view. The first function given is
        // the one that opens the menu above the bubble.
        anchor.setOnLongClickListener {
            if (isViewCenterInTopHalf(anchor)) below(this, anchor, listener) else above(this, anchor, listener)
            true
        }
    }

    private fun bindHead(holder: ViewHolder, self: Boolean) {
        // A holder without the head view is left as it is. The peer's head comes from the signal
        // data, so it stays empty until a signal is loaded.
        val head = holder.getView<ImageView>(if (self) R.id.rv_head_right else R.id.rv_head_left) ?: return
        val url = if (self) EaseChatHelper.getInstance().currentUser?.header else chatRoomSignalData?.header
        Glide.with(this).load(url).apply(OptionsUtils.getHeaderOptions()).into(head)
    }

    private fun bindSendState(holder: ViewHolder, message: DBMessageData, progressId: Int, failId: Int) {
        // success "2" shows progress and "0" shows the failure button; any other value hides both.
        holder.getView<View>(progressId)?.visibility = if (message.success == "2") View.VISIBLE else View.GONE
        holder.getView<View>(failId)?.visibility = if (message.success == "0") View.VISIBLE else View.GONE
    }

    fun bindTextMessage(holder: ViewHolder?, item: ChatListBean?) {
        val h = holder ?: return
        val message = item?.message ?: return
        val self = isSelfMessage(message)
        val text = h.getView<TextView>(if (self) R.id.tv_text_right else R.id.tv_text_left)
        text.text = ExpressionHelper.getInstance(this).replaceEmoji(text, message.textContent)
        when {
            // Peer text offers copy and delete. Own text with an IM messageId adds recall; own
            // text the IM client has not accepted yet offers copy and delete only.
            !self -> onLongPressMenu(text, TextLeftListener(this, text, message, item.chatIndex), ::showPopupWindowTopCopyAndDelete, ::showPopupWindowBottomCopyAndDelete)
            message.messageId.isNotEmpty() -> onLongPressMenu(text, SentTextCopyRecallDeleteListener(this, text, message, item.chatIndex), ::ShowPopupWindowTopThree, ::ShowPopupWindowBottomThree)
            else -> onLongPressMenu(text, SentTextCopyDeleteListener(this, text, message, item.chatIndex), ::ShowPopupWindowTopTwo, ::ShowPopupWindowBottomTwo)
        }
        bindHead(h, self)
        if (self) bindSendState(h, message, R.id.progress_sending_text_right, R.id.btn_send_fail_text_right)
    }

    fun bindImageMessage(holder: ViewHolder?, item: ChatListBean?) {
        val h = holder ?: return
        val message = item?.message ?: return
        val self = isSelfMessage(message)
        val pic = h.getView<ImageView>(if (self) R.id.rv_pic_right else R.id.rv_pic_left)
        // Prefers the local file and uses the remote url only when localPath is empty.
        Glide.with(this).load(message.localPath.ifEmpty { message.url }).apply(options).into(pic)
        when {
            // Pictures follow the same three cases as text; without an IM messageId only a delete
            // menu is shown, using the one-item popups.
            !self -> onLongPressMenu(pic, PicLeftListener(this, message, item.chatIndex), ::ShowPopupWindowTopPicOne, ::ShowPopupWindowBottomPicOne)
            message.messageId.isNotEmpty() -> onLongPressMenu(pic, PicRightListener(this, message, item.chatIndex), ::ShowPopupWindowTopPicTwo, ::ShowPopupWindowBottomPicTwo)
            else -> onLongPressMenu(pic, PicRightDeleteListener(this, message, item.chatIndex), ::ShowPopupWindowTopPicOne, ::ShowPopupWindowBottomPicOne)
        }
        bindHead(h, self)
        if (self) bindSendState(h, message, R.id.progress_sending_pic_right, R.id.btn_send_fail_pic_right)
    }

    fun bindEmojiMessage(holder: ViewHolder?, item: ChatListBean?) {
        val h = holder ?: return
        val message = item?.message ?: return
        val self = isSelfMessage(message)
        bindHead(h, self)
        // A click opens AddSystemEmojiDialog with mode 1 for this picture, with a listener chosen
        // by the side of the bubble.
        h.getView<View>(if (self) R.id.rv_pic_right else R.id.rv_pic_left).setOnClickListener {
            AddSystemEmojiDialog(1, message.url, if (self) EmojiRightListener(this, message) else EmojiLeftListener(this, message)).show()
        }
        if (self) {
            h.getView<View>(R.id.rv_pic_right_system)?.visibility = View.GONE
            Glide.with(this).load(message.localPath.ifEmpty { message.url }).apply(options).into(h.getView<ImageView>(R.id.rv_pic_right))
            bindSendState(h, message, R.id.progress_sending_pic_right, R.id.btn_send_fail_pic_right)
        } else if (message.emoticons_end != "1") {
            lifecycleScope.launch { showEmojiLeft(message, h.getView(R.id.rv_pic_left), h.getView(R.id.rv_pic_left_system), item.chatIndex) }
        } else {
            h.getView<View>(R.id.rv_pic_left_system)?.visibility = View.GONE
            Glide.with(this).load(message.url).apply(options).into(h.getView<ImageView>(R.id.rv_pic_left))
        }
    }

    fun bindVoiceMessage(holder: ViewHolder?, item: ChatListBean?) {
        val h = holder ?: return
        val message = item?.message ?: return
        val self = isSelfMessage(message)
        // The duration is shown with a trailing quote mark: 5 seconds shows as 5".
        h.setText(if (self) R.id.tv_voice_time_right else R.id.tv_voice_time_left, "${message.totalTime}\"")
        bindHead(h, self)
        if (self) {
            bindSendState(h, message, R.id.progress_sending_voice_right, R.id.btn_send_fail_voice_right)
            val voice = h.getView<View>(R.id.btn_voice_right)
            if (message.messageId.isNotEmpty()) onLongPressMenu(voice, VoiceMessageRightListener(this, message, item.chatIndex), ::ShowPopupWindowTopPicTwo, ::ShowPopupWindowBottomPicTwo)
            else onLongPressMenu(voice, VoiceMessageRightDeleteListener(this, message, item.chatIndex), ::ShowPopupWindowTopPicOne, ::ShowPopupWindowBottomPicOne)
        } else {
            h.getView<View>(R.id.rv_voice_un_read_left)?.visibility = if (message.isUnread == "1") View.VISIBLE else View.GONE
            onLongPressMenu(h.getView(R.id.btn_voice_left), VoiceMessageLeftListener(this, message, item.chatIndex), ::ShowPopupWindowTopPicOne, ::ShowPopupWindowBottomPicOne)
        }
        h.getView<View>(if (self) R.id.btn_voice_right else R.id.btn_voice_left).setOnClickListener {
            // Position 2 marks the user's own bubble and 1 the peer's. The third argument is 1
            // when a local file is played and 0 when a remote url is.
            player.setVoicePlayPos(if (self) 2 else 1)
            player.playAudioFromUrl(message.localPath.ifEmpty { message.url }, h.getView(if (self) R.id.ic_voice_right else R.id.ic_voice_left), if (message.localPath.isNotEmpty()) 1 else 0) {}
            // Only an unread peer voice whose index is still valid is marked read; the flag is
            // saved on IO and the rows are redrawn without scrolling down.
            if (!self && message.isUnread == "1" && item.chatIndex in chatList.indices) {
                message.isUnread = "0"
                lifecycleScope.launch(Dispatchers.IO) { VoiceMessageLeftSave(this@SingleChatRoomActivity, item.chatIndex)() }
                SingleChatRoomRefreshAdapterNotGoDownCoroutine(this).invokeSuspend()
            }
        }
    }

    /**
     * Recording state shared by startRecord and stopRecord; a null recorder means no recording is
     * running.
     */
    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null
    private var recordStart = 0L

    private fun startRecord() {
        try {
            // Each recording gets a new AMR file in the app's files directory, named by the start
            // time.
            recordFile = File(filesDir, "voice_${System.currentTimeMillis()}.amr")
            recorder = MediaRecorder()
            recorder!!.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(recordFile!!.absolutePath)
                prepare()
                start()
            }
            recordStart = System.currentTimeMillis()
        } catch (e: Exception) {
            // Any failure releases the recorder and clears it, so the ACTION_UP that follows does
            // nothing.
            recorder?.release()
            recorder = null
            toastCenter("录音失败")
        }
    }

    private fun stopRecord(send: Boolean) {
        val r = recorder ?: return
        // Cleared before stopping, so a second stop call returns at once.
        recorder = null
        try {
            // If stop throws, nothing is sent; the finally block still releases the recorder.
            r.stop()
        } catch (e: Exception) {
            return
        } finally {
            r.release()
        }
        // Whole seconds, cut down: 1999 ms gives 1 and is sent, 999 ms gives 0 and shows the
        // too-short toast. A cancelled gesture discards the recording without a toast.
        val seconds = ((System.currentTimeMillis() - recordStart) / 1000).toInt()
        if (send && seconds >= 1) sendVoiceMessage(recordFile!!.absolutePath, seconds) else if (send) toastCenter("说话时间太短")
    }

    fun bindSystemMessage(holder: ViewHolder, message: DBMessageData?) {
        val m = message ?: return
        val self = isSelfMessage(m)
        // All five notice views are hidden first because holders are reused.
        for (id in intArrayOf(R.id.lin_super_like, R.id.tv_recognize_by_myself, R.id.tv_recognize_by_other, R.id.lin_revoke_message_by_oneself, R.id.tv_revoke_message_by_other)) {
            holder.getView<View>(id)?.visibility = View.GONE
        }
        // Puts the message text back into the input with the cursor at the end.
        holder.getView<View>(R.id.btn_again_edit)?.setOnClickListener { binding.etMessage.run { setText(m.textContent); setSelection(length()) } }
        when {
            // Only the first matching case is shown: a recall wins over a super like, which wins
            // over either approval.
            m.withdraw == "0" -> holder.getView<View>(if (self) R.id.lin_revoke_message_by_oneself else R.id.tv_revoke_message_by_other)?.visibility = View.VISIBLE
            m.my_love == "1" -> holder.getView<View>(R.id.lin_super_like)?.visibility = View.VISIBLE
            m.approve_status_by_myself == "1" -> holder.getView<View>(R.id.tv_recognize_by_myself)?.visibility = View.VISIBLE
            m.approve_status == "1" -> holder.getView<View>(R.id.tv_recognize_by_other)?.visibility = View.VISIBLE
        }
    }

    fun bindSignalHeader(holder: ViewHolder, signal: ChatRoomSignalData?) {
        val s = signal ?: return
        holder.setText(R.id.tv_user_name, s.nickname ?: "")
        holder.setText(R.id.tv_signal, s.content ?: "")
        Glide.with(this).load(s.header).apply(OptionsUtils.getHeaderOptions()).into(holder.getView<ImageView>(R.id.rv_header))
        // The signal's pictures sit in a three-column grid on the card, hidden when there are none.
        holder.getView<RecyclerView>(R.id.lin_pic)?.run {
            // The grid is hidden when the signal has no pictures; the adapter is set either way.
            visibility = if (s.images.isNullOrEmpty()) View.GONE else View.VISIBLE
            layoutManager = GridLayoutManager(context, 3)
            adapter = AnonymousMessageImageAdapter().apply { submitList(s.images) }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_CONVERSATION_ID = "conversationId"
        private const val KEY_ROOM_KEY = "roomKey"
        private const val KEY_NOTE_ID = "noteId"
        private const val KEY_NICKNAME = "nickname"

        fun startSingleChatRoomActivity(type: Int, context: Context, conversationId: String, roomKey: String, noteId: String, nickname: String) {
            context.startActivity(Intent(context, SingleChatRoomActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_CONVERSATION_ID, conversationId)
                putExtra(KEY_ROOM_KEY, roomKey)
                putExtra(KEY_NOTE_ID, noteId)
                putExtra(KEY_NICKNAME, nickname)
                // A context that is not an Activity has no task to join, so the new task flag is
                // added.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}

/** A recalled message stays in the room as a "withdrawn" row, locally and in the saved copy. */
internal fun syncRecalledMessage(activity: SingleChatRoomActivity, data: DBMessageData) {
    // Outside callers reach the activity's withdraw step through this function, which hands the
    // data on unchanged.
    activity.withdrawRecalledMessage(data)
}

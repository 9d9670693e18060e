/*
 * Fragment that lists the user's one-to-one IM conversations and holds the send and receive signal
 * buttons. onCreate gets both view models and registers every observer on the fragment itself;
 * onViewCreated sets up the adapter, buttons and message bus; each onResume rebuilds the list and
 * unread counts. A receive runs from the button through the front-status check, then the chat
 * registration check, then fetchSignal, and consProgress stays visible until hideProgress. Chat
 * registration is remembered per user in a local table, and other screens can ask this fragment
 * through the flow bus to log in to chat or register.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.R
import com.mirirex.cn.activity.NoticeActivity
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.base.ConversationData
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.MultiTypeItemAdapter
import com.mirirex.cn.base.SystemDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.FragmentConversationBinding
import com.mirirex.cn.databinding.ItemConversationBinding
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.db.HxIsRegisterStatusDB
import com.mirirex.cn.dialog.ReceiveMessageBuySVipDialog
import com.mirirex.cn.dialog.ReceiveMessageBuyVipDialog
import com.mirirex.cn.dialog.SendSignalDialog
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.BDGBusEvent
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.view.LimitedScrollLinearLayoutManager
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import com.mirirex.cn.viewmodel.ConversationViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.litepal.LitePal

/**
 * 消息页：IM 会话列表，未读数，左滑删除，免打扰标记；发信号，收信号（收到的信号以入会邀约消息进入列表）。
 */
class ConversationFragment : Fragment() {
    /**
     * Assigned in onCreateView; the onResume checks guard the case where it has not been assigned
     * yet.
     */
    lateinit var binding: FragmentConversationBinding
    lateinit var limitedScrollLinearLayoutManager: LimitedScrollLinearLayoutManager
    /**
     * Typed Any, but only ConversationData items have a row delegate; refreshConversationList
     * clears and refills it in place.
     */
    val conversationList = ArrayList<Any>()
    var isHaveSystemConversation = false
    /**
     * Set true when a receive starts and reset by hideProgress.
     */
    var isReceiveSignal = false
    var conversationIsNeedRefresh = false
    /**
     * Flipped by the edit button, after which every row is rebound.
     */
    var isEditing = false
    var percentage = 0f
    var maxLength = 0f
    /**
     * The adapter wraps conversationList itself, so changing the list and calling notifyRec is
     * enough to redraw.
     */
    private val adapter = object : MultiTypeItemAdapter<Any>(conversationList) {}
    lateinit var conversationNewViewModel: ConversationNewViewModel
    lateinit var conversationViewModel: ConversationViewModel

    /**
     * Observers are tied to the fragment's lifecycle, not the view's, so they survive a recreated
     * view and fire even when no view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationNewViewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        conversationViewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        initObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        limitedScrollLinearLayoutManager = LimitedScrollLinearLayoutManager(requireContext())
        binding.recConversation.layoutManager = limitedScrollLinearLayoutManager
        adapter.addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int = R.layout.item_conversation
            override fun isForViewType(item: Any?, position: Int): Boolean = item is ConversationData
            override fun convert(holder: ViewHolder, item: Any?, position: Int) {
                convertConversation(holder, item as ConversationData, position)
            }
        })
        binding.recConversation.adapter = adapter
        listOf(binding.tvNotice, binding.ivNoticeTips).forEach { it.setOnClickListener { NoticeActivity.start(requireContext()) } }
        binding.btnEdit.setOnClickListener {
            isEditing = !isEditing
            notifyRec()
        }
        binding.btnSendMessage.setOnClickListener {
            // The button is disabled at once so a quick second tap can't open a second dialog, and
            // enableSendButtonAfterDelay runs in the fragment's scope.
            binding.btnSendMessage.isEnabled = false
            lifecycleScope.launch { enableSendButtonAfterDelay(this@ConversationFragment) }
            // No view model is passed, so the dialog creates its own ConversationViewModel in its
            // initData.
            SendSignalDialog.Builder(requireActivity() as AppCompatActivity).show()
        }
        binding.btnReceiveMessage.setOnClickListener {
            isReceiveSignal = true
            binding.consProgress.visibility = View.VISIBLE
            // The answer arrives through isCanGetReceiveSignalDataObserver in initObserver.
            conversationNewViewModel.getReceiveSignalFrontStatus(NetUtil.getObject(JSONObject()))
        }
        // The event data is cast to a list of EMMessage without a check, and handling runs in the
        // view's lifecycle scope.
        ChatUIKitFlowBus.with<MessageEvent<*>>(BDGBusEvent.MESSAGE_LIST_BY_APPLICATION).register(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            val messages = it.data as List<EMMessage>
            viewLifecycleOwner.lifecycleScope.launch { handleMessageListUpdate(messages, this@ConversationFragment) }
        }
        refreshConversationList()
    }

    /**
     * Receiving: the check before (11020: none left, the buy dialogs by level), the chat account's
     * registration, then setNoteAndCreateContact_v2. The progress stays until the invite arrives.
     */
    private fun initObserver() {
        conversationNewViewModel.isCanGetReceiveSignalDataObserver.observe(this) { event ->
            val data = event.getContentIfNotHandled() ?: return@observe
            if (data.code == 200) {
                receiveSignal()
            } else {
                hideProgress()
                // A level of 0 opens the VIP purchase dialog; any other level opens the SVIP one
                // with the conversation view model.
                if (data.level == 0) ReceiveMessageBuyVipDialog(data).show()
                else ReceiveMessageBuySVipDialog(data, conversationViewModel).show()
            }
        }
        conversationNewViewModel.hXIsRegisterStatusByReceiveSignal.observe(this) {
            // 1 means the chat account exists: remember it and fetch; any other value registers it
            // first.
            if (it == 1) {
                saveRegisterStatus()
                fetchSignal()
            } else {
                conversationNewViewModel.registerHxByReceiveSignal(NetUtil.getObject(JSONObject()))
            }
        }
        conversationNewViewModel.registerHxStatusByReceiveSignal.observe(this) {
            // Runs on any register result, so the receive continues whatever the value.
            saveRegisterStatus()
            fetchSignal()
        }
        ChatUIKitFlowBus.with<String>(BDGBusEvent.CONVERSATION_MESSAGE_LOGIN_TO_HX).register(this) {
            loginToHx()
        }
        // A reply to a comment asks for the chat account, so the one replied to can write back.
        ChatUIKitFlowBus.with<String>("hx_register_event").register(this) {
            // The server is asked only when this device has no saved record for the current user.
            if (!isChatAccountRemembered()) {
                conversationNewViewModel.getIsRegisterStatus(NetUtil.getObject(JSONObject().put("iphone", EaseChatHelper.getInstance().currentUser?.iphones)))
            }
        }
        conversationNewViewModel.hXIsRegisterStatus.observe(this) {
            // Same check as in the receive path, but the register call uses the send-signal
            // variant and nothing is fetched afterwards.
            if (it == 1) saveRegisterStatus() else conversationNewViewModel.registerHxBySendSignal(NetUtil.getObject(JSONObject()))
        }
        conversationNewViewModel.registerHxStatusBySendSignal.observe(this) {
            // Only a successful registration is saved.
            if (it) saveRegisterStatus()
        }
    }

    /**
     * The chat login screens ask for when the chat client is not logged in; the screen waiting on
     * it hears "hx_register_event_success" or "hx_register_event_fail".
     */
    private fun loginToHx() {
        lifecycleScope.launch {
            // Relies on a logged-in app user, because currentUser is asserted non-null.
            conversationViewModel.checkLoginToHx(EaseChatHelper.getInstance().currentUser!!.id.toString())
                .catchChatException {
                    toastCenter(activity, it.description ?: "")
                    // Failure shows the error centred and then tells the waiting screen through
                    // the fail event.
                    ChatUIKitFlowBus.with<String>("hx_register_event_fail").post(lifecycleScope, "hx_register_event_fail")
                }
                .collect {
                    // The profile update finishes before the success event is posted.
                    updateChatUserInfo()
                    ChatUIKitFlowBus.with<String>("hx_register_event_success").post(lifecycleScope, "hx_register_event_success")
                }
        }
    }

    /** Once signed in to chat, the user's nickname and avatar go to the IM user info, where a peer's Message tab names the chat. */
    private suspend fun updateChatUserInfo() {
        val user = EaseChatHelper.getInstance().currentUser ?: return
        // Errors are swallowed with catch so a failed nickname update doesn't stop the avatar
        // update.
        if (!user.nickname.isNullOrEmpty()) conversationViewModel.updateUserNickName().catch {}.collect()
        if (!user.header.isNullOrEmpty()) conversationViewModel.updateUserAvatar().catch {}.collect()
    }

    /**
     * 保存当前用户的注册状态记录
     */
    fun saveRegisterStatus() {
        lifecycleScope.launch {
            // Keyed by the current user's id and run on the fragment's lifecycle scope.
            HxIsRegisterStatusDB(EaseChatHelper.getInstance().currentUser?.id.toString()).save()
        }
    }

    /** Whether this device has saved that the current user's chat account exists (saveRegisterStatus). */
    private fun isChatAccountRemembered() =
        LitePal.where("userId = ?", EaseChatHelper.getInstance().currentUser?.id.toString()).find(HxIsRegisterStatusDB::class.java).isNotEmpty()

    private fun receiveSignal() {
        // Without a saved record the registration is checked first, and the
        // hXIsRegisterStatusByReceiveSignal observer continues; otherwise the signal is fetched at
        // once.
        if (!isChatAccountRemembered()) {
            conversationNewViewModel.getIsRegisterStatusByReceiveSignal(NetUtil.getObject(JSONObject().put("iphone", EaseChatHelper.getInstance().currentUser?.iphones)))
        } else {
            fetchSignal()
        }
    }

    /** The invite comes through chat: a user not signed in to chat signs in first, as the home page's chat does. */
    private fun fetchSignal() {
        lifecycleScope.launch {
            flow {
                // The login runs inside the flow, so its errors reach the same catchChatException
                // as fetchSignals.
                if (!EMClient.getInstance().isLoggedIn) {
                    conversationViewModel.checkLoginToHx(EaseChatHelper.getInstance().currentUser!!.id.toString()).collect()
                    updateChatUserInfo()
                }
                // Emitted values are dropped by the empty collect; the progress is hidden here
                // only on failure.
                emitAll(conversationViewModel.fetchSignals())
            }
                .catchChatException {
                    hideProgress()
                    toastCenter(activity, it.description ?: "")
                }
                .collect {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, so conversations opened elsewhere show current
        // unread counts.
        if (this::binding.isInitialized) refreshConversationList()
        if (this::binding.isInitialized) NoticeActivity.showUnread(viewLifecycleOwner, binding.tvNoticeNumOne, binding.tvNoticeNumTwo)
    }

    fun refreshConversationList() {
        conversationIsNeedRefresh = false
        conversationList.clear()
        // When the IM client is not logged in, the list stays empty and the empty view shows.
        if (EMClient.getInstance().isLoggedIn) {
            // Keeps only one-to-one chats with at least one message, in the order the chat manager
            // sorts them.
            EMClient.getInstance().chatManager().allConversationsBySort
                .filter { it.type == EMConversation.EMConversationType.Chat && it.allMsgCount > 0 }
                .forEach { conversationList.add(ConversationData(data = it)) }
        }
        notifyRec()
    }

    fun notifyRec() {
        adapter.notifyDataSetChanged()
        binding.emptyDataView.visibility = if (conversationList.isEmpty()) View.VISIBLE else View.GONE
        // Sums unread counts over the rows, e.g. rows with 2, 0 and 5 unread show 7.
        val unread = conversationList.sumOf { (it as? ConversationData)?.data?.unreadMsgCount ?: 0 }
        binding.tvChatDisplayNum.text = unread.toString()
        binding.tvChatDisplayAllNum.text = conversationList.size.toString()
    }

    /** Ends a receive: the invite came, or the receive failed. */
    fun hideProgress() {
        isReceiveSignal = false
        binding.consProgress.visibility = View.GONE
    }

    /** The ext of the last message the peer sent (the user's own carry the user's name), else of the last one. */
    private fun extOf(conversation: EMConversation): ConversationExtMessageInfo? = try {
        val last = conversation.allMessages.lastOrNull { it.direct() == EMMessage.Direct.RECEIVE } ?: conversation.lastMessage
        // A missing ext attribute yields an empty string, which Gson parses to null; malformed
        // JSON is caught and also yields null.
        Gson().fromJson(last?.getStringAttribute("ext", ""), ConversationExtMessageInfo::class.java)
    } catch (e: Exception) {
        null
    }

    private fun convertConversation(holder: ViewHolder, item: ConversationData, position: Int) {
        val row = ItemConversationBinding.bind(holder.itemView)
        val conversation = item.data
        val id = conversation.conversationId()
        val ext = extOf(conversation)
        // The saved row is keyed by current user id, an underscore and peer id, with userId as the
        // peer, e.g. user 12 and peer u7 give 12_u7 and u7.
        val saved = LitePal.where(
            "conversationOtherUserInfoId = ? and userId = ?",
            EaseChatHelper.getInstance().currentUser?.id.toString() + "_" + id, id
        ).find(DBConversationOtherUserInfoData::class.java).firstOrNull()
        // The ext nickname is trusted only if the peer has sent a message, since the user's own
        // messages carry the user's own name.
        val peerName = ext?.nickname?.takeIf { conversation.allMessages.any { it.direct() == EMMessage.Direct.RECEIVE } }
        // Name order: saved nickname, then peer nickname from ext, then the conversation id.
        val name = saved?.nickName?.takeIf { it.isNotEmpty() } ?: peerName ?: id
        row.tvName.text = name
        // The avatar comes from the saved row when non-empty, else from the ext header.
        Glide.with(this).load(saved?.avatar?.takeIf { it.isNotEmpty() } ?: ext?.header).apply(OptionsUtils.getHeaderOptions()).into(row.ivHead)
        val last = conversation.lastMessage
        // Text messages show their body; other types fall back to the ext content, then to an
        // empty string.
        row.tvContent.text = (last?.body as? EMTextMessageBody)?.message ?: ext?.content ?: ""
        row.tvTime.text = last?.let { DateUtil.getDateToString(it.msgTime, "HH:mm") } ?: ""
        val unread = conversation.unreadMsgCount
        row.tvMessageCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        row.tvMessageCount.text = unread.toString()
        // Only a saved disturb value of "1" shows the block icon.
        row.ivBlock.visibility = if (saved?.disturb == "1") View.VISIBLE else View.GONE
        // With no saved row, the peer's info is fetched and the callback is handed the row views
        // to fill.
        if (saved == null) EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(arrayOf(id),
            ConvertUserInfoCallback(item, Ref.ObjectRef(), this, row.ivHead, row.tvName, row.tvLocation, row.ivSex, row.ivBlock, row.tvMessageCount, row.tvMessageNumTwo, row.ivBlockTwo))
        row.linAll.setOnClickListener {
            // The room key and note id come from ext and fall back to empty strings.
            SingleChatRoomActivity.startSingleChatRoomActivity(1, requireContext(), id, ext?.roomKey ?: "", ext?.noteId ?: "", name)
        }
        row.btnDeleteConfirm.setOnClickListener { deleteConversation(item, position) }
    }

    /** Deletes the conversation on the IM client, then its saved rows and its list item. */
    fun deleteConversation(item: ConversationData, position: Int) {
        val id = item.data.conversationId()
        // When no ext can be read, a placeholder with an empty room key stands in.
        val message = Ref.ObjectRef<ConversationExtMessageInfo>().apply { element = extOf(item.data) ?: ConversationExtMessageInfo(roomKey = "") }
        val system = Ref.ObjectRef<com.mirirex.cn.base.SystemConversationExtMessageInfo>()
        val callback = DeleteMessageCallback(SystemDataBean(0), this, system, message, position)
        // The second argument also deletes the conversation's local messages.
        EMClient.getInstance().chatManager().deleteConversation(id, true)
        // The callback is run right after the local delete to remove the saved rows and the list
        // item at position.
        lifecycleScope.launch { callback.onSuccess() }
    }

    interface IsScrollChangeListener
}

package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.mirirex.cn.R
import com.mirirex.cn.activity.SingleChatRoomActivity
import com.mirirex.cn.base.ConversationData
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.MultiTypeItemAdapter
import com.mirirex.cn.base.SystemDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.FragmentConversationBinding
import com.mirirex.cn.databinding.ItemConversationBinding
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.dialog.SendSignalDialog
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.view.LimitedScrollLinearLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.litepal.LitePal

/**
 * 消息页：IM 会话列表，未读数，左滑删除，免打扰标记。
 */
class ConversationFragment : Fragment() {
    lateinit var binding: FragmentConversationBinding
    lateinit var limitedScrollLinearLayoutManager: LimitedScrollLinearLayoutManager
    val conversationList = ArrayList<Any>()
    var isHaveSystemConversation = false
    var isReceiveSignal = false
    var conversationIsNeedRefresh = false
    var isEditing = false
    var percentage = 0f
    var maxLength = 0f
    private val adapter = object : MultiTypeItemAdapter<Any>(conversationList) {}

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
        binding.btnEdit.setOnClickListener {
            isEditing = !isEditing
            notifyRec()
        }
        binding.btnSendMessage.setOnClickListener {
            binding.btnSendMessage.isEnabled = false
            lifecycleScope.launch { enableSendButtonAfterDelay(this@ConversationFragment) }
            SendSignalDialog.Builder(requireActivity() as AppCompatActivity).show()
        }
        refreshConversationList()
    }

    override fun onResume() {
        super.onResume()
        if (this::binding.isInitialized) refreshConversationList()
    }

    fun refreshConversationList() {
        conversationIsNeedRefresh = false
        conversationList.clear()
        if (EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance().chatManager().allConversationsBySort
                .filter { it.type == EMConversation.EMConversationType.Chat && it.allMsgCount > 0 }
                .forEach { conversationList.add(ConversationData(data = it)) }
        }
        notifyRec()
    }

    fun notifyRec() {
        adapter.notifyDataSetChanged()
        binding.emptyDataView.visibility = if (conversationList.isEmpty()) View.VISIBLE else View.GONE
        val unread = conversationList.sumOf { (it as? ConversationData)?.data?.unreadMsgCount ?: 0 }
        binding.tvChatDisplayNum.text = unread.toString()
        binding.tvChatDisplayAllNum.text = conversationList.size.toString()
    }

    fun hideProgress() {
        binding.consProgress.visibility = View.GONE
    }

    private fun extOf(conversation: EMConversation): ConversationExtMessageInfo? = try {
        Gson().fromJson(conversation.lastMessage?.getStringAttribute("ext", ""), ConversationExtMessageInfo::class.java)
    } catch (e: Exception) {
        null
    }

    private fun convertConversation(holder: ViewHolder, item: ConversationData, position: Int) {
        val row = ItemConversationBinding.bind(holder.itemView)
        val conversation = item.data
        val id = conversation.conversationId()
        val ext = extOf(conversation)
        val saved = LitePal.where(
            "conversationOtherUserInfoId = ? and userId = ?",
            EaseChatHelper.getInstance().currentUser?.id.toString() + "_" + id, id
        ).find(DBConversationOtherUserInfoData::class.java).firstOrNull()
        val name = saved?.nickName?.takeIf { it.isNotEmpty() } ?: ext?.nickname ?: id
        row.tvName.text = name
        Glide.with(this).load(saved?.avatar ?: ext?.header).apply(OptionsUtils.getHeaderOptions()).into(row.ivHead)
        val last = conversation.lastMessage
        row.tvContent.text = (last?.body as? EMTextMessageBody)?.message ?: ext?.content ?: ""
        row.tvTime.text = last?.let { DateUtil.getDateToString(it.msgTime, "HH:mm") } ?: ""
        val unread = conversation.unreadMsgCount
        row.tvMessageCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        row.tvMessageCount.text = unread.toString()
        row.ivBlock.visibility = if (saved?.disturb == "1") View.VISIBLE else View.GONE
        row.linAll.setOnClickListener {
            SingleChatRoomActivity.startSingleChatRoomActivity(1, requireContext(), id, ext?.roomKey ?: "", ext?.noteId ?: "", name)
        }
        row.btnDeleteConfirm.setOnClickListener { deleteConversation(item, position) }
    }

    /** Deletes the conversation on the IM client, then its saved rows and its list item. */
    fun deleteConversation(item: ConversationData, position: Int) {
        val id = item.data.conversationId()
        val message = Ref.ObjectRef<ConversationExtMessageInfo>().apply { element = extOf(item.data) ?: ConversationExtMessageInfo(roomKey = "") }
        val system = Ref.ObjectRef<com.mirirex.cn.base.SystemConversationExtMessageInfo>()
        val callback = DeleteMessageCallback(SystemDataBean(0), this, system, message, position)
        EMClient.getInstance().chatManager().deleteConversation(id, true)
        lifecycleScope.launch { callback.onSuccess() }
    }

    interface IsScrollChangeListener
}

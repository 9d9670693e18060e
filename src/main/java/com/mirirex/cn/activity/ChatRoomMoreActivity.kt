/*
 * Shows the "more" settings page for one chat-room conversation, built from a ChatRoomSignalData
 * and a conversation id taken from the launching intent. The page offers do-not-disturb and block
 * toggles, report, delete conversation, clear history and delete signal. Each action sends a JSON
 * body through ConversationNewViewModel, and the results come back to the LiveData observers set
 * up in initObserver. Those observers update signalChatRoomStatusData, redraw icons and show
 * toasts; for deletes they also act on the Hyphenate chat SDK and LitePal tables.
 * signalChatRoomStatusData is lateinit and is filled only by the status-info observer. isStart is
 * kept in the saved-state bundle so the automatic status query in onCreate runs only on first
 * creation.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.base.SignalChatRoomStatusData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityChatRoomMoreBinding
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.db.IsSendSuperLikeStatusDB
import com.mirirex.cn.dialog.ChatRoomClearChatRecordDialog
import com.mirirex.cn.dialog.ChatRoomDeleteConversationDialog
import com.mirirex.cn.dialog.ChatRoomDeleteSignalDialog
import com.mirirex.cn.event.SingleChatConversationDeleteSuccessEvent
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import java.io.Serializable
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.litepal.LitePal

class ChatRoomMoreActivity : BaseActivity<ActivityChatRoomMoreBinding>() {
    /**
     * Starts true and is set to false once onCreate has sent the status query. It is written to
     * and restored from the instance state, so a recreated activity skips the automatic query.
     */
    private var isStart = true
    lateinit var viewModel: ConversationNewViewModel
    lateinit var data: ChatRoomSignalData
    var conversationId:String?=null
    /**
     * Assigned only by the signalChatRoomStatusInfoStatus observer. The disturb and block
     * observers then overwrite single fields in it. Code that reads it before the first status
     * response must check isInitialized, as the toggle click handlers do.
     */
    lateinit var signalChatRoomStatusData: SignalChatRoomStatusData
    /**
     * The same drawable serves as the loading placeholder and the error image for all three signal
     * image slots.
     */
    private val options = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)
    companion object {
        /**
         * 启动聊天室更多页面
         * @param context 上下文
         * @param conversationId 会话id
         * @param data 聊天室信号数据
         */
        fun startChatRoomMoreActivity(context: Context, conversationId: String, data: ChatRoomSignalData) {
            // The extra keys "data" and "conversationId" must match the keys read back in
            // onCreate. data is passed as Serializable, so ChatRoomSignalData has to implement it.
            val intent = Intent(context, ChatRoomMoreActivity::class.java)
            intent.putExtra("data", data as Serializable)
            intent.putExtra("conversationId", conversationId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data= intent.getSerializableExtra("data") as ChatRoomSignalData
        conversationId = intent.getStringExtra("conversationId")
        // The saved value wins over the default only when the activity is being recreated. On a
        // fresh start isStart stays true.
        if (savedInstanceState != null) {
            isStart = savedInstanceState.getBoolean("isStart", true);
        }
        // The view model and observers are set up before initStatus, so the status response has a
        // registered observer to reach.
        viewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        setView()
        initClick()
        initObserver()
        if (isStart) {
            //只有第一次进入时查询聊天室状态
            initStatus()
            isStart = false;//第一次进入后修改状态
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isStart", isStart)
    }

    override fun provideLayout(): Int {
       return R.layout.activity_chat_room_more
    }
    /**
     * Safe to call from SDK callbacks on any thread, because the visibility change is dispatched
     * to Main through lifecycleScope. If the lifecycle is already destroyed, the coroutine is
     * cancelled and nothing happens.
     */
    internal fun showProgress() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progress.visibility = View.VISIBLE
        }
    }

    internal fun hideProgress() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progress.visibility = View.GONE
        }
    }
    /**
     * Sends this room's single roomKey under the plural key "roomKeys". The reply arrives in the
     * signalChatRoomStatusInfoStatus observer, which initializes signalChatRoomStatusData.
     */
    private fun initStatus(){
        val jsonObject = JSONObject()
        jsonObject.put("roomKeys", data.roomKey)
        viewModel.signalChatRoomStatusInfo(
            -1,
            NetUtil.getObject(jsonObject)
        )
    }
    /**
     * Maps each flag to an icon: 1 selects, 0 unselects. Any other value leaves the current icon
     * unchanged. Both buttons are redrawn every time, even when only one flag changed.
     */
    private fun setBtnStatusView(){
        when(signalChatRoomStatusData.block){
            0->{
                binding.btnLh.load(R.drawable.ic_chat_room_more_sel_not){}
            }
            1->{
                binding.btnLh.load(R.drawable.ic_chat_room_more_sel){}
            }
        }
        when(signalChatRoomStatusData.disturb){
            0->{
                binding.btnMdr.load(R.drawable.ic_chat_room_more_sel_not){}
            }
            1->{
                binding.btnMdr.load(R.drawable.ic_chat_room_more_sel){}
            }
        }
    }

    private fun initObserver() {
        // Handles the server reply to btnDelete's request. Only a true result goes on to delete
        // the conversation through the chat SDK. Every branch, including the SDK callbacks, hides
        // the progress shown by btnDelete.
        viewModel.signalChatRoomDeleteStatus.observe(this) {
            when (it) {
                true -> {
                    lifecycleScope.launch(Dispatchers.IO) {
                    }
                    EMClient.getInstance().chatManager()
                        .deleteConversationFromServer(
                            conversationId,
                            EMConversation.EMConversationType.Chat,
                            true,
                            object : EMCallBack {
                                // On success, the event carrying data.roomKey is posted before
                                // finish() so other screens can drop this conversation. The toast
                                // goes to the top activity because this one is closing.
                                override fun onSuccess() {
                                    hideProgress()
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        toastCenter(ActivityUtils.getTopActivity(), "删除成功")
                                        ChatUIKitFlowBus.with<SingleChatConversationDeleteSuccessEvent>(
                                            "single_chat_conversation_delete_success_event"
                                        ).post(
                                            lifecycleScope,
                                            SingleChatConversationDeleteSuccessEvent(
                                                data.roomKey
                                            )
                                        )
                                        finish()
                                    }
                                }

                                override fun onError(code: Int, error: String?) {
                                    hideProgress()
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        toastCenter(ActivityUtils.getTopActivity(), "删除失败")
                                    }
                                }

                            })
                }
                // The server refused the delete, so the SDK conversation is left untouched.
                false -> {
                    hideProgress()
                    lifecycleScope.launch(Dispatchers.Main) {
                        toastCenter(this@ChatRoomMoreActivity, "删除失败")
                    }
                }
            }
        }
        // The new disturb value comes from the response, not from a local flip. After redrawing
        // and toasting, the value is stored as a string in the matching LitePal row.
        viewModel.signalChatRoomDisturbStatus.observe(this) {
            signalChatRoomStatusData.disturb = it.disturb
            setBtnStatusView()
            when(signalChatRoomStatusData.disturb){
                0->{
                    toastCenter(this,"关闭免打扰")
                }
                1->{
                    toastCenter(this,"开启免打扰")
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
             // The row id is "<currentUserId>_<conversationId>". For example, user 12 and
             // conversation "34" give "12_34", and userId must also equal "34".
             val list= LitePal.where("conversationOtherUserInfoId = ? and userId = ?", "${EaseChatHelper.getInstance().currentUser?.id}_${conversationId}",conversationId).find(DBConversationOtherUserInfoData::class.java)
                // This local data shadows the activity's data field inside the coroutine. Here it
                // refers to the database row, not the signal.
                val data=list[0]
                data.disturb=signalChatRoomStatusData.disturb.toString()
                Log.e("保存的状态--",list[0].disturb)
                list[0].save()
            }
        }
        // Like the disturb observer, but block is only updated in memory and on the buttons.
        // Nothing is written to LitePal.
        viewModel.signalChatRoomBlockStatus.observe(this) {
            signalChatRoomStatusData.block = it.block
            setBtnStatusView()
            when(signalChatRoomStatusData.block){
                0->{
                    toastCenter(this,"取消拉黑成功")
                }
                1->{
                    toastCenter(this,"拉黑成功")
                }
            }
        }
        viewModel.signalChatRoomReportStatus.observe(this) {
            toastCenter(this,"举报成功")
        }
        // The only place the lateinit status object is assigned. Until this runs, the disturb and
        // block clicks re-request status instead of toggling.
        viewModel.signalChatRoomStatusInfoStatus.observe(this) {
            signalChatRoomStatusData = it
            setBtnStatusView()
        }

        // After the server deletes the signal, other screens are notified through the bus. The
        // in-memory data is then marked deleted so setStatusView switches to the deleted look and
        // hides btnDeleteSignal. The intent extra itself is not changed.
        viewModel.deleteChatSignalStatus.observe(this){

            ChatUIKitFlowBus.with<String>("chat_room_signal_delete_success").post(lifecycleScope,
                "chat_room_signal_delete_success")
            data.delete=1
            setStatusView()
        }

    }
    /**
     * Precedence is deleted, then silenced, then pushing. For example, delete=1 with silence=1
     * shows "已删除". Only the deleted branch hides btnDeleteSignal, and no branch shows it again.
     */
    private fun setStatusView(){
        if (data.delete==1){
            binding.rvBottom.load(R.drawable.ic_chat_room_more_signal_three){}
            binding.tvStatus.text="已删除"
            binding.btnDeleteSignal.visibility=View.GONE
            return
        }
        if (data.silence==1){
            binding.tvStatus.text="已静默"
            binding.rvBottom.load(R.drawable.ic_chat_room_more_signal_two){}
            return
        }
        binding.tvStatus.text="推送中"
        binding.rvBottom.load(R.drawable.ic_chat_room_more_signal_one){}

    }
    private fun setView(){
        // The signal section is shown only when a user is logged in, that user's id equals
        // data.user_id, and chat_type is 0. Otherwise it is hidden and the method returns before
        // the status and images are drawn.
        if ((EaseChatHelper.getInstance().currentUser == null || data.user_id != EaseChatHelper.getInstance().currentUser?.id) || data.chat_type !=0){
            binding.linSignal.visibility=View.GONE
            return
        }

        binding.linSignal.visibility=View.VISIBLE

        binding.tvTime.text=data.create_time
        binding.tvContent.text=data.content
        // The text is copied into a SpannableStringBuilder so emoji images can be laid over
        // matching substrings without changing the characters.
        val builder = SpannableStringBuilder()
        builder.append(binding.tvContent.text)
        // Each expression key is regex-escaped and every occurrence in the text is covered with an
        // image span. For example, a 5-character key found at index 3 gets a span from 3 to 8.
        // Keys that overlap in the text receive overlapping spans.
        ExpressionHelper.getInstance(this).expressionMap.entries.forEach {
            val pattern =
                Pattern.compile(ExpressionHelper.getInstance(this).escapeForRegex(it.key))
            val matcher = pattern.matcher(builder)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                builder.setSpan(
                    EmojiUtils.insertEmojiByView(
                        binding.tvContent,
                        it.value,
                    ),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvContent.text = builder
        setStatusView()

        // 0 images hides the picture row. 1 or 2 images fill the leading slots and make the unused
        // slots INVISIBLE, so the filled ones keep their positions. 3 or more images fill all
        // three slots, and anything past index 2 is not shown.
        if (data.images.isEmpty()){
            binding.linPic.visibility=View.GONE
            return
        }
        if (data.images.size==1){
            binding.linPic.visibility=View.VISIBLE
            binding.rvTopOne.visibility=View.VISIBLE
            binding.rvTopTwo.visibility=View.INVISIBLE
            binding.rvTopThree.visibility=View.INVISIBLE

            Glide.with(this)
                .load(data.images[0])
                .apply(options)
                .into(binding.rvTopOne)
            return
        }

        if (data.images.size==2){

            binding.linPic.visibility=View.VISIBLE
            binding.rvTopOne.visibility=View.VISIBLE
            binding.rvTopTwo.visibility=View.VISIBLE
            binding.rvTopThree.visibility=View.INVISIBLE

            Glide.with(this)
                .load(data.images[0])
                .apply(options)
                .into(binding.rvTopOne)
            Glide.with(this)
                .load(data.images[1])
                .apply(options)
                .into(binding.rvTopTwo)
            return
        }
        binding.linPic.visibility=View.VISIBLE
        binding.rvTopOne.visibility=View.VISIBLE
        binding.rvTopTwo.visibility=View.VISIBLE
        binding.rvTopThree.visibility=View.VISIBLE
        Glide.with(this)
            .load(data.images[0])
            .apply(options)
            .into(binding.rvTopOne)
        Glide.with(this)
            .load(data.images[1])
            .apply(options)
            .into(binding.rvTopTwo)
        Glide.with(this)
            .load(data.images[2])
            .apply(options)
            .into(binding.rvTopThree)
    }

    private fun initClick() {
        binding.btnMdr.setOnClickListener {
            // Before the first status reply there is no current value to send, so the click only
            // asks for status. The user has to tap again after the reply arrives.
            if (!::signalChatRoomStatusData.isInitialized) {
                initStatus()
                return@setOnClickListener
            }
            val jsonObject = JSONObject()
            jsonObject.put("roomKey", data.roomKey)
            // The current disturb value is sent as a string, not a flipped value. The state shown
            // afterwards is whatever the signalChatRoomDisturbStatus observer receives.
            jsonObject.put("status", signalChatRoomStatusData.disturb.toString())
            jsonObject.put("friend_id", conversationId)
            viewModel.signalChatRoomDisturb(
                NetUtil.getObject(jsonObject)
            )
        }

        binding.btnLh.setOnClickListener {
            if (!::signalChatRoomStatusData.isInitialized) {
                initStatus()
                return@setOnClickListener
            }
            val jsonObject = JSONObject()
            jsonObject.put("roomKey", data.roomKey)
            // Same pattern as disturb: the current block value goes out, and the block observer
            // applies the value that comes back.
            jsonObject.put("status", signalChatRoomStatusData.block.toString())
            jsonObject.put("friend_id", conversationId)
            viewModel.signalChatRoomBlock(
                NetUtil.getObject(jsonObject)
            )
        }

        binding.btnJb.setOnClickListener {
            // The dialog is attached to the top activity cast to AppCompatActivity. The report
            // body sends an empty images string and uses "friendId", while the toggles use
            // "friend_id".
            ReportReasonDialogFragment.Builder.with(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setListener(object : ReportReasonDialogFragment.Listener {
                    override fun onSelectReason(reason: String) {
                        val jsonObject = JSONObject()
                        jsonObject.put("images", "")
                        jsonObject.put("content", reason)
                        jsonObject.put("roomKey", data.roomKey)
                        jsonObject.put("friendId", conversationId)
                        viewModel.signalChatRoomReport(
                            NetUtil.getObject(jsonObject)
                        )
                    }
                })
                .show()
        }
        // The dialog only starts the server request. The SDK deletion, toast, event and finish()
        // all happen in the signalChatRoomDeleteStatus observer.
        binding.btnDelete.setOnClickListener {
            ChatRoomDeleteConversationDialog(object : InterFace.SignalDeleteListener {
                override fun delete() {
                    showProgress()
                    val jsonObject = JSONObject()
                    jsonObject.put("roomKey", data.roomKey)
                    viewModel.signalChatRoomDelete(
                        NetUtil.getObject(jsonObject)
                    )

                }
            }).show()
        }


        // Clearing first checks LitePal for local messages with this roomKey and current user id.
        // When there are none, it toasts and stops without contacting the server.
        binding.btnClear.setOnClickListener {
            ChatRoomClearChatRecordDialog(object : InterFace.SignalDeleteListener {
                override fun delete() {
                    showProgress()
                    val findConversationOtherData = LitePal.where(
                        "roomKey = ? and  userIdByMySelf = ?",
                        data.roomKey,
                        EaseChatHelper.getInstance().currentUser!!.id.toString()+""
                    ).find(DBMessageData::class.java)
                    if (findConversationOtherData.isEmpty()){

                        lifecycleScope.launch(Dispatchers.Main) {
                            toastCenter(this@ChatRoomMoreActivity, "暂无可清空数据")
                        }
                        hideProgress()
                        return
                    }

                    // Server messages older than the current time are removed first. Local rows
                    // are deleted only inside onSuccess, so a server failure leaves local history
                    // in place.
                    EMClient.getInstance().chatManager().getConversation(conversationId)
                        .removeMessagesFromServer(DateUtil.getCurTimeLong(),
                            object : EMCallBack {
                                override fun onSuccess() {
                                    // The clear counts as successful only if at least one local
                                    // row was deleted. Since the earlier check found rows, 0 here
                                    // means the delete matched nothing.
                                    if (LitePal.deleteAll(
                                            DBMessageData::class.java,
                                            "roomKey = ? and  userIdByMySelf = ?",
                                            data.roomKey,
                                            EaseChatHelper.getInstance().currentUser?.id.toString()
                                        ) > 0
                                    ) {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            toastCenter(
                                                this@ChatRoomMoreActivity,
                                                "清空完毕"
                                            )
                                        }
                                        //清除本地聊天记录后向会话追加一条标记消息
                                        val message = EMMessage.createTextSendMessage(
                                            "临时信息",
                                            conversationId
                                        )
                                        // The marker is built as a text message but appended to
                                        // the local conversation rather than sent. Its ext JSON
                                        // carries isClearMessage true, roomKey, system 0 and
                                        // data.id as noteId.
                                        message.chatType = EMMessage.ChatType.Chat
                                        Log.e("发送的messageId",message.msgId)
                                        val info = ConversationExtMessageInfo()
                                        info.isClearMessage=true
                                        info.roomKey=data.roomKey
                                        info.system=0
                                        info.noteId=data.id.toString()
                                        message.setAttribute("ext", Gson().toJson(info))
                                        EMClient.getInstance().chatManager()
                                            .getConversation(conversationId).appendMessage(message)

                                        // The clear event is posted after the marker is appended,
                                        // so listeners that reload the conversation will see the
                                        // marker.
                                        ChatUIKitFlowBus.with<String>(
                                            "single_chat_clear_message_event"
                                        ).post(
                                            lifecycleScope,
                                            "single_chat_clear_message_event"
                                        )
                                        //清除超级喜欢的发送状态记录
                                        LitePal.deleteAll(IsSendSuperLikeStatusDB::class.java,"roomKey = ? and userId = ?", data.roomKey, conversationId)
                                        hideProgress()
                                    } else {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            toastCenter(this@ChatRoomMoreActivity, "清空失败")
                                        }
                                        hideProgress()
                                    }
                                }

                                override fun onError(code: Int, error: String?) {
                                    hideProgress()
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        toastCenter(this@ChatRoomMoreActivity, "清空失败")
                                    }
                                }

                            })

                }


            }).show()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnDeleteSignal.setOnClickListener {
            // Type 1 is passed when the signal is still pushing. Type 2 is passed when it is
            // already deleted or silenced.
            var type=1
            if (data.delete==1){
               type=2
            }else if(data.silence==1){
                type=2
            }

            ChatRoomDeleteSignalDialog(type,object : InterFace.SignalDeleteListener {
                override fun delete() {
                        val jsonObject = JSONObject()
                    // The signal is identified by data.id under "note_id". The reply is handled by
                    // the deleteChatSignalStatus observer.
                    jsonObject.put("note_id", data.id)
                        viewModel.deleteChatRoomSignal(
                            NetUtil.getObject(jsonObject))

                }
            }).show()
        }
    }
}

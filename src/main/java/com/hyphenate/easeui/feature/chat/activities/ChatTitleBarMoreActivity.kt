/*
 * Settings screen for one chat, opened by actionStart with a room key and a conversation id that
 * onCreate reads back from the intent. A contact-list view model is attached with this activity as
 * its result view, so the clear-conversation callbacks below land here. The two toggle buttons
 * only swap their own backgrounds and flip in-memory flags. The report row forwards the chosen
 * reason to the view model. The clear-history row, after confirmation, trims server history first
 * and deletes local rows for the room only once the server call succeeds.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.databinding.ActivityChatTitleBarMoreBinding
import com.hyphenate.easeui.feature.chat.dialog.ClearChatHistoryConfirmDialogFragment
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.hyphenate.easeui.feature.contact.interfaces.IUIKitContactResultView
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.viewmodel.contacts.ChatUIKitContactListViewModel
import com.hyphenate.easeui.viewmodel.contacts.IContactListRequest
import com.hyphenate.util.EMLog

class ChatTitleBarMoreActivity : ChatUIKitBaseActivity<ActivityChatTitleBarMoreBinding>(), IUIKitContactResultView{
    companion object {
        const val TAG = "ChatTitleBarMoreActivity"


        /**
         * Callers must pass non-null values for both ids, because onCreate reads each extra with
         * !! and would crash.
         */
        fun actionStart(context: Context, roomKey:String?,conversationId: String?) {
            val intent = Intent(context, ChatTitleBarMoreActivity::class.java)
            intent.putExtra("key_conversation_id", conversationId)
            intent.putExtra("key_room_key", roomKey)
            context.startActivity(intent)
        }
    }

    /**
     * These flags start false in every new instance and are never saved, so toggle state is lost
     * when the screen closes.
     */
    private var isBlackListOn = false
    private var isMessageNotDisturbOn = false

    override fun getViewBinding(inflater: LayoutInflater): ActivityChatTitleBarMoreBinding {
        return ActivityChatTitleBarMoreBinding.inflate(layoutInflater)
    }

    var conversationId=""
    var roomKey = ""

    /**
     * Nullable only until onCreate assigns it; report() goes through this reference.
     */
    private var contactViewModel: IContactListRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@ChatTitleBarMoreActivity
        // A missing extra throws a NullPointerException here, before any view is wired.
        conversationId = intent.getStringExtra("key_conversation_id")!!
        roomKey = intent.getStringExtra("key_room_key")!!
        // ViewModelProvider(this) scopes the model to this activity, and attachView must come
        // before any request so results reach the callbacks below.
        contactViewModel = ViewModelProvider(this).get(ChatUIKitContactListViewModel::class.java)
        contactViewModel?.attachView(this)
        binding.customTitleBar.setIvRightButtonVisibility(View.GONE)
        binding.customTitleBar.setTvMessageCountVisibility(View.GONE)
        binding.customTitleBar.setTitle(getString(R.string.uikit_conversation_menu_action_more))
        binding.customTitleBar.setBackClickListener { finish() }

        binding.btBlackList.setOnClickListener {
            toggleBtBlackList()
        }
        binding.btMessageNotDisturb.setOnClickListener {
            toggleBtMessageNotDisturb()
        }
        binding.llReportArea.setOnClickListener {

            // The activity reference is captured as a val, because inside the anonymous listener
            // objects `this` would mean the listener.
            ReportReasonDialogFragment.Builder.with(activity)
                .setListener(object : ReportReasonDialogFragment.Listener{
                    override fun onSelectReason(reason: String) {
                        report(reason)
                    }
                })
                .show()
        }
        binding.llClearHistory.setOnClickListener {
            ClearChatHistoryConfirmDialogFragment.Builder.with(activity)
                .setListener(object : ClearChatHistoryConfirmDialogFragment.Listener{
                    override fun clear() {
                        // The conversation is looked up only when the user confirms, not when the
                        // screen opens.
                        val conversation: EMConversation =EMClient.getInstance().chatManager().getConversation(conversationId)
                        // A stored note for the room sets the cutoff. For example, a note at
                        // msgTime 5000 gives a cutoff of 4999. Without a note, the current time is
                        // the cutoff.
                        val note = CustomerChatHelper.getInstance().getConversationNote(roomKey)
                        if (note != null) {
                            // keep messages from the note's time onward, remove everything before it
                            val msgTime = note.msgTime-1
                            // The server call is asynchronous; the local delete runs only once it succeeds.
                            conversation.removeMessagesFromServer(
                                msgTime,
                                object : EMCallBack {
                                    override fun onSuccess() {
                                        // The local delete uses the same cutoff, in this room only.
                                        CustomerChatHelper.getInstance().dataModel.getCustomerChatMessageDao()
                                            .deleteMessagesAfterTimestamp(roomKey, msgTime)
                                    }

                                    // On failure the error is only logged: local rows stay as they
                                    // are and the user gets no feedback.
                                    override fun onError(code: Int, error: String) {
                                        EMLog.e(TAG, "removeMessagesFromServer failed $code $error")
                                    }
                                })
                        }else{
                            // With no note, the cutoff is now, so all server history up to this
                            // moment goes, and every local row of this room is deleted.
                            conversation.removeMessagesFromServer(System.currentTimeMillis(),
                                object : EMCallBack {
                                    override fun onSuccess() {
                                        // Deletes every local row stored under this room key,
                                        // matching the full server trim.
                                        CustomerChatHelper.getInstance().dataModel.getCustomerChatMessageDao().deleteMessageByRoomKey(roomKey)
                                    }

                                    override fun onError(code: Int, error: String) {
                                        EMLog.e(TAG, "removeMessagesFromServer failed $code $error")
                                    }
                                })
                        }
                    }

                    // Cancelling leaves both server and local history untouched.
                    override fun cancel() {
                    }
                })
                .show()
        }
    }

    /**
     * The event is posted under the "REMOVE" key with type CONVERSATION and the cleared id, so
     * subscribers on that key can drop it. Posting runs in this activity's lifecycleScope.
     */
    override fun clearConversationSuccess(conversationId: String) {
        ChatUIKitFlowBus.with<ChatUIKitEvent>("REMOVE").post(lifecycleScope,
            ChatUIKitEvent(
                "REMOVE",
                ChatUIKitEvent.TYPE.CONVERSATION,
                conversationId
            )
        )
    }

    override fun clearConversationFail(code: Int, error: String?) {
        EMLog.e(TAG, "deleteConversationFail $code $error")
    }


    /**
     * The new drawable reflects the state being entered, and the flag flips afterwards. For
     * example, with the flag false the close background is set and the flag becomes true. Nothing
     * beyond the button changes.
     */
    private fun toggleBtBlackList() {
        if (isBlackListOn) {
            // turn off
            binding.btBlackList.setBackgroundResource(R.drawable.button_open_bg)
        } else {
            // turn on
            binding.btBlackList.setBackgroundResource(R.drawable.buttom_close_bg)
        }
        isBlackListOn = !isBlackListOn
    }



    /**
     * Same pattern as the blacklist toggle, and also purely visual.
     */
    private fun toggleBtMessageNotDisturb() {
        if (isMessageNotDisturbOn) {
            // turn off
            binding.btMessageNotDisturb.setBackgroundResource(R.drawable.button_open_bg)
        } else {
            // turn on
            binding.btMessageNotDisturb.setBackgroundResource(R.drawable.buttom_close_bg)
        }
        isMessageNotDisturbOn = !isMessageNotDisturbOn
    }

    /**
     * The room key, conversation id and reason go to the view model together. If the view model is
     * unset, which can only happen before onCreate, the safe call does nothing.
     */
    fun report(reason:String){
        contactViewModel?.reportConversation(roomKey,conversationId,reason)
    }

}

/*
 * Shows a bottom sheet that displays the other user's avatar, name and sex, plus a value read from
 * a setting, and sends a like message to that user. Builder writes the conversation and room ids
 * into the fragment's arguments. initView styles the hint, resolves syncUser from the conversation
 * id and fetches its profile through EMClient. initData creates the view model and streams the
 * "love_signal" setting into the hint text. A tap on the send row builds a message with myLove = 1
 * and sends it through the view model; a non-null result notifies the listener and closes the
 * sheet.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.DialogChatLikeBinding
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.model.MessageType
import com.hyphenate.easeui.provider.getSyncUser
import com.hyphenate.easeui.viewmodel.messages.ChatLikeDialogViewModel
import com.hyphenate.util.EMLog
import com.xuexiang.xui.utils.XToastUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 发送点赞消息的底部弹窗
 */
class ChatLikeDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogChatLikeBinding>(), View.OnClickListener {
    /**
     * Created in initData, which must run before onClick can use it.
     */
    private lateinit var model: ChatLikeDialogViewModel
    /**
     * Holds one listener, replaced by each set call; it is not kept in arguments, so a recreated
     * fragment has none.
     */
    private var mOnSendLikeSuccessListener: OnSendLikeSuccessListener? = null
    /** Both ids are set by Builder.build as arguments, so a recreated fragment keeps them. */
    private val conversationId get() = arguments?.getString("conversationId") ?: ""
    private val roomKey get() = arguments?.getString("roomKey") ?: ""
    /**
     * Filled in initView and read again in onClick, where null means nothing is sent.
     */
    private var syncUser: ChatUIKitProfile? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogChatLikeBinding? {
        return DialogChatLikeBinding.inflate(inflater,container,false)
    }

    fun setOnSendLikeSuccessListener(listener: OnSendLikeSuccessListener) {
        mOnSendLikeSuccessListener = listener
    }

    /**
     * The first two characters of the hint are gray and the rest blue, so the spans assume a hint
     * at least two characters long.
     */
    override fun initView() {
        super.initView()
        binding?.let{
            it.llSent.setOnClickListener(this)
            val hint = context?.getString(R.string.dialog_chat_like_hint_after_text)
            val spannableString = SpannableString(hint)
            val colorBase = Color.parseColor("#898989")
            val colorMark = Color.parseColor("#2F93FC")
            spannableString.setSpan(
                ForegroundColorSpan(colorBase),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (hint != null) {
                spannableString.setSpan(
                    ForegroundColorSpan(colorMark),
                    2,
                    hint.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            it.tvHint.text = spannableString

            // The safe call yields null when no user provider is registered, which skips the
            // profile fetch below.
            syncUser = ChatUIKitClient.getUserProvider()?.getSyncUser(conversationId)
            syncUser?.let { _ ->
                EMClient.getInstance().userInfoManager()
                    .fetchUserInfoByUserId(
                        arrayOf(syncUser!!.id),
                        object : EMValueCallBack<Map<String?, EMUserInfo?>?> {
                            // The callback can run off the main thread, so view updates go through
                            // runOnUiThread; a detached fragment has no activity and skips them.
                            override fun onSuccess(value: Map<String?, EMUserInfo?>?) {
                                if (value != null) {
                                    val userInfo = value[syncUser!!.id]
                                    activity?.runOnUiThread {
                                        run {
                                            it.ivUserAvatar.load(userInfo?.avatarUrl)
                                            userInfo?.let{ info ->
                                                if (info.gender==1){
                                                    it.ivSex.load(R.drawable.sex_man_sel)
                                                }else{
                                                    it.ivSex.load(R.drawable.sex_woman_sel)
                                                }
                                                it.tvUserName.text = info.nickname
                                            }
                                        }
                                    }
                                }
                            }

                            // A failure is only printed, so the avatar, name and sex keep their
                            // layout defaults.
                            override fun onError(error: Int, errorMsg: String?) {
                                println("Error fetching user info. Error: $error, Message: $errorMsg")
                            }
                        })
            }

        }

    }

    override fun initData() {
        super.initData()
        // ViewModelProvider(this) scopes the model to this fragment, not to the host activity.
        model = ViewModelProvider(this)[ChatLikeDialogViewModel::class.java]
        lifecycleScope.launch{
            try {
                // catchChatException logs errors from the flow, and the surrounding try/catch logs
                // exceptions that escape collection.
                model.getSettingKeyValue("love_signal").catchChatException {
                    EMLog.i("ChatLikeDialogFragment:getSettingKeyValue", it.message)
                }.collect {
                    // Each emitted value replaces the text; for a value of 5 the text is "5"
                    // followed by the fixed suffix.
                    binding?.tvHintData?.text = StringBuilder().apply {
                        append(it)
                        append("\u5df4\u8fbe\u679c/\u6b21")
                    }.toString()
                }
            }catch (e : Exception){
                EMLog.i("ChatLikeDialogFragment:getSettingKeyValue", e.message)

            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_sent -> {
                // The same milliseconds value becomes both msgId and sendTime, so two taps in the
                // same millisecond give equal ids.
                val currentTimeMillis = System.currentTimeMillis()
                // With no sync user, likeMessage stays null and the click sends nothing.
                val likeMessage = syncUser?.let{
                    CustomChatMessage(
                        roomKey = roomKey,
                        "",
                        msgId = currentTimeMillis.toString(),
                        msgType = MessageType.TEXT.value,
                        content = "Hello, how are you?",
                        userId = it.id,
                        sendTime = currentTimeMillis.toString(),
                        myLove = 1
                    )
                }
                // Every tap launches a new send and collection, so repeated taps before dismissal
                // can send more than one message.
                lifecycleScope.launch {
                    likeMessage?.let {
                        model.sendMessage(it)
                            .catchChatException { error ->
                                EMLog.i("ChatLikeDialogFragment:sendMessage", error.description)
                                XToastUtils.toast(error.description)
                            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000L), null).collect { message ->
                                if (message != null) {
                                    mOnSendLikeSuccessListener?.onSendLikeSuccess()
                                    // The state-loss variant avoids an exception when the host's
                                    // state has already been saved.
                                    dismissAllowingStateLoss()
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Reports the sheet as not draggable to the base class.
     */
    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * Open so a subclass can supply its own fragment instance by overriding fragment.
     */
    open class Builder(private val context: AppCompatActivity) {
        private var conversationId = ""
        private var roomKey = ""
        fun setConversationId(conversationId: String): Builder {
            this.conversationId = conversationId
            return this
        }

        fun setRoomKey(roomKey: String): Builder {
            this.roomKey = roomKey
            return this
        }

        /**
         * The ids are written into the fragment's arguments, so they must be set on the Builder
         * before build() or show().
         */
        fun build(): ChatLikeDialogFragment {
            // The getter builds a new instance on each read, so every build() returns a distinct
            // fragment.
            val fragment = fragment
            fragment.arguments = Bundle().apply {
                putString("conversationId", conversationId)
                putString("roomKey", roomKey)
            }
            return fragment
        }

        protected open val fragment: ChatLikeDialogFragment
            get() = ChatLikeDialogFragment()

        /**
         * Adds the fragment with a fade under a fixed tag, with no back stack entry; the commit
         * may be lost if the activity state is already saved.
         */
        fun show(): ChatLikeDialogFragment {
            val fragment = build()
            val fm = context.supportFragmentManager
            val ft = fm.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.add(fragment, "ChatLikeDialogFragment")
            ft.commitAllowingStateLoss()
            return fragment
        }
    }

    /**
     * Empty companion.
     */
    companion object

    /**
     * Called once per successful send, just before the sheet dismisses itself.
     */
    interface OnSendLikeSuccessListener {
        fun onSendLikeSuccess()
    }
}

/*
 * Lets the user change their nickname. The remaining-change counts come from the
 * "user_update_info" extra passed by start(), and a missing extra shows 0 for both. modify() sends
 * the trimmed nickname through UpdatePersonalNameViewModel. Any emitted result then triggers
 * refreshProfile, which reloads the profile through ProfileEditorViewModel, posts an update event
 * on ChatUIKitFlowBus and closes the screen. A failure at either step shows the exception's
 * description as a toast and leaves the screen open.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.base.ChatUIKitBaseActivity
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.UpdatePersonalNameActivityBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import com.mirirex.cn.viewmodel.UpdatePersonalNameViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 修改昵称
 */
class UpdatePersonalNameActivity : ChatUIKitBaseActivity<UpdatePersonalNameActivityBinding>() {
    private lateinit var model: UpdatePersonalNameViewModel
    private lateinit var profileModel: ProfileEditorViewModel

    override fun getViewBinding(inflater: LayoutInflater): UpdatePersonalNameActivityBinding {
        return UpdatePersonalNameActivityBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[UpdatePersonalNameViewModel::class.java]
        profileModel = ViewModelProvider(this)[ProfileEditorViewModel::class.java]
        // The nullable cast turns a missing or null extra into null, so both counts below fall
        // back to 0.
        val info = intent.getSerializableExtra("user_update_info") as UserUpdateInfo?
        binding.tvNameNum.text = (info?.nicknameUpdateNum ?: 0).toString()
        binding.tvAvatarChangeNum.text = (info?.headerUpdateNum ?: 0).toString()
        binding.ivClose.setOnClickListener { finish() }
        // The text is trimmed here, so input made only of spaces reaches modify() as empty and is
        // rejected.
        binding.btnModify.setOnClickListener { modify(binding.etNickname.text.toString().trim()) }
    }

    private fun modify(nickName: String) {
        if (nickName.isEmpty()) {
            ToastUtils.showToast("请输入昵称")
            return
        }
        lifecycleScope.launch {
            // Only the nickname is set, and the other four fields go as empty strings. collect
            // calls refreshProfile for every emitted value, whatever it holds.
            model.updateUserProfile(nickName, "", "", "", "")
                .onStart { showLoading(false) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect { refreshProfile() }
        }
    }

    /**
     * The screen closes only after the profile has been fetched again, so the event is posted once
     * the new profile has been loaded.
     */
    private fun refreshProfile() {
        lifecycleScope.launch {
            profileModel.getUserProfile()
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect {
                    // The key joins the update event, the message type and "user_modify_profile";
                    // a subscriber must build the same string to receive the post.
                    val key = ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile"
                    ChatUIKitFlowBus.with<ChatUIKitEvent>(key).post(lifecycleScope, ChatUIKitEvent(key, ChatUIKitEvent.TYPE.MESSAGE))
                    finish()
                }
        }
    }

    companion object {
        /**
         * A null userUpdateInfo is allowed, and the screen then shows 0 for both counts.
         */
        fun start(context: Context, userUpdateInfo: UserUpdateInfo?) {
            val intent = Intent(context, UpdatePersonalNameActivity::class.java)
            intent.putExtra("user_update_info", userUpdateInfo)
            context.startActivity(intent)
        }
    }
}

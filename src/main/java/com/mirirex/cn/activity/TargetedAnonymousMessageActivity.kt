/*
 * Lets the user write an anonymous letter to one recipient and send it. The recipient arrives
 * either through the "user_bean" extra at creation or as the result of the search screen started
 * with SELECT_USER_REQUEST_CODE. Both paths go through showTarget, which stores the user in
 * targetUser and fills the name, id and avatar views. send() needs both a recipient and non-blank
 * text; it then collects the view model's sendLetter flow with a loading indicator around it.
 */
package com.mirirex.cn.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.databinding.TargetedAnonymousMessageActivityBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Writes an anonymous letter to one chosen user (picked by search, or passed as "user_bean").
 */
class TargetedAnonymousMessageActivity : BaseInitActivity<TargetedAnonymousMessageActivityBinding>(), View.OnClickListener {
    lateinit var model: BoxViewMode
    /**
     * Null until a user is chosen, and send() refuses to go on while it is null; a later pick
     * replaces an earlier one.
     */
    var targetUser: BoxSearchUserResultBean? = null

    override fun getViewBinding(inflater: LayoutInflater): TargetedAnonymousMessageActivityBinding? {
        return TargetedAnonymousMessageActivityBinding.inflate(inflater)
    }

    companion object {
        /**
         * Matched in onActivityResult so that only the search screen's result sets the recipient.
         */
        const val SELECT_USER_REQUEST_CODE = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        binding.ivClose.setOnClickListener(this)
        binding.layoutSelectUserInfo.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        (intent.getSerializableExtra("user_bean") as BoxSearchUserResultBean?)?.let { showTarget(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> finish()
            // The search screen is started by its class name. Its pick applies only if it returns
            // RESULT_OK with a "user_bean" extra.
            R.id.layout_select_user_info -> startActivityForResult(
                Intent().setClassName(this, "com.mirirex.cn.activity.SearchUserForMessageDialogActivity"), SELECT_USER_REQUEST_CODE
            )
            R.id.btn_send -> send()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the current recipient unchanged.
        if (requestCode == SELECT_USER_REQUEST_CODE && resultCode == RESULT_OK) {
            (data?.getSerializableExtra("user_bean") as BoxSearchUserResultBean?)?.let { showTarget(it) }
        }
    }

    private fun showTarget(user: BoxSearchUserResultBean) {
        targetUser = user
        binding.tvUserName.text = user.nickname
        binding.tvId.text = user.appId
        Glide.with(this).load(user.header).into(binding.ivAvatar)
    }

    private fun send() {
        val user = targetUser
        if (user == null) {
            ToastUtils.showToast("请选择收信人")
            return
        }
        // Trimming makes text of only spaces count as empty, and a null text becomes "".
        val content = binding.etContent.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入内容")
            return
        }
        // Launched in lifecycleScope, so collection stops if the activity is destroyed
        // mid-request; the loading indicator is dismissed on completion either way.
        lifecycleScope.launch {
            // The recipient is addressed by its iphone field, not by appId; the remaining
            // arguments are fixed empty or null values.
            model.sendLetter(user.iphone, content, "", "Android", emptyList(), null, null)
                .onStart { showLoading(false) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect {
                    // A false result keeps the screen open with the text intact and shows no
                    // message.
                    if (it) {
                        ToastUtils.showToast(R.string.send_success)
                        finish()
                    }
                }
        }
    }
}

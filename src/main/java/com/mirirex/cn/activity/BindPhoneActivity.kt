/*
 * Lets the user tie a phone number to the account: it requests a verification code, then submits
 * the number and code through BindPhoneViewModel. Both text fields share one watcher,
 * afterTextChanged, which re-reads both inputs into mPhoneNumber and mVerifyCode and only enables
 * the bind button for an 11-character number and a 4-character code. A successful code request
 * sets isClickTimer, which bindPhone requires, and starts a 60-second countdown that blocks repeat
 * requests. A successful bind broadcasts events, may open the profile editor, and closes the
 * screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityBindPhoneBinding
import com.mirirex.cn.utils.PhoneNumberUtils
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BindPhoneViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.hideSoftKeyboard
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FontWeightHelper

/**
 * Acts as its own click listener and text watcher, so every registered view is dispatched by id in
 * onClick and both fields funnel into afterTextChanged.
 */
class BindPhoneActivity : BaseInitActivity<ActivityBindPhoneBinding>(), View.OnClickListener, TextWatcher {

    private lateinit var model: BindPhoneViewModel
    private var mPhoneNumber: String? = null
    private var mVerifyCode: String? = null
    /**
     * True only after a code request returned a non-null result; the bind click is refused until
     * then.
     */
    private var isClickTimer = false
    /**
     * Holds the Boolean returned by the code request and decides, after a successful bind, whether
     * the profile editor opens.
     */
    private var isNeedToProfileEditor = false
    /**
     * Set while the 60-second timer runs and cleared in onFinish, so taps on the code button
     * during the countdown do nothing.
     */
    private var isCountdowning = false
    private var countDownTimer: CountDownTimer? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        // Uses a transparent status bar colour and passes the inverse of the dark-mode setting as
        // the third flag.
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        FontWeightHelper.setWeight(binding.bindPhoneTitle, 600)
        // Starts disabled; only setButtonEnable, driven by the watcher, turns it on.
        binding.btnBindPhone.isEnabled = false
    }

    override fun initData() {
        super.initData()
        // The model is lateinit and is first used by the click handlers, so it must be created
        // here before any click arrives.
        model = ViewModelProvider(this)[BindPhoneViewModel::class.java]
    }

    override fun initListener() {
        super.initListener()
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etVerifyCode.addTextChangedListener(this)
        binding.bindPhoneBackBtn.setOnClickListener(this)
        binding.btnBindPhone.setOnClickListener(this)
        binding.getVerifyCode.setOnClickListener(this)
        // Tapping anywhere on the background dismisses the keyboard.
        binding.root.setOnClickListener {
            hideSoftKeyboard()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bind_phone_back_btn -> {
                hideSoftKeyboard()
                finish()
            }

            R.id.btn_bind_phone -> {
                if (!isClickTimer) {
                    toastCenter(this, "请获取验证码")
                    return
                }
                bindPhone()
            }

            R.id.get_verify_code -> {
                if (!isCountdowning) {
                    getVerifyCode()
                }
            }
        }
    }

    /**
     * Reads the raw field text, not the trimmed value from the watcher, and checks it for
     * emptiness and then format before calling the network.
     */
    private fun getVerifyCode() {
        mPhoneNumber = binding.etPhoneNumber.text.toString()
        if (mPhoneNumber.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.em_login_phone_empty))
            return
        }
        if (!PhoneNumberUtils.isPhoneNumber(mPhoneNumber)) {
            ToastUtils.showToast(getString(R.string.em_login_phone_error))
            return
        }

        lifecycleScope.launch {
            model.getVerificationCode(mPhoneNumber)
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(stopTimeoutMillis), null)
                .collect {
                    if (it != null) {
                        isNeedToProfileEditor = it
                        isClickTimer = true
                        ToastUtils.showToast(getString(R.string.send_verify_code_suc))
                        countDownTimer =
                            object : CountDownTimer(60 * 1000L, 1000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Integer division turns the remaining milliseconds into whole
                                    // seconds, e.g. 59500 ms shows "59s".
                                    binding.getVerifyCode.text =
                                        (millisUntilFinished / 1000).toString() + "s"
                                }

                                override fun onFinish() {
                                    // Restores the button label and accent colour so the user can
                                    // request a new code.
                                    binding.getVerifyCode.text = "重新获取"
                                    binding.getVerifyCode.setTextColor(
                                        ContextCompat.getColor(
                                            this@BindPhoneActivity,
                                            R.color.colorAccent
                                        )
                                    )
                                    isCountdowning = false
                                }
                            }
                        isCountdowning = true
                        countDownTimer?.start()
                    }
                }
        }
    }

    private fun bindPhone() {
        hideSoftKeyboard()
        lifecycleScope.launch {
            // The non-null assertions depend on earlier steps: the phone number was set by a
            // successful code request, and the code was set by the watcher before the button could
            // be enabled.
            model.bindPhoneToWx(mPhoneNumber!!, mVerifyCode!!)
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(stopTimeoutMillis), null)
                .collect {
                    if (it != null) {
                        ToastUtils.showToast("绑定成功")
                        BDGApplication.instance.sendEvent("bind_phone_success")
                        BDGApplication.instance.sendEvent("modify_box_user_info_success")
                        // The login event (MainActivity sends this device on it) goes out on both
                        // branches, as LoginFragment's; a new user then completes the profile.
                        // Subscribers must listen on this exact concatenated key, or the post
                        // goes unheard.
                        val message =
                            ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app"
                        ChatUIKitFlowBus.with<ChatUIKitEvent>(message)
                            .post(
                                lifecycleScope,
                                ChatUIKitEvent(message, ChatUIKitEvent.TYPE.MESSAGE)
                            )
                        if (isNeedToProfileEditor) {
                            ProfileEditorOneActivity.startToProfileEditorOneActivity(this@BindPhoneActivity)
                        }

                        // Finishes on both branches; when the profile editor is needed it has
                        // already been started, so it replaces this screen.
                        finish()
                    }
                }
        }
    }

    companion object {
        /**
         * Keeps the upstream flow alive for five seconds after the last collector leaves.
         */
        private const val stopTimeoutMillis: Long = 5000L

        fun start(context: Context) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs for edits in either field, so both values are recomputed each time. The trim predicate
     * strips spaces and control characters from the ends only. For example, " 13800138000 "
     * becomes 11 characters and shows the code button in the primary colour, while a code of "123"
     * keeps the bind button off.
     */
    override fun afterTextChanged(s: Editable?) {
        mPhoneNumber = binding.etPhoneNumber.text.toString().trim {
            it <= ' '
        }
        mVerifyCode = binding.etVerifyCode.text.toString().trim {
            it <= ' '
        }

        // The assertions hold because both fields were just assigned non-null strings above.
        if (mPhoneNumber!!.isNotEmpty()) {
            if (mPhoneNumber!!.length == 11) {
                binding.getVerifyCode.setTextColor(
                    ContextCompat.getColor(this@BindPhoneActivity, R.color.colorPrimary)
                )
            } else {
                binding.getVerifyCode.setTextColor(
                    ContextCompat.getColor(
                        this@BindPhoneActivity,
                        R.color.edit_default_color
                    )
                )
            }
        } else {
            binding.getVerifyCode.setTextColor(
                ContextCompat.getColor(this@BindPhoneActivity, R.color.edit_default_color)
            )
        }
        val phoneEnable: Boolean =
            if (mPhoneNumber!!.isNotEmpty()) mPhoneNumber!!.length == 11 else false
        val verifyCodeEnable: Boolean =
            if (mVerifyCode!!.isNotEmpty()) mVerifyCode!!.length == 4 else false

        setButtonEnable(phoneEnable && verifyCodeEnable)
    }

    /**
     * Besides enabling the button, it changes the IME action of whichever field has focus. With
     * valid input the keyboard shows Done; otherwise it shows Next on the phone field or Previous
     * on the code field.
     */
    private fun setButtonEnable(enable: Boolean) {
        binding.btnBindPhone.isEnabled = enable
        binding.btnBindPhone.isActivated = enable
        if (binding.etVerifyCode.hasFocus()) {
            binding.etVerifyCode.imeOptions =
                if (enable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_PREVIOUS
        } else if (binding.etPhoneNumber.hasFocus()) {
            binding.etPhoneNumber.imeOptions =
                if (enable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its callbacks do not keep writing to views after the activity
        // is destroyed.
        countDownTimer?.cancel()
    }

}

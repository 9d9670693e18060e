/*
 * Runs a phone-number and verification-code login screen whose "loginType" extra picks a mode,
 * where 2 retitles the screen and prefills the current user's phone. Every edit to either field
 * re-reads both values, recolours the code button and enables login only for an 11-character phone
 * and a 4-character code. Requesting a code goes through the view model's flow and then starts a
 * 60-second countdown that blocks repeat requests. Login also needs the protocol box toggled on.
 * On success it posts a logout event, then stores the token and user, broadcasts a login event,
 * may open the profile editor and finishes.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.FragmentLoginBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.PhoneNumberUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.LoginFragmentViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.hideSoftKeyboard
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener and text watcher, so onClick and afterTextChanged serve
 * every registered view.
 */
class ChangeCountLoginActivity : BaseActivity<FragmentLoginBinding>(),
    View.OnClickListener,
    TextWatcher {
    private lateinit var model: LoginFragmentViewModel
    /**
     * Only a cb_protocol tap flips this, and it starts false on each creation, so loginToApp
     * refuses until the box is tapped.
     */
    private var hasCheckProtocol = false
    /**
     * Set when a code send succeeds and cleared in the timer's onFinish; onClick checks it to
     * ignore code requests mid-countdown.
     */
    var isCountdowning = false
    var countDownTimer: CountDownTimer? = null
    /**
     * Refreshed and trimmed by afterTextChanged; getVerifyCode also overwrites it with the
     * untrimmed field text.
     */
    private var mPhoneNumber: String? = null
    private var mVerifyCode: String? = null
    /**
     * Filled from the "loginType" extra with 0 as default; only the value 2 is tested anywhere.
     */
    var isRegisterMode: Int? = 0
    /**
     * Keeps each stateIn upstream alive for 5000 ms after its last collector goes away.
     */
    private val stopTimeoutMillis = 5000L


    companion object {

        /**
         * The loginType passed here is read back in onCreate into isRegisterMode.
         */
        fun startToChangeCountLoginActivity(context: Context, loginType: Int) {
            val intent = Intent(context, ChangeCountLoginActivity::class.java)
            intent.putExtra("loginType", loginType)
            context.startActivity(intent)
        }
    }
    override fun provideLayout(): Int = R.layout.fragment_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model and mode must be set before initView and the later clicks that use them.
        model = ViewModelProvider(this)[LoginFragmentViewModel::class.java]
        isRegisterMode = intent.getIntExtra("loginType", 0)
        initView()
        initListener()
    }

    private fun initView() {
        // Stays disabled until afterTextChanged finds a complete phone and code.
        binding?.btnLogin?.isEnabled = false

        if ( isRegisterMode != null && 2 == isRegisterMode) {
            binding?.loginViewTitle?.text = getString(R.string.edit_profile_incomplete_btn)
            EaseChatHelper.getInstance().currentUser?.let {
                // The watcher is attached only afterwards in initListener, so this setText does
                // not reach afterTextChanged; the button colour is set directly here instead.
                binding?.etPhoneNumber?.setText(it.iphone)
                binding?.getVerifyCode?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
        }
    }


    private fun initListener() {
        binding?.apply {
            etPhoneNumber.addTextChangedListener(this@ChangeCountLoginActivity)
            etVerifyCode.addTextChangedListener(this@ChangeCountLoginActivity)
            loginBackBtn.setOnClickListener(this@ChangeCountLoginActivity)
            btnLogin.setOnClickListener(this@ChangeCountLoginActivity)
            tvPrivacyProtocol.setOnClickListener(this@ChangeCountLoginActivity)
            tvUserProtocol.setOnClickListener(this@ChangeCountLoginActivity)
            getVerifyCode.setOnClickListener(this@ChangeCountLoginActivity)
            cbProtocol.setOnClickListener(this@ChangeCountLoginActivity)
            // Tapping any bare part of the layout closes the keyboard.
            root.setOnClickListener {
                hideSoftKeyboard()
            }
        }
    }

    private fun setBtnView() {

        // The checkbox image mirrors hasCheckProtocol, ic_login_se when checked and
        // ic_login_se_not otherwise.
        if (hasCheckProtocol){
            binding!!.cbProtocol.setBackgroundResource(R.drawable.ic_login_se)
        }else{
            binding!!.cbProtocol.setBackgroundResource(R.drawable.ic_login_se_not)
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_back_btn -> {
                hideSoftKeyboard()
                finish()
            }
            R.id.btn_login -> {
                loginToApp()
            }

            R.id.get_verify_code -> {
                if (!isCountdowning)
                getVerifyCode()
            }
            R.id.cb_protocol -> {
                // Toggle first, then redraw, so the image always matches the new state.
                hasCheckProtocol = !hasCheckProtocol
                setBtnView()

            }
            R.id.tv_privacy_protocol -> {
                WebviewActivity.start(this, getString(R.string.title_privacy_protocol), "https://privacy.example")
            }
            R.id.tv_user_protocol -> {
                WebviewActivity.start(
                    this,
                    getString(R.string.title_user_protocol),
                    "https://terms.example"
                )
            }
        }
    }

    private fun getVerifyCode() {
        // Unlike afterTextChanged, this reads the raw text with no trimming.
        mPhoneNumber = binding?.etPhoneNumber?.text.toString()
        if (mPhoneNumber!!.isNotEmpty()) {

            if (!PhoneNumberUtils.isPhoneNumber(mPhoneNumber!!)) {
                ToastUtils.showToast(getString(R.string.em_login_phone_error))
                return
            }
            // onStart shows loading, onCompletion hides it, and catchChatException toasts the
            // error description. stateIn starts from null, so it?.let below reacts only to a real
            // result.
            lifecycleScope.launch {
                model.getVerificationCode(
                    mPhoneNumber
                ).onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(stopTimeoutMillis), null
                ).collect {
                    it?.let {
                        ToastUtils.showToast(getString(R.string.send_verify_code_suc))
                        isCountdowning = true
                        // Runs 60000 ms with 1000 ms ticks, and onTick shows whole seconds left,
                        // for example 59999 ms becomes "59s".
                        countDownTimer = object : CountDownTimer(60000,1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                binding!!.getVerifyCode.text = "${millisUntilFinished / 1000}s"
                            }
                            override fun onFinish() {
                                // Restores the label and accent colour and clears isCountdowning
                                // so the button accepts taps again.
                                binding!!.getVerifyCode.text = "重新获取"
                                binding!!.getVerifyCode.setTextColor(
                                    ContextCompat.getColor(
                                        this@ChangeCountLoginActivity,
                                        R.color.colorAccent
                                    )
                                )
                                isCountdowning = false
                            }
                        }
                        countDownTimer!!.start()
                    }

                }
            }
        } else {
            ToastUtils.showToast(getString(R.string.em_login_phone_empty))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not write to the binding after the screen is gone.
        countDownTimer?.cancel()
    }
    private fun loginToApp() {
        // The login button's enabled state ignores the protocol box, so the check is made here.
        if (!hasCheckProtocol){
            ToastUtils.showToast(getString(R.string.protocol_check_tip))
            return
        }
        hideSoftKeyboard()
        lifecycleScope.launch {
            // The !! relies on afterTextChanged having set both fields, which holds whenever the
            // button could be enabled.
            model.loginFromAppServer(
                mPhoneNumber!!, mVerifyCode!!
            ).onStart {
                showLoading(false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.stateIn(
                lifecycleScope,
                SharingStarted.WhileSubscribed(stopTimeoutMillis), null
            ).collect {
                it?.let {
                    // The logout event is posted before any of the new user's data is stored.
                    ChatUIKitFlowBus.with<Any>("login_out_event").post(lifecycleScope, "login_out_event")
                    lifecycleScope.launch {
                        // Waits 500 ms after that post, then hides loading and saves the session.
                        delay(500)
                        dismissLoading()
                        // The token goes to the "mirirex" preferences file under "TOKEN", the user
                        // object to EaseChatHelper, and its Gson JSON to CurrentUserPreferences.
                        SPUtils.getInstance("mirirex").put("TOKEN", it.token)
                        EaseChatHelper.getInstance().setAppUser(it)
                        CurrentUserPreferences.saveUserInfo(Gson().toJson(it))
                        // The event name joins the UPDATE and MESSAGE constants with the
                        // "user_login_to_app" suffix, and subscribers must build the same name to
                        // receive it.
                        val eventName = ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE+"user_login_to_app"
                        ChatUIKitFlowBus.with<ChatUIKitEvent>(eventName).post(lifecycleScope,
                            ChatUIKitEvent(eventName, ChatUIKitEvent.TYPE.MESSAGE))
                        // In mode 2 the profile-completion check is skipped entirely.
                        if (isRegisterMode != 2) {
                            EaseChatHelper.getInstance().currentUser?.let {
                                    //register为0表示未完善信息
                                if (it.register == 0) {
                                    ProfileEditorOneActivity.startToProfileEditorOneActivity(this@ChangeCountLoginActivity)
                                    // Sent with withStick, so a subscriber that registers later
                                    // can still receive it.
                                    ChatUIKitFlowBus.withStick<Any>("personal_event_update").post(
                                        lifecycleScope,
                                        "personal_event_update"
                                    )
                                }
                            }
                        }
                        // Runs on every successful login, whether or not the profile editor was
                        // opened.
                        finish()

                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        binding?.let {
            // Trimming with c <= ' ' drops leading and trailing spaces and control characters from
            // both values.
            mPhoneNumber = it.etPhoneNumber.text.toString().trim { c -> c <= ' ' }
            mVerifyCode = it.etVerifyCode.text.toString().trim { c -> c <= ' ' }
            if (mPhoneNumber!!.isNotEmpty()) {
                // Only exactly 11 characters turn the code button primary. A 10-character number
                // leaves it in the default colour.
                if (mPhoneNumber!!.length==11){
                    binding!!.getVerifyCode.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                }else{
                    binding!!.getVerifyCode.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.edit_default_color
                        )
                    )
                }
            }else{
                binding!!.getVerifyCode.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.edit_default_color
                    )
                )
            }

            // For example an 11-character phone with code "1234" gives true, while code "123"
            // gives false.
            val canLogin = mPhoneNumber!!.isNotEmpty() && mPhoneNumber!!.length==11
                    && mVerifyCode!!.isNotEmpty() && mVerifyCode!!.length==4

            setButtonEnable(canLogin)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Enabled and activated always change together. Only the focused field's IME action changes:
     * DONE when the form is complete, otherwise PREVIOUS on the code field or NEXT on the phone
     * field.
     */
    private fun setButtonEnable(enable: Boolean) {
        binding?.apply {
            btnLogin.isEnabled = enable
            btnLogin.isActivated = enable
            if (etVerifyCode.hasFocus()) {
                etVerifyCode.imeOptions = if (enable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_PREVIOUS
            } else if (etPhoneNumber.hasFocus()){
                etPhoneNumber.imeOptions = if (enable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
            }
        }
    }
}

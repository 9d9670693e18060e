/*
 * Runs a phone-number and SMS-code login screen. Text watchers check both fields and enable the
 * login button. The code button asks LoginFragmentViewModel for a code and starts a 60-second
 * countdown, and the login button sends the phone number and code. A successful login stores the
 * token and user JSON, posts a login event on ChatUIKitFlowBus, may open the profile editor, and
 * then closes LoginActivity. `model` must be set in initData before either request runs, and the
 * mode read from arguments decides the title, the phone prefill and the profile-editor redirect.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.LoginActivity
import com.mirirex.cn.activity.ProfileEditorOneActivity
import com.mirirex.cn.activity.WebviewActivity
import com.mirirex.cn.databinding.FragmentLoginBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.PhoneNumberUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.LoginFragmentViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.base.ChatUIKitBaseFragmentBuilder
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.hideSoftKeyboard
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FontWeightHelper

class LoginFragment :
    ChatUIKitBaseFragment<FragmentLoginBinding>(),
    View.OnClickListener,
    TextWatcher {

    /**
     * Refreshed, trimmed, on every text change; loginToApp reads it with `!!`.
     */
    private var mVerifyCode: String ?= null

    /**
     * Written both by afterTextChanged (trimmed) and by getVerifyCode (untrimmed) just before a
     * code request.
     */
    private var mPhoneNumber: String ?= null

    /**
     * Flipped by each tap on cb_protocol; loginToApp refuses to send a request while it is false.
     */
    private var hasCheckProtocol = false

    /**
     * Set when a code is sent and cleared in the timer's onFinish, so taps on the code button do
     * nothing in between.
     */
    var isCountdowning = false

    /**
     * Filled from arguments in initView; the value 2 swaps the title, prefills the phone and skips
     * the profile-editor redirect after login.
     */
    var isRegisterMode: Int ?= 0 // 2: completing an incomplete profile
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    var countDownTimer: CountDownTimer ?= null
    private lateinit var model: LoginFragmentViewModel
    companion object {
        private const val TAG = "LoginFragment"
        private const val DURATION = 3000L
        private const val COUNT = 5
        /**
         * Passed to stateIn: the upstream flow stays active for 5000 ms after its last collector
         * leaves.
         */
        private const val stopTimeoutMillis: Long = 5000
        const val KEY_LOGIN_TYPE = "login_type"
    }

    /**
     * Puts the login type into the arguments Bundle that build attaches to a new LoginFragment.
     */
    class Bulder(private val isRegister: Int?) :
        ChatUIKitBaseFragmentBuilder<Bulder>() {

        private val bundle: Bundle = Bundle()

        init {
            // `!!` throws right away if a null type is passed, so a built fragment always carries
            // KEY_LOGIN_TYPE.
            bundle.putInt(KEY_LOGIN_TYPE, isRegister!!)
        }

        override fun getBundle(): Bundle {
            return bundle
        }

        fun build(): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = getBundle()
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginBinding? {
        return FragmentLoginBinding.inflate(inflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        FontWeightHelper.setWeight(getBinding()!!.loginViewTitle, FontWeightHelper.WEIGHT_SEMI_BOLD)
        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent, so a fragment created without the
            // builder acts as mode 0.
            isRegisterMode = it.getInt(KEY_LOGIN_TYPE)
        }
        // Stays disabled until afterTextChanged finds both fields valid.
        binding?.btnLogin?.isEnabled = false

        if (isRegisterMode != null && 2 == isRegisterMode) {
            binding?.loginViewTitle?.text = getString(R.string.edit_profile_incomplete_btn)
            // In mode 2 the phone field is prefilled from the current user when one exists, and
            // the code button gets the primary color.
            val userInfo = EaseChatHelper.getInstance().currentUser
            userInfo?.let {
                binding?.etPhoneNumber?.setText(userInfo.iphone)
                binding?.getVerifyCode?.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.colorPrimary))
            }
        }
    }


    override fun initData() {
        super.initData()
        // Scoped to this fragment, so both request methods share one view model instance.
        model = ViewModelProvider(this)[LoginFragmentViewModel::class.java]
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            etPhoneNumber.addTextChangedListener(this@LoginFragment)
            etVerifyCode.addTextChangedListener(this@LoginFragment)
            loginBackBtn.setOnClickListener(this@LoginFragment)
            btnLogin.setOnClickListener(this@LoginFragment)
            tvPrivacyProtocol.setOnClickListener(this@LoginFragment)
            tvUserProtocol.setOnClickListener(this@LoginFragment)
            getVerifyCode.setOnClickListener(this@LoginFragment)
            cbProtocol.setOnClickListener(this@LoginFragment)
            // A tap on empty space hides the keyboard.
            root.setOnClickListener {
                hideSoftKeyboard(requireActivity())
            }
        }

    }


    /**
     * Shows the checked or unchecked drawable to match hasCheckProtocol; it must be called after
     * each toggle.
     */
    private  fun setBtnView() {
        if (hasCheckProtocol) {
            getBinding()!!.cbProtocol.setBackgroundResource(R.drawable.ic_login_se)
        } else {
            getBinding()!!.cbProtocol.setBackgroundResource(R.drawable.ic_login_se_not)
        }
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.cb_protocol -> {
                hasCheckProtocol = !hasCheckProtocol
                setBtnView()
            }
            R.id.login_back_btn -> {
                hideSoftKeyboard(requireActivity())
                BDGApplication.getInstance().lifecycleCallbacks.finishTarget(
                    LoginActivity::class.java
                )
            }
            R.id.btn_login -> {
                loginToApp()
            }
            R.id.get_verify_code -> {
                // Taps during the countdown are dropped, so one code is requested at most every 60
                // seconds.
                if (!isCountdowning) {
                    getVerifyCode()
                }
            }
            R.id.tv_privacy_protocol -> {
                WebviewActivity.start(requireContext(),
                    getString(R.string.title_privacy_protocol), "https://xy.company.example")
            }

            R.id.tv_user_protocol -> {
                WebviewActivity.start(requireContext(),
                    getString(R.string.title_user_protocol), "https://yh.company.example")
            }
        }
    }

    private fun getVerifyCode() {
        mPhoneNumber = getBinding()?.etPhoneNumber?.text.toString()

        // Two checks run before any network call: an empty field shows one toast, and a number
        // rejected by PhoneNumberUtils shows another.
        if (mPhoneNumber.isNullOrEmpty()) {
            ToastUtils.showToast(requireContext().getString(R.string.em_login_phone_empty))
            return
        }

        if (!PhoneNumberUtils.isPhoneNumber(mPhoneNumber)) {
            ToastUtils.showToast(requireContext().getString(R.string.em_login_phone_error))
            return
        }

        // stateIn starts from null and collect skips it through `it?.let`. Only a non-null result
        // from the code request shows the success toast and starts the countdown, and errors are
        // shown as toasts by catchChatException.
        lifecycleScope.launch {
            model.getVerificationCode(mPhoneNumber)
                .onStart { showLoading(false) }
                .onCompletion { dismissLoading() }
                .catchChatException { e -> ToastUtils.showToast(e.description) }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(stopTimeoutMillis),
                    null
                )
                .collect {
                    it?.let {
                        ToastUtils.showToast(getString(R.string.send_verify_code_suc))
                        isCountdowning = true
                        // 60000 ms total with a tick every 1000 ms. Each tick shows whole seconds
                        // left, so 42,700 ms left shows "42s".
                        countDownTimer = object : CountDownTimer(60000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                getBinding()!!.getVerifyCode.text = "${millisUntilFinished /1000}s"
                            }

                            // Puts back the button label and the accent color, then allows a new
                            // request.
                            override fun onFinish() {
                                getBinding()!!.getVerifyCode.text = "重新获取"
                                getBinding()!!.getVerifyCode.setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.colorAccent))
                                isCountdowning = false
                            }

                        }
                        countDownTimer!!.start()
                    }
                }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from touching the binding after the fragment is destroyed.
        countDownTimer?.cancel()
    }

    private fun loginToApp() {
        // The protocol checkbox is checked before the request; the field values come from the last
        // afterTextChanged.
        if (!hasCheckProtocol) {
            ToastUtils.showToast(requireContext().getString(R.string.protocol_check_tip))
            return
        }

        hideSoftKeyboard(requireActivity())
        // Uses the same loading, error and null-skipping pipeline as getVerifyCode; the body runs
        // only for a non-null user result.
        lifecycleScope.launch {
            model.loginFromAppServer(mPhoneNumber!!, mVerifyCode!!)
                .onStart { showLoading(false) }
                .onCompletion { dismissLoading() }
                .catchChatException { e -> ToastUtils.showToast(e.description) }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(stopTimeoutMillis),
                    null
                )
                .collect {
                    it?.let {
                        // The token goes into the "mirirex" SPUtils store under "TOKEN", and the
                        // whole user object is saved as JSON through CurrentUserPreferences.
                        SPUtils.getInstance("mirirex").put("TOKEN", it.token)
                        EaseChatHelper.getInstance().setAppUser(it)
                        val info = Gson().toJson(it)
                        CurrentUserPreferences.saveUserInfo(info)
                        // The event name joins the UPDATE and MESSAGE prefixes with
                        // "user_login_to_app", and the same name is used as the bus key and the
                        // event id.
                        val eventName = ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app"
                        ChatUIKitFlowBus.with<ChatUIKitEvent>(eventName)
                            .post(
                                lifecycleScope,
                                ChatUIKitEvent(eventName, ChatUIKitEvent.TYPE.MESSAGE)
                            )

                        // Outside mode 2, a current user whose register is 0 is sent to
                        // ProfileEditorOneActivity, and a sticky "personal_event_update" is
                        // posted.
                        if(null == isRegisterMode || 2 != isRegisterMode) {
                            if(null != EaseChatHelper.getInstance().currentUser
                                && 0 == EaseChatHelper.getInstance().currentUser?.register) {
                                ProfileEditorOneActivity.startToProfileEditorOneActivity(requireContext())
                                ChatUIKitFlowBus.withStick<String>("personal_event_update")
                                    .post(lifecycleScope, "personal_event_update")
                            }
                        }
                        // Runs on every successful login, whatever the mode or register value.
                        BDGApplication.getInstance().lifecycleCallbacks.finishTarget(
                            LoginActivity::class.java
                        )
                    }
                }
        }

    }

    override fun afterTextChanged(s: Editable?) {
        getBinding()?.apply {
            // The trim predicate removes every character at or below a space, which includes
            // control characters as well as blanks.
            mPhoneNumber = etPhoneNumber.text.toString().trim { it <= ' ' }
            mVerifyCode = etVerifyCode.text.toString().trim { it <= ' ' }

            if (mPhoneNumber!!.isNotEmpty()) {
                // Only an 11-character number gets the primary color on the code button; any other
                // length, or an empty field, gets the default color.
                if (mPhoneNumber!!.length == 11) {
                    getBinding()!!.getVerifyCode.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    )
                } else {
                    getBinding()!!.getVerifyCode.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.edit_default_color)
                    )
                }

            } else {
                getBinding()!!.getVerifyCode.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.edit_default_color)
                )
            }


            // The login button needs exactly 11 phone characters and 4 code characters. For
            // example, 11 and 3 give false, and 11 and 4 give true.
            val isPhoneValid = if (mPhoneNumber!!.isNotEmpty()) {
                mPhoneNumber!!.length == 11
            } else {
                false
            }

            val isCodeValid = if (mVerifyCode!!.isNotEmpty()) {
                mVerifyCode!!.length == 4
            } else {
                false
            }

            setButtonEnable(isPhoneValid && isCodeValid)
        }
    }

    /**
     * isActivated follows isEnabled so the button can be styled from either state.
     */
    private fun setButtonEnable(enable: Boolean) {
        binding?.apply {
            btnLogin.isEnabled = enable
            btnLogin.isActivated = enable

            // Only the focused field's IME action changes: DONE once both fields are valid,
            // otherwise PREVIOUS on the code field or NEXT on the phone field.
            if (etVerifyCode.hasFocus()) {
                etVerifyCode.imeOptions = if (enable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_PREVIOUS
            } else if (etPhoneNumber.hasFocus()) {
                etPhoneNumber.imeOptions = if (enable) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
            }
        }
    }

    /**
     * Left empty because TextWatcher requires it; all the checks happen in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Left empty for the same reason; afterTextChanged reads both fields again each time.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


}

/*
 * Runs the change-phone flow: the user enters a new number, asks for a verification code, then
 * submits the number and code through PersonalNewViewModel. Each request goes out as a JSONObject
 * wrapped by NetUtil.getObject. Results come back through two LiveData observers, which onCreate
 * registers before the click handlers. A successful code request starts a 60-second countdown that
 * blocks repeat requests through isCountdowning. A successful change updates the stored current
 * user, posts "change_phone_success" on ChatUIKitFlowBus, opens the success screen and closes this
 * one.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityChangePhoneBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.PhoneNumberUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.changePhoneCode
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject

/**
 *
 *@Description: 修改手机号码
 */
class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {

    /**
     * True while the resend countdown runs; the code button's click handler ignores taps while it
     * is set, and the timer's onFinish clears it.
     */
    var isCountdowning: Boolean = false

    private var countDownTimer: CountDownTimer? = null
    /**
     * mVerifyCode and mPhoneNumber hold the last field values; change and getVerifyCode overwrite
     * mPhoneNumber from the field before they use it.
     */
    private var mVerifyCode: String? = null
    private var mPhoneNumber: String? = null

    private lateinit var viewModel: PersonalNewViewModel

    override fun provideLayout(): Int {
        return R.layout.activity_change_phone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initObserver()
        initClick()
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from writing to the views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initObserver() {
        viewModel.changePhoneStatus.observe(this) {
            if (it != null) {
                // Throws if no current user is stored. The response's desIphone goes into iphone
                // and its iphone into iphones before the user is saved back.
                val appUserInfo = EaseChatHelper.getInstance().getCurrentUser()!!
                appUserInfo.iphone = it.desIphone
                appUserInfo.iphones = it.iphone
                EaseChatHelper.getInstance().setAppUser(appUserInfo)
                // 发送更新手机号通知
                ChatUIKitFlowBus.with<Any>("change_phone_success").post(lifecycleScope, "change_phone_success")
                // The success screen receives the response's iphone value, not the number typed
                // into the field.
                ChangePhoneSuccessActivity.startChangePhoneSuccessActivity(
                    this,
                    it.iphone
                )
                finish()
            }
        }

        // Only a true result starts the countdown; false or null leaves the code button usable at
        // once.
        viewModel.changePhoneCodeStatus.observe(this) {
            if (it == true) {
                ToastUtils.showToast(getString(R.string.send_verify_code_suc))
                isCountdowning = true
                // Counts down 60 seconds in 1-second ticks; at 42500 ms remaining, integer
                // division shows "42s".
                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.getVerifyCode.text = "${millisUntilFinished / 1000}s"
                    }

                    override fun onFinish() {
                        // Restores the button's text and accent colour and clears the flag, so the
                        // next tap sends a new request.
                        binding.getVerifyCode.text = "重新获取"
                        binding.getVerifyCode.setTextColor(ContextCompat.getColor(this@ChangePhoneActivity,
                            R.color.colorAccent
                        ))
                        isCountdowning = false
                    }
                }.start()
            }
        }
    }

    private fun initClick() {
        binding.loginBackBtn.setOnClickListener {
            finish()
        }
        binding.btnLogin.setOnClickListener {
            change()
        }
        binding.getVerifyCode.setOnClickListener {
            if (!isCountdowning) {
                getVerifyCode()
            }
        }
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding?.let {
                    // Trims every character up to and including space from both ends. The colour
                    // only shows whether the number has 11 characters; it does not block taps, and
                    // getVerifyCode checks the number on its own.
                    mPhoneNumber = it.etPhoneNumber.text.toString().trim { c -> c <= ' ' }
                    mVerifyCode = it.etVerifyCode.text.toString().trim { c -> c <= ' ' }
                    if (mPhoneNumber?.isNotEmpty() == true && mPhoneNumber?.length == 11) {
                        binding.getVerifyCode.setTextColor(ContextCompat.getColor(this@ChangePhoneActivity, R.color.colorPrimary))
                    } else {
                        binding.getVerifyCode.setTextColor(ContextCompat.getColor(this@ChangePhoneActivity, R.color.edit_default_color))
                    }
                }
            }
        })
    }

    private fun change() {
        val phoneNumber = binding?.etPhoneNumber?.text
        // Only the number is trimmed here, and both checks below reject empty input before any
        // request is built.
        mPhoneNumber = phoneNumber.toString()?.trim()
        if (mPhoneNumber?.isEmpty() == true) {
            ToastUtils.showToast(getString(R.string.em_login_phone_empty))
            return
        }
        if (binding.etVerifyCode.text.toString()?.trim()?.isEmpty() == true) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        // The request body carries the trimmed number and code under the keys "iphone" and
        // "verificationCode".
        val obj = JSONObject()
        obj.put("iphone", mPhoneNumber)
        obj.put("verificationCode", binding.etVerifyCode.text.toString().trim())

        viewModel.changePhone(NetUtil.getObject(obj))
    }

    private fun getVerifyCode() {
        val phoneNumber = binding?.etPhoneNumber?.text
        // The number is taken as typed, without trimming, and must pass both the empty check and
        // PhoneNumberUtils.isPhoneNumber.
        mPhoneNumber = phoneNumber.toString()
        if (mPhoneNumber?.isEmpty() == true) {
            ToastUtils.showToast(getString(R.string.em_login_phone_empty))
            return
        }

        if (!PhoneNumberUtils.isPhoneNumber(mPhoneNumber)) {
            ToastUtils.showToast(getString(R.string.em_login_phone_error))
            return
        }

        // The body adds the stored "clientid" preference and fixed "code_type" and "dial_code"
        // values, sent exactly as written here.
        val obj = JSONObject()
        obj.put("iphone", mPhoneNumber)
        obj.put("client_id", SPUtils.getInstance("mirirex").getString("clientid"))
        obj.put("code_type", "4")
        obj.put("dial_code", "86")
        viewModel.changePhoneCode(NetUtil.getObject(obj))
    }

    /**
     * Enables and activates the submit button together and changes the IME action only on the
     * input that has focus: Done when enabled, otherwise Previous on the code field or Next on the
     * number field.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        binding?.let {
            it.btnLogin.isEnabled = isEnable
            it.btnLogin.isActivated = isEnable
            if (it.etVerifyCode.hasFocus()) {
                it.etVerifyCode.imeOptions = if (!isEnable) EditorInfo.IME_ACTION_PREVIOUS else EditorInfo.IME_ACTION_DONE
            } else if (it.etPhoneNumber.hasFocus()) {
                it.etPhoneNumber.imeOptions = if (!isEnable) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
            }
        }
    }

    companion object {
        fun startChangePhoneActivity(context: Context) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Collects a four-character code twice through one input field, then asks PersonalViewModel to
 * turn on young mode with it. nowStep tells onClick whether the current entry is the first code or
 * the confirmation. The text watcher keeps code in sync with the field and enables the complete
 * button only at exactly four characters. When both entries match, the flow from openYoungMode
 * runs in lifecycleScope behind a loading indicator. A true result shows a success toast, sends an
 * "open_young_mode_success" event through the application and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.ActivityYoungModePasswordSettingBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.xuexiang.xui.utils.KeyboardUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class YoungModePasswordSettingActivity: BaseActivity<ActivityYoungModePasswordSettingBinding>(), View.OnClickListener {
    /**
     * Mirrors the field's text and is refreshed on every edit; onClick reads this rather than the
     * field.
     */
    private var code: String = ""
    /**
     * 1 while entering the first code, 2 while confirming. It is never set back to 1, so after a
     * mismatch the user keeps confirming against the same first code.
     */
    private var nowStep = 1
    private var firstCode: String? = null
    private var secondCode: String? = null

    private lateinit var model: PersonalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewModel
        model = ViewModelProvider(this)[PersonalViewModel::class.java]

        // Called only after model is assigned; this initListener is private to the class, not an
        // override.
        initListener()
    }

    override fun provideLayout(): Int {
        return R.layout.activity_young_mode_password_setting
    }

    private fun initListener() {
        binding.backIcon.setOnClickListener(this)
        binding.tvComplete.setOnClickListener(this)
        binding?.tvTitle?.text = getString(R.string.set_password)
        binding?.etCode?.setHideLineWhenFilled(false)
        binding.etCode.requestFocus()
        binding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                code = binding?.etCode?.text.toString()
                // For example, "123" disables the button and "1234" enables it.
                if (code.length == 4) {
                    binding?.tvComplete?.isEnabled = true
                } else {
                    binding?.tvComplete?.isEnabled = false
                }
            }
        })
        // Opens the keyboard through a 200 ms post on the field rather than directly after
        // requestFocus.
        binding?.etCode?.postDelayed({
            KeyboardUtils.showSoftInput(binding?.etCode)
        }, 200)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_icon -> {
                finish()
            }
            R.id.tv_complete -> {
                if (nowStep == 1) {
                    firstCode = code
                    // Clearing the field fires afterTextChanged, which empties code and disables
                    // the button until four new characters are typed.
                    binding?.etCode?.setText("")
                    nowStep = 2
                    binding?.tvTitle?.text = getString(R.string.confirm_password)
                    binding?.tvComplete?.text = getString(R.string.complete)
                } else {
                    secondCode = code
                    // Plain string equality: "1234" against "1234" proceeds, while "1234" against
                    // "1243" only shows a toast.
                    if (firstCode == secondCode) {
                        lifecycleScope.launch {
                            // firstCode is non-null here because step 2 is reached only after step
                            // 1 assigned it.
                            model.openYoungMode(firstCode!!)
                                .onStart {
                                    showLoading(false)
                                }
                                .onCompletion {
                                    dismissLoading()
                                }
                                .catchChatException {
                                    ToastUtils.showToast(it.description)
                                }.collect {
                                    // A false result leaves the screen open with no message.
                                    if (it) {
                                        ToastUtils.showToast(R.string.open_success)
                                        BDGApplication.instance.sendEvent(MessageEvent("open_young_mode_success", null))
                                        finish()
                                    }
                                }
                        }
                    } else {
                        ToastUtils.showToast(getString(R.string.password_not_same))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Needs no extras; each launch begins at step 1 with an empty code.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, YoungModePasswordSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Screen for switching off young mode by entering a four-character code. onCreate gets
 * PersonalViewModel, then wires the click and text listeners and focuses the code field. The text
 * watcher keeps `code` current and enables the close button only at exactly four characters.
 * Tapping close collects the view model's result flow. A true result shows a success toast, sends
 * an app-wide event and closes the screen.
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
import com.mirirex.cn.databinding.ActivityCloseYoungModeBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.xuexiang.xui.utils.KeyboardUtils
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CloseYoungModeActivity : BaseActivity<ActivityCloseYoungModeBinding>(), View.OnClickListener {
    /**
     * Assigned in onCreate before initListener, so any click that reaches onClick finds it set.
     */
    private lateinit var model: PersonalViewModel

    /**
     * Rewritten on every edit of etCode; the close button is enabled only while it holds four
     * characters, so onClick's non-null assertion relies on that gate.
     */
    private var code: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(PersonalViewModel::class.java)

        initListener()
    }

    override fun provideLayout(): Int   {
        return R.layout.activity_close_young_mode

    }

    private fun initListener() {
        binding.backIcon.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.layoutFeedback.setOnClickListener(this)
        binding.etCode?.setHideLineWhenFilled(false)
        binding.etCode?.requestFocus()
        binding.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                code = binding.etCode?.text.toString()
                // For example, "123" keeps the button disabled, "1234" enables it, and a fifth
                // character disables it again.
                if (code?.length == 4)
                    binding.tvClose?.isEnabled = true
                else
                    binding.tvClose?.isEnabled = false

            }
        })

        // The keyboard is opened 200 ms later through the view's message queue, after the
        // requestFocus call above.
        binding.etCode?.postDelayed(
            {
                KeyboardUtils.showSoftInput(binding.etCode)
            }, 200
        )

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_icon -> finish()
            R.id.tv_close -> {
                lifecycleScope.launch {
                    // Loading is shown when collection starts and dismissed on completion, on
                    // success or failure alike; errors caught by catchChatException are shown as a
                    // toast of their description.
                    model.closeYoungMode(code!!)
                        .onStart { showLoading(false) }
                        .onCompletion { dismissLoading() }
                        .catchChatException { e ->
                            ToastUtils.showToast(e.description)
                        }
                        .collect {
                            // Only an explicit true acts; any other emitted value leaves the
                            // screen open with no message.
                            if (it == true) {
                                ToastUtils.showToast(R.string.close_success)
                                BDGApplication.instance.sendEvent(
                                    MessageEvent("close_young_mode_success", null)
                                )
                                finish()
                            }
                        }
                }
            }
            R.id.layout_feedback -> {
                // The fixed tag tells FeedbackActivity this feedback concerns a forgotten
                // young-mode password.
                FeedbackActivity.start(this, "forgot_young_mode_password")
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent()
            starter.setClass(context, CloseYoungModeActivity::class.java)
            context.startActivity(starter)
        }
    }
}

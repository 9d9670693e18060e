/*
 * Lets the user edit their profile text. Save stays disabled while the input is empty. A tap sends
 * the text under the key profile through PersonalNewViewModel.changePersonalProfileData. When the
 * view model's profileData emits, the dialog posts a ChangePersonalProfileEvent on the change
 * channel, shows a toast and closes. onCreate must create the view model before initClick and
 * initObserver, because both of them read it.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogModifyThePersonalProfileBinding
import com.mirirex.cn.event.ChangePersonalProfileEvent
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.mainScope
import org.json.JSONObject

/**
 * 个人主页修改签名弹窗
 */
class ChangePersonalProfileDialog: BaseLifecycleDialog<DialogModifyThePersonalProfileBinding>() {
    private lateinit var viewModel: PersonalNewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this dialog as its owner, so the LiveData it exposes belongs
        // to this dialog alone.
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        // Resizing the window when the keyboard opens keeps the input and the Save button above
        // the keyboard instead of behind it.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding?.etContent?.requestFocus()
        initClick()
        initObserver()
    }

    private fun initObserver() {
        viewModel.profileData.observe(this) {
            // The event carries the profile from the emitted data, not the text typed, so
            // listeners on the change channel get the view model's value.
            ChatUIKitFlowBus.with<ChangePersonalProfileEvent>("change")
                .post(context.mainScope(), ChangePersonalProfileEvent(it.profile))
            toastCenter(ActivityUtils.getTopActivity(), "修改成功")
            dismiss()
        }
    }

    private fun initClick() {
        binding.btnChange.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("profile", binding.etContent.text)
            viewModel.changePersonalProfileData(NetUtil.getObject(jsonObject))
        }
        // The field opens empty, so Save starts off. android:enabled in the layout would not do
        // this: of the views only TextView reads it, and btn_change is an ImageView.
        binding.btnChange.isEnabled = false

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This checks the field's full length rather than count, so deleting back to empty
            // also switches Save off. Typing "a" gives length 1, the save_two background and
            // enabled; deleting it gives length 0, save_one and disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etContent.text!!.length > 0) {
                    binding.btnChange.setBackgroundResource(R.drawable.ic_change_profile_dialog_save_two)
                    binding.btnChange.isEnabled = true
                } else {
                    binding.btnChange.setBackgroundResource(R.drawable.ic_change_profile_dialog_save_one)
                    binding.btnChange.isEnabled = false
                }
            }

        })
    }

}

/*
 * Shows a share picker with five targets. Each target maps to its own method on the supplied
 * listener, and that method is called before the dialog closes. Taps on the root layout do
 * nothing.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.activity.EqTestDetailsActivity
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogEqTestShareBinding

class EqTestShareDialog(val listener: EqTestDetailsActivity.EqTestShareListener) :
    BaseBindingDialog<DialogEqTestShareBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        // Every row uses the same pattern: notify the listener, then dismiss. Adding a target
        // needs a row in the layout and a matching method on the listener.
        binding.rlWechatArea.setOnClickListener {
            listener.shareToWeixin()
            dismiss()
        }
        binding.rlQqArea.setOnClickListener {
            listener.shareToQQ()
            dismiss()
        }
        binding.rlWeiboArea.setOnClickListener {
            listener.shareToWeibo()
            dismiss()
        }
        binding.rlQqSpaceArea.setOnClickListener {
            listener.shareToQqSpace()
            dismiss()
        }
        binding.rlWechatSpaceArea.setOnClickListener {
            listener.shareToWeixinSpace()
            dismiss()
        }
        binding.linAll.setOnClickListener { }
    }
}

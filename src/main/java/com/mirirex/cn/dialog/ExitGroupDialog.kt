/*
 * Reuses the generic delete-confirmation layout for leaving a group. initView replaces its title,
 * message and action label, and only the action button calls the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogBoxDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class ExitGroupDialog(val listener: InterFace.ConfirmListener) :
    BaseLifecycleDialog<DialogBoxDeleteConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        binding.tvTitle.text = "退出小组"
        binding.tvContent.text = "退出小组后将无法继续查看小组动态，请确认是否要继续退出"
        binding.tvDelete.text = "退出小组"
    }

    /**
     * 控件点击事件
     */
    private fun initClick() {
        binding.tvDelete.setOnClickListener {
            // Confirm is reported before dismiss. Cancel and taps on the root layout never reach
            // the listener.
            listener.confirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.linAll.setOnClickListener { }
    }
}

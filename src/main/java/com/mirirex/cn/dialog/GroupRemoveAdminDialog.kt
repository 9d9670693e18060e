/*
 * Asks the user to confirm removing a member's admin role. onCreate fills in the title, message
 * and button label, then wires the buttons so that only the remove button reports back, through
 * the listener passed in at construction.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogManagementDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class GroupRemoveAdminDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogManagementDeleteConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initClick() {
        binding.btnDelete.setOnClickListener {
            // confirm() runs before dismiss(), so the caller's action starts while the dialog is
            // still showing; cancel closes it without telling the listener.
            listener.confirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content so they don't fall through
        binding.linAll.setOnClickListener {

        }
    }

    private fun initView() {
        binding.tvTitle.text = "移除管理员"
        binding.tvContent.text = "执行操作后当前成员将会被移除管理员，请确认是否继续移除"
        binding.btnDelete.text = "移除"
    }
}

/*
 * Asks the user to confirm removing a member from the group. onCreate sets the texts on the shared
 * delete-confirm layout, then wires the buttons so that only the remove button calls the listener
 * passed in at construction.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogManagementDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class GroupRemoveMemberDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogManagementDeleteConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }


    private fun initView() {
        binding.tvTitle.text = "移除群成员"
        binding.tvContent.text = "执行操作后当前成员将被移除出群，请确认是否要继续移除"
        binding.btnDelete.text = "移除出群"
    }

    private fun initClick() {
        // The listener is called before dismiss(), so the caller acts first and the dialog closes
        // afterwards; cancel only dismisses.
        binding.btnDelete.setOnClickListener {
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
}

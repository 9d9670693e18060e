/*
 * Asks the user to confirm dissolving a group. It reuses the delete-confirmation layout and
 * initView replaces the title, body and delete-button text. Confirming calls the listener passed
 * to the constructor and then dismisses; cancel only dismisses.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogBoxDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class DissolveGroupDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogBoxDeleteConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        binding.tvTitle.text = "解散小组"
        binding.tvContent.text = "解散后小组将不再存在且不可恢复！请确认是否要继续解散"
        binding.tvDelete.text = "解散该群"
    }

    private fun initClick() {
        binding.tvDelete.setOnClickListener {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            listener.confirm()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.linAll.setOnClickListener {
            //全部拦截点击事件.
        }
    }
}

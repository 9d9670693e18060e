/*
 * Confirms deleting a chat room signal, built on BaseBindingDialog rather than
 * BaseLifecycleDialog. type picks the warning text, and the delete button calls listener.delete()
 * before dismissing.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogChatRoomDeleteSignalBinding
import com.mirirex.cn.face.InterFace

/**
 * 聊天室删除信号弹窗
 */
class ChatRoomDeleteSignalDialog(val type: Int, val listener: InterFace.SignalDeleteListener): BaseBindingDialog<DialogChatRoomDeleteSignalBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        // Types 1 and 2 each get their own warning; any other value leaves tvContent with whatever
        // text the layout sets.
        when(type) {
            1 ->{
                binding.tvContent.text = "删除后将停止推送且无法恢复，请确认是否要继续删除"
            }

            2 ->{
                binding.tvContent.text = "信号删除后无法恢复，请确认是否要继续删除"
            }
        }
    }

    private fun initClick() {
        binding.btnDelete.setOnClickListener {
            listener.delete()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.linAll.setOnClickListener {
        }
    }
}

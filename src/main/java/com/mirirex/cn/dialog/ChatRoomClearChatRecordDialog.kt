/*
 * Asks to clear a chat room's message history, reusing the delete-conversation layout with its
 * title, message and button text replaced in initView. The clear button calls listener.delete()
 * before dismissing; cancel only dismisses.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogChatRoomDeleteConversationBinding
import com.mirirex.cn.face.InterFace

/**
 * 聊天室清空聊天记录弹窗
 */
class ChatRoomClearChatRecordDialog(val listener: InterFace.SignalDeleteListener): BaseLifecycleDialog<DialogChatRoomDeleteConversationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        binding.tvName.text = "清空聊天记录"
        binding.tvContent.text = "聊天记录清空后无法找回，请确认是否要继续清空"
        binding.btnDelete.text = "清空"
    }

    private fun initClick() {
        binding.btnDelete.setOnClickListener {
            listener.delete()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // An empty listener still makes linAll clickable, so taps on it are consumed here.
        binding.linAll.setOnClickListener {
        }
    }
}

/*
 * Confirms deleting a chat room conversation. The delete button calls listener.delete() and then
 * dismisses, while cancel dismisses without calling the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogChatRoomDeleteConversationBinding
import com.mirirex.cn.face.InterFace

/**
 * 删除聊天室会话弹窗
 */
class ChatRoomDeleteConversationDialog(val listener: InterFace.SignalDeleteListener): BaseLifecycleDialog<DialogChatRoomDeleteConversationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnDelete.setOnClickListener {
            listener.delete()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // The empty listener makes linAll clickable, so it takes taps on it rather than letting
        // them reach the views beneath.
        binding.linAll.setOnClickListener {
        }
    }
}

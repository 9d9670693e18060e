/*
 * Previews one system emoji in a dialog and offers two buttons: the image URL is the base emoji
 * URL with the bean's url appended, and each button calls one listener method and then closes the
 * dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import coil.load

import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.base.SystemEmojiDataBean
import com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL
import com.mirirex.cn.databinding.DialogSendSystemEmojiBinding
import com.mirirex.cn.face.InterFace

class SendSystemEmojiDialog(val data: SystemEmojiDataBean, val listener: InterFace.SysEmojiListener) :
    BaseBindingDialog<DialogSendSystemEmojiBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        // Coil loads the joined URL asynchronously into the view.
        binding.rvContent.load(BASE_SYSTEM_EMOJI_URL + data.url)
    }

    private fun initClick() {
        binding.btnAdd.setOnClickListener {
            listener.addEmoji()
            // The dialog closes only after the listener call returns.
            dismiss()
        }
        binding.btnSend.setOnClickListener {
            listener.sendMessage()
            dismiss()
        }
    }
}

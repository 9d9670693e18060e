/*
 * Two-button confirmation dialog. tvDelete calls listener.confirm() before dismissing, and
 * tvCancel just dismisses. linAll gets a no-op click listener, which makes it clickable so touches
 * on it stop there.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogMbtiChangeConfirmBinding
import com.mirirex.cn.face.InterFace

class MbtiChangeConfirmDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogMbtiChangeConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.linAll.setOnClickListener { }
        binding.tvDelete.setOnClickListener {
            listener.confirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}

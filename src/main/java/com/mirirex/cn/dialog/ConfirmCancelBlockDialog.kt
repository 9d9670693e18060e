/*
 * A confirmation dialog: confirm calls ConfirmListener.confirm and then dismisses, while cancel
 * only dismisses without notifying the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogConfirmCancelBlockBinding
import com.mirirex.cn.face.InterFace

class ConfirmCancelBlockDialog(
    val listener: InterFace.ConfirmListener
) : BaseLifecycleDialog<DialogConfirmCancelBlockBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.tvConfirm.setOnClickListener {
            listener.confirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The no-op listener consumes taps on the root view.
        binding.lnAll.setOnClickListener {  }
    }

}

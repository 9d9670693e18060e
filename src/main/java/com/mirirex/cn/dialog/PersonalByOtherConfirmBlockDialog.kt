/*
 * Confirmation dialog: the confirm button calls the listener's confirm and then closes, while
 * cancel only closes.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogPersonalByOtherConfirmBinding
import com.mirirex.cn.face.InterFace

class PersonalByOtherConfirmBlockDialog(val listener: InterFace.ConfirmListener) :
    BaseLifecycleDialog<DialogPersonalByOtherConfirmBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.apply {
            tvConfirm.setOnClickListener {
                // The listener runs before dismiss, so the callback fires while the dialog is
                // still open.
                listener.confirm()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            // An empty handler makes the root container clickable, so taps on it are consumed and
            // do nothing.
            lnAll.setOnClickListener {

            }
        }
    }

}

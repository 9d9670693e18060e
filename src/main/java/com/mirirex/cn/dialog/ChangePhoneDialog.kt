/*
 * Confirmation dialog: btnDelete runs listener.confirm() and then dismisses, so the caller acts
 * before the dialog closes, while btnCancel only dismisses and never calls the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogChangePhoneBinding
import com.mirirex.cn.face.InterFace

class ChangePhoneDialog(val listener: InterFace.ConfirmListener):
    BaseLifecycleDialog<DialogChangePhoneBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    fun initClick() {
        binding.btnDelete.setOnClickListener {
            listener.confirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}

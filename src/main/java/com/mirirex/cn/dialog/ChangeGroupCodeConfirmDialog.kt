/*
 * Asks the user to confirm a group code change. Confirm calls the listener and then dismisses,
 * cancel only dismisses, and the empty listener on linAll makes taps on that container do nothing.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogChangeGroupConfirmBinding
import com.mirirex.cn.face.InterFace

class ChangeGroupCodeConfirmDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogChangeGroupConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initClick()
    }

    private fun initClick() {
        binding.tvConfrim.setOnClickListener {
            listener.confirm()
            dismiss()
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.linAll.setOnClickListener { }
    }
}

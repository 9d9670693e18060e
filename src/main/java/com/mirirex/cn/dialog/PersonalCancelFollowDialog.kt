/*
 * Dialog confirming that a follow should be cancelled: the follow-cancel button calls the
 * listener's confirm and then closes, and the cancel button only closes.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogPersonalCancelFollowBinding
import com.mirirex.cn.face.InterFace

class PersonalCancelFollowDialog(val listener: InterFace.ConfirmListener) :
    BaseLifecycleDialog<DialogPersonalCancelFollowBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.apply {
            tvFollowCancel.setOnClickListener {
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

/*
 * Two-button confirmation dialog. tvDelete calls listener.confirm() and then dismisses, while
 * tvCancel dismisses without calling back. The empty linAll listener makes that view clickable, so
 * it consumes its own taps.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogMbtiDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class MbtiDeleteConfirmDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogMbtiDeleteConfirmBinding>() {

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

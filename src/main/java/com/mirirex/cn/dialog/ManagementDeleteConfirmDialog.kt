/*
 * Two-button dialog for confirming a delete. btnDelete calls listener.delete() and then dismisses,
 * while btnCancel only dismisses. The empty listener on linAll makes that view clickable, so taps
 * on it are consumed there.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogManagementDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class ManagementDeleteConfirmDialog(val listener: InterFace.SignalDeleteListener) : BaseLifecycleDialog<DialogManagementDeleteConfirmBinding>() {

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
        binding.linAll.setOnClickListener { }
    }
}

/*
 * Shows an action sheet for the test details screen. Share and delete each call the supplied
 * listener and then close the dialog. Cancel only closes it, and the root layout consumes taps.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.activity.EqTestDetailsActivity
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogEqTestDetailsBinding

class EqTestDetailsDialog(val listener: EqTestDetailsActivity.EqTestDetailsListener) :
    BaseBindingDialog<DialogEqTestDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnShare.setOnClickListener {
            listener.share()
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            listener.delete()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Setting an empty handler makes the root view clickable, so taps on it are consumed and
        // do nothing.
        binding.linAll.setOnClickListener { }
    }
}

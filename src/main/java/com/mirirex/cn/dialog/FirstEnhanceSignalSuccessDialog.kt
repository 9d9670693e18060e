/*
 * Shows a first-time success dialog with one button, which opens the signal-enhancement list and
 * closes the dialog. The root layout consumes taps.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.activity.EnhanceSignalListActivity
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogFirstEnhanceSignalBinding

class FirstEnhanceSignalSuccessDialog : BaseBindingDialog<DialogFirstEnhanceSignalBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnGet.setOnClickListener {
            // Unlike EnhanceSignalSuccessDialog, this dialog closes as soon as the list screen is
            // started.
            EnhanceSignalListActivity.start(context)
            dismiss()
        }
        binding.linAll.setOnClickListener { }
    }
}

/*
 * Shows a success dialog with two buttons. One opens the signal-enhancement list and leaves the
 * dialog open. The other stores a preference flag and then closes the dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.activity.EnhanceSignalListActivity
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogEnhanceSignalSuccessBinding

class EnhanceSignalSuccessDialog : BaseBindingDialog<DialogEnhanceSignalSuccessBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnGet.setOnClickListener {
            // This is not followed by dismiss, so the dialog stays open while the list screen
            // starts.
            EnhanceSignalListActivity.start(context)
        }
        binding.btnBats.setOnClickListener {
            // Writes a flag under this key in the "mirirex" preferences file before dismissing.
            SPUtils.getInstance("mirirex")
                .put("enhance_signal_success_bzts", "bzts")
            dismiss()
        }
        binding.linAll.setOnClickListener { }
    }
}

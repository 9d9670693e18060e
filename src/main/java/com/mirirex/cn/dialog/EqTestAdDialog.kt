/*
 * Shows an ad prompt with a single button, which reports the tap to the caller through the
 * supplied listener and then closes the dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.activity.EqTestTipsActivity
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogAdBinding

class EqTestAdDialog(val listener: EqTestTipsActivity.SeeAdListener) : BaseBindingDialog<DialogAdBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.llLookAd.setOnClickListener {
            // The listener is called before dismiss, so the caller handles the tap before the
            // dialog closes.
            listener.see()
            dismiss()
        }
    }
}

/*
 * A dialog whose cancel button dismisses it. The empty linAll listener only makes that container
 * consume taps on itself rather than passing them up.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogSendSuperLikeSuccessByOtherBinding

class SendSuperLikeSuccessByOtherDialog: BaseLifecycleDialog<DialogSendSuperLikeSuccessByOtherBinding>()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.linAll.setOnClickListener {
        }
    }

}

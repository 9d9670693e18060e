/*
 * Is the first step of a two-step confirmation before gesture test data is deleted. Cancel only
 * closes the dialog. Delete opens DeleteGestureTestReportTwoDialog and then dismisses this one.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogDeleteGestureTestReportOneBinding

class DeleteGestureTestReportOneDialog : BaseBindingDialog<DialogDeleteGestureTestReportOneBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener {
            this@DeleteGestureTestReportOneDialog.dismiss()
        }

        binding.btnDelete.setOnClickListener {
            DeleteGestureTestReportTwoDialog().show()
            this@DeleteGestureTestReportOneDialog.dismiss()
        }
    }
}

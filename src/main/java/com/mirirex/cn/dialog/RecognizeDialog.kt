/*
 * Shows a dialog whose btnRenke button calls the listener's renke() and then closes it, while
 * btnYhzs only closes it; binding must be set by onCreate, because initClick dereferences it with
 * !!.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogRecognizeBinding
import com.mirirex.cn.face.InterFace

class RecognizeDialog(val listener: InterFace.RenkeListener) : BaseBindingDialog<DialogRecognizeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding!!.btnRenke.setOnClickListener {
            listener.renke()
            dismiss()
        }
        binding!!.btnYhzs.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content area
        binding!!.linAll.setOnClickListener {

        }
    }

}

package com.mirirex.cn.dialog

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogShowCommentSuccessBinding

class ShowCommentSuccessDialog : BaseBindingDialog<DialogShowCommentSuccessBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.linAll.setOnClickListener {

        }

        binding.btnKnow.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            // Storing "success" under this key in the "mirirex" preferences file is the only
            // persisted choice here. The Know button dismisses without writing it.
            SPUtils.getInstance("mirirex").put("dynamic_comment_success_is_show_dialog", "success")
            dismiss()
        }
    }

}

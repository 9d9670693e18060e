/*
 * Shows a confirmation prompt for removing a member from the group. onCreate sets the title,
 * message and action label, then wires cancel to close the dialog and makes the content area
 * absorb taps.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogBoxDeleteConfirmBinding

class GroupRemoveDialog : BaseLifecycleDialog<DialogBoxDeleteConfirmBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        binding.tvTitle.text = "移除该成员"
        binding.tvContent.text = "执行操作后当前成员将被移除出群，请确认是否要继续移除"
        binding.tvDelete.text = "移除出群"
    }

    /**
     * Only cancel and the content area get listeners here; the tvDelete label set in initView gets
     * none.
     */
    private fun initClick() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content so they don't fall through
        binding.linAll.setOnClickListener {

        }
    }

}

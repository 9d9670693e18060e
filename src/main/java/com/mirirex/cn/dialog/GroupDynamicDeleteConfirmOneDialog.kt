/*
 * Shows a delete confirmation for group posts, with the title chosen by type. A value of 1 selects
 * one title and any other value selects a second one. The message and button text are the same in
 * both cases, and only the delete button calls the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogBoxDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

class GroupDynamicDeleteConfirmOneDialog(
    val type: Int,
    val listener: InterFace.ConfirmListener
) :
    BaseLifecycleDialog<DialogBoxDeleteConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    /**
     * 控件点击事件
     */
    private fun initClick() {
        binding.tvDelete.setOnClickListener {
            listener.confirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.linAll.setOnClickListener { }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Only the exact value 1 takes this branch; values such as 0, 2 or negatives all use the
        // else title.
        if (type == 1) {
            binding.tvTitle.text = "删除动态"
            binding.tvContent.text = "正在执行删除动态操作删除后不可恢复！请确认是否要继续"
            binding.tvDelete.text = "继续删除"
        } else {
            binding.tvTitle.text = "删除群员动态"
            binding.tvContent.text = "正在执行删除动态操作删除后不可恢复！请确认是否要继续"
            binding.tvDelete.text = "继续删除"
        }
    }
}

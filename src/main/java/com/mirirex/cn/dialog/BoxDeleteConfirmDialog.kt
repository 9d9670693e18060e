/*
 * Shows a two-button confirmation before a destructive or replacing action, taking its title,
 * message and confirm label from the integer type code. onCreate wires the buttons first and then
 * fills in the text for the chosen code. Confirm calls the caller's listener and then dismisses,
 * while cancel only dismisses. The dialog does no deleting or changing itself: whatever confirm()
 * does is up to the caller.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogBoxDeleteConfirmBinding
import com.mirirex.cn.face.InterFace

/**
 * @param type
 * 0 (默认) - 删除问答
 * 1  - 删除动态
 * 2 - 删除群成员动态
 * 3  - 更换提示
 * 4 - 移除粉丝
 * 5 - 删除问卷
 * 6 - IQ测试删除提示
 * 7 - EQ测试删除提示
 * 8 - 天赋测试删除提示
 * 9 - 动物测试删除提示
 */
class BoxDeleteConfirmDialog(val type: Int = 0, val listener: InterFace.ConfirmListener) :
    BaseLifecycleDialog<DialogBoxDeleteConfirmBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
        initView()
    }

    /**
     * Codes 0 to 9 each set all three texts. Codes 6 to 9 share the same title and button and
     * differ only in which test the message names. Any other value hits the empty branch and
     * leaves whatever text the layout defines. For example, type 4, as BoxFansItemTipsDialog
     * passes, shows the remove-fan title and a 移除 button.
     */
    private fun initView() {
        when (type) {
            0 -> {
                binding.tvTitle.text = "删除提示"
                binding.tvContent.text = "问答删除后数据无法找回，请确认是否要继续删除"
                binding.tvDelete.text = "删除"
            }

            1 -> {
                binding.tvTitle.text = "删除动态"
                binding.tvContent.text = "正在执行删除动态操作删除后不可恢复！请确认是否要继续"
                binding.tvDelete.text = "继续删除"
            }

            2 -> {
                binding.tvTitle.text = "删除群员动态"
                binding.tvContent.text = "正在执行删除群成员动态操作删除后不可恢复！请确认是否要继续"
                binding.tvDelete.text = "继续删除"
            }

            3 -> {
                binding.tvTitle.text = "更换提示"
                binding.tvContent.text = "更换后原有链接将无法访问需要重新分享，请确认是否要继续"
                binding.tvDelete.text = "确认更换"
            }

            4 -> {
                binding.tvTitle.text = "移除粉丝"
                binding.tvContent.text = "移除后你将移出对方的关注列表，请确认是否要继续"
                binding.tvDelete.text = "移除"
            }

            5 -> {
                binding.tvTitle.text = "删除问卷"
                binding.tvContent.text = "问卷删除后无法恢复找回，请确认是否要继续"
                binding.tvDelete.text = "删除"
            }

            6 -> {
                binding.tvTitle.text = "删除提示"
                binding.tvContent.text = "IQ测试删除后数据无法找回，请确认是否要继续删除"
                binding.tvDelete.text = "删除"
            }

            7 -> {
                binding.tvTitle.text = "删除提示"
                binding.tvContent.text = "EQ测试删除后数据无法找回，请确认是否要继续删除"
                binding.tvDelete.text = "删除"
            }

            8 -> {
                binding.tvTitle.text = "删除提示"
                binding.tvContent.text = "天赋测试删除后数据无法找回，请确认是否要继续删除"
                binding.tvDelete.text = "删除"
            }

            9 -> {
                binding.tvTitle.text = "删除提示"
                binding.tvContent.text = "动物测试删除后数据无法找回，请确认是否要继续删除"
                binding.tvDelete.text = "删除"
            }

            else -> {}
        }
    }

    private fun initClick() {
        // Consume clicks on the content area
        binding.linAll.setOnClickListener {

        }
        // The listener runs before dismiss, so if confirm() throws, the dialog stays open.
        binding.tvDelete.setOnClickListener {
            listener.confirm()
            dismiss()
        }
        // Cancel never touches the listener, so the caller gets no callback when the user backs
        // out.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}

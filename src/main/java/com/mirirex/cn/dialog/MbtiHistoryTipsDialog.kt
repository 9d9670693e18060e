/*
 * A dialog with two choices for one list item. Tapping tv1 or tv2 sends option 1 or 2, plus
 * itemPos, to the listener and then closes the dialog. tvCancel only closes it.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogMbtiHistoryTipsBinding
import com.mirirex.cn.face.InterFace

class MbtiHistoryTipsDialog constructor(
    val itemPos: Int,
    val listener: InterFace.PositionWithIndexTwoListener
) : BaseLifecycleDialog<DialogMbtiHistoryTipsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initClick()
    }

    private fun initClick() {
        binding.run {
            // An empty listener makes linAll clickable, so taps on it are absorbed and do nothing.
            linAll.setOnClickListener { }
            tvCancel.setOnClickListener { dismiss() }
            tv1.setOnClickListener {
                listener.getIndex(1, itemPos)
                dismiss()
            }
            tv2.setOnClickListener {
                listener.getIndex(2, itemPos)
                dismiss()
            }
        }
    }
}

/*
 * Shows a two-option dialog. tv1 and tv2 pass 1 or 2 to the listener before dismissing, and
 * tvCancel only dismisses. initClick runs after super.onCreate, which must already have made
 * binding available.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogMbtiMoreTipsBinding
import com.mirirex.cn.face.InterFace

class MbtiMoreTipsDialog constructor(val listener: InterFace.PositionWithIndexListener) :
    BaseLifecycleDialog<DialogMbtiMoreTipsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initClick()
    }

    private fun initClick() {
        binding.run {
            tv1.setOnClickListener {
                listener.getIndex(1)
                dismiss()
            }

            tv2.setOnClickListener {
                listener.getIndex(2)
                dismiss()
            }

            tvCancel.setOnClickListener { dismiss() }
            // The empty listener makes linAll clickable and swallows its taps without any action.
            linAll.setOnClickListener { }
        }
    }

}

/*
 * Two-option dialog whose first label depends on block; either option reports position 1 or 2 to
 * the listener and then closes, while cancel only closes without calling the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.mirirex.cn.databinding.DialogPersonalByOtherTipsBinding
import com.mirirex.cn.face.InterFace

class PersonalByOtherTipsDialog(
    val block: Int,
    val listener: InterFace.PosListener
) : BaseLifecycleDialog<DialogPersonalByOtherTipsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initClick() {
        binding.apply {
            tv1.setOnClickListener {
                // Reports position 1 before dismissing; tv2 does the same with position 2.
                listener.pos(1)
                dismiss()
            }
            tv2.setOnClickListener {
                listener.pos(2)
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            // An empty handler makes the root container clickable, so taps on it are consumed and
            // do nothing.
            lnAll.setOnClickListener {

            }
        }
    }

    private fun initView() {
        binding.apply {
            // A block value of 0 shows the block wording and 1 shows the unblock wording; with no
            // else branch, any other value leaves tv1 unchanged.
            when (block) {
                0 -> {
                    tv1.text = "拉黑"
                }
                1 -> {
                    tv1.text = "取消拉黑"
                }
            }
        }
    }

}

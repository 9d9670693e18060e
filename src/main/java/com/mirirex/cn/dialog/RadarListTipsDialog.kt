/*
 * Shows report and block actions. A block value of 0 offers blocking and 1 offers unblocking.
 * Report and block each call the matching listener method and then close the dialog, and cancel
 * just closes it.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogRadarListTipsBinding
import com.mirirex.cn.face.InterFace

class RadarListTipsDialog(
    val block: Int,
    val listener: InterFace.DialogRadarTipsListener
) : BaseLifecycleDialog<DialogRadarListTipsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        // Any other value leaves the layout's own background and label in place.
        when (block) {
            0 -> {
                binding.rvBlock.setBackgroundResource(R.drawable.ic_radar_list_tips_bloack)
                binding.tvBlock.text = "拉黑"
            }

            1 -> {
                binding.rvBlock.setBackgroundResource(R.drawable.ic_radar_list_tips_bloack_not)
                binding.tvBlock.text = "取消拉黑"
            }
        }
    }

    private fun initClick() {
        // The empty listener makes the root clickable, so taps on it are consumed.
        binding.linAll.setOnClickListener {

        }
        binding.btnReport.setOnClickListener {
            listener.report()
            dismiss()
        }
        binding.btnBlock.setOnClickListener {
            listener.block()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}

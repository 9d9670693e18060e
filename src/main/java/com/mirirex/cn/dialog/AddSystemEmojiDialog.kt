/*
 * Previews an emoji image and lets the user add it. The constructor fixes the kind of image
 * source, its location and a callback. onCreate loads the image and wires the clicks, and the add
 * button reports through the listener before dismissing.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogAddSystemEmojiBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.OptionsUtils
import com.bumptech.glide.Glide
import java.io.File

class AddSystemEmojiDialog(
    val type: Int,
    val url: String,
    val listener: InterFace.SysEmojiListener
) : BaseBindingDialog<DialogAddSystemEmojiBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        // Type 1 passes url to Glide as a string, and type 2 wraps it in a File. Any other type
        // leaves rvContent unloaded. Both load through the top activity with the shared image
        // options.
        when (type) {
            1 -> {//网络图
                Glide.with(ActivityUtils.getTopActivity())
                    .load(url)
                    .apply(OptionsUtils.getImageOptions())
                    .into(binding.rvContent)
            }

            2 -> {//本地图
                val file = File(url)
                Glide.with(ActivityUtils.getTopActivity())
                    .load(file)
                    .apply(OptionsUtils.getImageOptions())
                    .into(binding.rvContent)
            }
        }

    }

    private fun initClick() {
        // The callback runs before dismiss(), so the listener is called while the dialog is still
        // showing.
        binding.btnAdd.setOnClickListener {
            listener.addEmoji()
            dismiss()
        }

        // consume clicks without any action
        binding.linAll.setOnClickListener {

        }
    }
}

/*
 * Base dialog whose binding, of type VB, is inflated in onCreate and set as content; a tap
 * anywhere on its root dismisses it.
 */
package com.mirirex.cn.base

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.binding.ViewBindingUtil

open class BaseBindingDialog<VB : ViewBinding>(context: Context = ActivityUtils.getTopActivity()) :
    BaseDialog(context) {
    /**
     * Set only in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener {
            dismiss()
        }
    }
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBaseSheetFragmentDialog, a bottom sheet inflating its binding.
package com.hyphenate.easeui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ChatUIKitBaseSheetFragmentDialog<B : ViewBinding> : BottomSheetDialogFragment() {
    @get:JvmName("getBindingProperty")
    @set:JvmName("setBindingProperty")
    var binding: B? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(getCanceledOnTouchOutside())
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val height = getHeight()
        if (height > 0) {
            sheet.layoutParams = sheet.layoutParams.also { it.height = height }
        }
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isDraggable = isDraggable()
        if (showExpandedState()) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (peekHeight > 0) behavior.peekHeight = peekHeight
    }

    private var peekHeight = 0

    fun setPeekHeight(height: Int) {
        peekHeight = height
    }

    fun getBinding(): B? = binding

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B?

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun isDraggable(): Boolean = true

    open fun showExpandedState(): Boolean = false

    open fun getHeight(): Int = 0

    open fun getCanceledOnTouchOutside(): Boolean = true
}

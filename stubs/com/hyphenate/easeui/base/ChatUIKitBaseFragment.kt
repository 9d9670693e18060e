// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBaseFragment, inflating its binding.
package com.hyphenate.easeui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ChatUIKitBaseFragment<B : ViewBinding?> : Fragment() {
    @get:JvmName("getBindingProperty")
    @set:JvmName("setBindingProperty")
    var binding: B? = null
    lateinit var mContext: Context
    private var loading: ChatUIKitLoading? = null
    private var firstResume = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initViewModel()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume(firstResume)
        firstResume = false
    }

    fun getBinding(): B? = binding

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B?

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViewModel() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onFragmentResume(first: Boolean) {}

    fun showLoading(cancelable: Boolean = true) {
        showLoading(null, cancelable)
    }

    fun showLoading(message: String?, cancelable: Boolean) {
        (loading ?: ChatUIKitLoading(requireContext()).also { loading = it }).show(message, cancelable)
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoading()
        loading = null
        super.onDestroyView()
    }
}

/*
 * Base fragment that inflates a data binding from the layout id each subclass returns, and shows
 * or hides one shared loading dialog with a transparent background. showLoading builds that dialog
 * on its first call and reuses it afterwards, changing only whether it can be cancelled. onDestroy
 * dismisses it so it does not outlive the fragment.
 */
package com.mirirex.cn.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.hyphenate.easeui.R

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    private var loadingDialog: AlertDialog? = null

    open fun showLoading(cancelable: Boolean) {
        // Built with requireActivity, so the first call must come while the fragment is attached.
        if (loadingDialog == null) loadingDialog =
            AlertDialog.Builder(requireActivity())
                .setView(R.layout.uikit_view_base_loading)
                .create().apply {
                    window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
                }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, provideLayout(), container, false)
        return binding.root
    }

    abstract fun provideLayout(): Int


    private var loading: Boolean = false
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBaseActivity, inflating its binding.
package com.hyphenate.easeui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class ChatUIKitBaseActivity<B : ViewBinding> : AppCompatActivity() {
    @get:JvmName("getBindingProperty")
    @set:JvmName("setBindingProperty")
    lateinit var binding: B
    lateinit var mContext: Context
    private var loading: ChatUIKitLoading? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setActivityTheme()
        getViewBinding(layoutInflater)?.let {
            binding = it
            setContentView(it.root)
        }
    }

    fun getBinding(): B = binding

    abstract fun getViewBinding(inflater: LayoutInflater): B?

    open fun setActivityTheme() {}

    fun setFitSystemForTheme(fitSystemForTheme: Boolean, color: Int, isDarkText: Boolean = false) {
        window?.let { w ->
            w.statusBarColor = color
            w.decorView.fitsSystemWindows = fitSystemForTheme
            @Suppress("DEPRECATION")
            var flags = w.decorView.systemUiVisibility
            flags = if (isDarkText) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            @Suppress("DEPRECATION")
            w.decorView.systemUiVisibility = flags
        }
    }

    fun showLoading(cancelable: Boolean = true) {
        (loading ?: ChatUIKitLoading(this).also { loading = it }).show(null, cancelable)
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}

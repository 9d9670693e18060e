/*
 * Scopes a dialog with its own LifecycleRegistry and ViewModelStore, inflates a generic view
 * binding whose root closes the dialog on tap, and offers a reusable loading overlay. show sets
 * the lifecycle to RESUMED. dismiss cancels any delayed overlay close, hides the overlay, moves
 * the lifecycle to DESTROYED and clears the store before the base dismiss. viewModels() uses
 * NewInstanceFactory, so every ViewModel obtained through it needs a public no-argument
 * constructor.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseDialogV2
import com.mirirex.cn.binding.ViewBindingUtil

open class BaseLifecycleDialogV2<VB : ViewBinding>(
    context: Context = ActivityUtils.getTopActivity()
) : BaseDialogV2(context),
    LifecycleOwner,
    ViewModelStoreOwner {

    lateinit var binding: VB

    private var loadingDialog: AlertDialog? = null
    private var loadingShowTime = 0L
    /**
     * Kept so the overlay is built on the same context the dialog was given.
     */
    private val dialogContext = context

    private val minLoadingShowTime = 300L
    /**
     * One shared instance, so showLoading and dismiss can remove this exact posted close.
     */
    private val pendingDismiss = Runnable { loadingDialog?.dismiss() }

    // ========= UI Lifecycle =========
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val viewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener { dismiss() }
    }

    // ========= Loading =========
    fun showLoading(cancelable: Boolean) {
        // Built lazily on first use; the transparent decor background leaves only the loading
        // layout visible.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(dialogContext)
                .setView(com.hyphenate.easeui.R.layout.uikit_view_base_loading)
                .create()
                .apply {
                    window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
                }
        }

        // A close still queued from an early dismissLoading would otherwise hide this fresh
        // showing.
        loadingDialog?.window?.decorView?.removeCallbacks(pendingDismiss)
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()

        loadingShowTime = System.currentTimeMillis()
    }

    fun dismissLoading() {
        // Returns silently if showLoading was never called.
        val dialog = loadingDialog ?: return
        val duration = System.currentTimeMillis() - loadingShowTime

        // Enforces a 300 ms minimum: dismissing 120 ms after show posts the close for another 180
        // ms.
        if (duration >= minLoadingShowTime) {
            dialog.dismiss()
        } else {
            dialog.window?.decorView?.postDelayed(
                pendingDismiss,
                minLoadingShowTime - duration
            )
        }
    }

    // ========= ViewModel / Lifecycle =========
    override fun getViewModelStore(): ViewModelStore = viewModelStore
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    // ========= Dialog Lifecycle =========
    override fun show() {
        super.show()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun dismiss() {
        loadingDialog?.window?.decorView?.removeCallbacks(pendingDismiss)
        loadingDialog?.dismiss()
        // Observers are stopped first, then the store is cleared, so ViewModel onCleared runs
        // before the window goes away.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModelStore.clear()
        super.dismiss()
    }

    // ========= ViewModels（AndroidX 标准）=========
    protected inline fun <reified VM : ViewModel> viewModels(): Lazy<VM> =
        ViewModelLazy(
            VM::class,
            { getViewModelStore() },
            { ViewModelProvider.NewInstanceFactory() }
        )
}

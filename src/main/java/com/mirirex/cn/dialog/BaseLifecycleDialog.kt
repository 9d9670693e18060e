/*
 * Gives a dialog its own lifecycle and ViewModel store, so ViewModels and lifecycle-aware
 * observers can be scoped to it, along with a view-binding root and a reusable loading overlay.
 * onCreate inflates the generic binding and makes a tap on its root close the dialog. show moves
 * the registry to RESUMED. dismiss first closes the overlay, then marks the registry DESTROYED and
 * clears the store, and only then calls the base dismiss. showLoading and dismissLoading share a
 * timestamp so the overlay stays visible for at least 300 ms. viewModels() builds instances
 * through the application-level AndroidViewModelFactory.
 */
package com.mirirex.cn.dialog

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.HasDefaultViewModelProviderFactory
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
import com.mirirex.cn.base.BaseDialog
import com.mirirex.cn.binding.ViewBindingUtil

/**
 * The default argument is evaluated at construction, so a dialog built without a context attaches
 * to whichever activity is on top at that moment.
 */
open class BaseLifecycleDialog<VB : ViewBinding>(
    context: Context = ActivityUtils.getTopActivity()
) : BaseDialog(context),
    LifecycleOwner,
    ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {

    // ========= Binding =========
    lateinit var binding: VB

    // ========= Loading =========
    private var loadingDialog: AlertDialog? = null
    /**
     * Wall-clock time of the most recent showLoading; dismissLoading measures elapsed time from
     * it.
     */
    private var loadingShowTime = 0L
    private val dialogContext: Context = context

    private val minLoadingShowTime = 300L
    /**
     * Held as a single instance so removeCallbacks can cancel exactly this queued close.
     */
    private val pendingDismiss = Runnable {
        loadingDialog?.dismiss()
    }

    // ========= Lifecycle =========
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val viewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    // ========= Loading API =========
    fun showLoading(cancelable: Boolean) {
        // The overlay is built once and reused for every later showLoading.
        if (loadingDialog == null) {
            loadingDialog =
                AlertDialog.Builder(dialogContext)
                    .setView(com.hyphenate.easeui.R.layout.uikit_view_base_loading)
                    .create()

            loadingDialog?.window?.decorView?.setBackgroundColor(
                android.graphics.Color.TRANSPARENT
            )
        }

        // Drops a close queued by an earlier early dismissLoading, which would otherwise hide this
        // new showing.
        loadingDialog?.window?.decorView?.removeCallbacks(pendingDismiss)
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()

        loadingShowTime = System.currentTimeMillis()
    }

    fun dismissLoading() {
        val dialog = loadingDialog ?: return

        val duration = System.currentTimeMillis() - loadingShowTime
        // Example: shown at 1000 and dismissed at 1100 gives 100, which is under 300, so the close
        // is posted 200 ms later.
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

    /**
     * AndroidViewModelFactory can build AndroidViewModel subclasses that take the Application as
     * well as no-argument ViewModels.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(
            dialogContext.applicationContext as Application
        )
    }


    // ========= Dialog Lifecycle =========
    override fun show() {
        super.show()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun dismiss() {
        loadingDialog?.window?.decorView?.removeCallbacks(pendingDismiss)
        loadingDialog?.dismiss()
        // DESTROYED is set before the store is cleared, so observers stop receiving updates before
        // the ViewModels get onCleared.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        getViewModelStore().clear()
        super.dismiss()
    }

    // ========= ViewModels（AndroidX 标准）=========
    protected inline fun <reified VM : ViewModel> viewModels(): Lazy<VM> =
        ViewModelLazy(
            VM::class,
            { getViewModelStore() },
            { defaultViewModelProviderFactory }
        )
}

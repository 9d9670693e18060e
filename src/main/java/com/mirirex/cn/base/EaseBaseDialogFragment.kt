/*
 * Base class for dialog fragments that build their content from a ViewBinding and call subclass
 * hooks in a fixed order: onCreateView runs initArgument, getViewBinding and setChildView,
 * onViewCreated runs initView then initListener, and onActivityCreated runs initData. The dialog
 * window gets a transparent background while the view is built. Helper methods resize, dim or pin
 * the window by writing its layout attributes. One lazily built loading dialog is shared by
 * showLoading and dismissLoading and is dismissed in onDestroy.
 */
package com.mirirex.cn.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.hyphenate.easeui.R

abstract class EaseBaseDialogFragment<B : ViewBinding> : DialogFragment() {
    lateinit var binding: B
    var mContext: Activity? = null
    /**
     * Built on the first showLoading call and reused after that.
     */
    private var loadingDialog: AlertDialog? = null

    open fun showLoading(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog
                .Builder(requireActivity())
                .setView(R.layout.uikit_view_base_loading)
                .create()
            loadingDialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
        // Cancelability is applied again on every call, so a reused dialog takes the latest flag.
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing here keeps the loading dialog from outliving the fragment.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity, or this cast throws.
        mContext = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initArgument()
        val viewBinding = getViewBinding(inflater)
        // Subclasses get the root here before binding is assigned, so setChildView must not read
        // binding.
        setChildView(viewBinding?.root)
        setDialogAttrs()
        // getViewBinding must return a non-null binding, or this line throws.
        binding = viewBinding!!
        return viewBinding.root
    }

    private fun setDialogAttrs() {
        try {
            // If there is no dialog or window yet, the exception is caught and printed, and the
            // default background stays.
            getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    protected fun <T : View?> findViewById(id: Int): T {
        return requireView().requireViewById(id)
    }

    /**
     * Pins the dialog to the bottom at full width and content height with a 0.6 dim, then writes
     * the changed attributes back.
     */
    fun setDialogParams() {
        try {
            val window = getDialog()!!.window
            val params = window!!.attributes
            params.dimAmount = 0.6f
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            setDialogParams(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDialogFullParams() {
        val screenHeight = getContextRect(mContext)
        // Example: a visible frame 1920 px tall gives a height of 1920. A null activity or an
        // empty frame gives 0, which falls back to MATCH_PARENT.
        val height = if (screenHeight == 0) WindowManager.LayoutParams.MATCH_PARENT else screenHeight
        setDialogParams(WindowManager.LayoutParams.MATCH_PARENT, height, 0f)
    }

    open fun setDialogParams(width: Int, height: Int, dimAmount: Float) {
        try {
            val window = getDialog()!!.window
            val params = window!!.attributes
            params.dimAmount = dimAmount
            params.width = width
            params.height = height
            // Assigning the attributes back is what makes the window apply the new values.
            window.attributes = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun setDialogParams(params: WindowManager.LayoutParams) {
        try {
            getDialog()!!.window!!.attributes = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater): B?

    open fun initArgument() {}

    open fun setChildView(view: View?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initListener() {}

    // Height of the visible area of the activity's window, 0 if unavailable
    private fun getContextRect(activity: Activity?): Int {
        var rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

    fun showAllowingStateLoss(transaction: FragmentTransaction, tag: String?): Int {
        transaction.add(this, tag)
        // Returns the back stack id if the transaction was added to the back stack, otherwise a
        // negative number. The commit still goes ahead after the state is saved, so it may be
        // lost.
        return transaction.commitAllowingStateLoss()
    }
}

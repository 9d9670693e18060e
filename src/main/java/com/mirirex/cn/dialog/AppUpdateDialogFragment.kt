/*
 * Presents a prompt about an app update, filled from an AppUpdateInfo, that the back key and
 * outside taps cannot close. Builder.build() puts the info into a new fragment, and show() adds it
 * under a fixed tag with a fade transition, committing with state loss allowed. initView fills the
 * hint text and chooses which buttons appear from the push value; among the dialog's own controls
 * only the later button dismisses it. The update button hands the info to an OnAppUpdateListener.
 * The builder never sets this listener, so callers attach it with setOnAppUpdateListener on the
 * returned fragment.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.bean.AppUpdateInfo
import com.mirirex.cn.databinding.DialogAppUpdateBinding
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

class AppUpdateDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogAppUpdateBinding>(),
    View.OnClickListener {

    private var updateInfo: AppUpdateInfo? = null
    /**
     * Null until setOnAppUpdateListener is called. While it is null, tapping update does nothing.
     */
    private var mOnAppUpdateListener: OnAppUpdateListener? = null

    fun setOnAppUpdateListener(listener: OnAppUpdateListener) {
        this.mOnAppUpdateListener = listener
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAppUpdateBinding? {
        return DialogAppUpdateBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 禁止返回键和点击外部区域关闭弹窗
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            llLaterNote.setOnClickListener(this@AppUpdateDialogFragment)
            llUpdate.setOnClickListener(this@AppUpdateDialogFragment)

            // A null info or a null description shows an empty hint.
            binding?.tvHint?.text = updateInfo?.updateDescription ?: ""

            // Push 20 shows both buttons, and push 30 hides the later button, leaving the user no
            // way to close the dialog from inside it. Any other value, or a null updateInfo, keeps
            // the visibility set in the layout.
            if (updateInfo?.push == 20) {
                llLaterNote.visibility=View.VISIBLE
                llUpdate.visibility = View.VISIBLE
            } else {
                if (updateInfo?.push == 30) {
                    llLaterNote.visibility=View.GONE
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Does not dismiss, so the dialog stays up while the listener handles the update.
            // Nothing is reported when updateInfo is null.
            R.id.ll_update -> {
                updateInfo?.apply {
                    mOnAppUpdateListener?.onUpdate(this)
                }
            }
            R.id.ll_later_note -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Multiplies by the screen density and truncates. 16 dp at density 2.75 gives 44 px, and 15 dp
     * at 1.5 gives 22 rather than 22.5.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Whether to cancel dialog touching outside.
     */
    override fun getCanceledOnTouchOutside(): Boolean {
        return false
    }

    interface OnAppUpdateListener {
        fun onUpdate(appUpdateInfo: AppUpdateInfo)
    }

    /**
     * Needs an AppCompatActivity for its support fragment manager. Subclasses can override
     * getFragment() to supply a subclass of the dialog.
     */
    open class Builder(private val context: AppCompatActivity) {
        private var updateInfo: AppUpdateInfo? = null

        fun setUpdateInfo(updateInfo: AppUpdateInfo) = this.apply {
            this.updateInfo = updateInfo
        }

        fun build(): AppUpdateDialogFragment {
            val dialogFragment = getFragment()
            // The Builder is the only code here that sets updateInfo, so a fragment created any
            // other way shows an empty hint.
            dialogFragment.updateInfo = updateInfo
            return dialogFragment
        }

        protected open fun getFragment(): AppUpdateDialogFragment {
            return AppUpdateDialogFragment()
        }

        fun show(): AppUpdateDialogFragment {
            val dialogFragment = build()
            val fragmentManager = context.supportFragmentManager.beginTransaction()
            fragmentManager.apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment is added by tag instead of through show(). The commit runs
                // asynchronously, so the returned fragment may not have created its views yet.
                add(dialogFragment, "AppUpdateDialogFragment")
            }.commitAllowingStateLoss()
            return dialogFragment
        }
    }
}

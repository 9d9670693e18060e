/*
 * Shows a centered tip dialog with an OK and an Ignore action, and reports the user's choice to a
 * Listener. Callers go through Builder: with(activity) keeps the activity, setListener stores the
 * callback, and show() creates a new fragment, copies the listener into it and commits it on the
 * activity's supportFragmentManager with a fade transition. The click handler forwards each
 * handled click to the listener and then dismisses, allowing state loss.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogClearBoxUnreadTipBinding

/**
 * The fragment is its own View.OnClickListener, so a single onClick sorts the clicks by view id.
 */
class ClearBoxUnreadTipDialogFragment: EaseBaseDialogFragment<DialogClearBoxUnreadTipBinding>(), View.OnClickListener {

    /**
     * Written only by Builder.show before the fragment is committed. If setListener was never
     * called it stays null, and clicks then only dismiss.
     */
    private var listener: Listener? = null

    override fun getViewBinding(inflater: LayoutInflater) = DialogClearBoxUnreadTipBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted in onStart, once the dialog exists. When the fragment has no
        // dialog, dialog?.window is null and the window is left unchanged.
        val window: Window? = dialog?.window
        if (window != null) {
            // A transparent background removes the default window backdrop, so only the inflated
            // layout's own drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val windowParams: WindowManager.LayoutParams = window.attributes
            windowParams.gravity = Gravity.CENTER
            windowParams.dimAmount = 0.7f
            // The width is the screen width minus R.dimen.dp_60, truncated to Int. For example, a
            // 1080 px screen with the dimension resolving to 180 px gives 900.
            windowParams.width = (resources.displayMetrics.widthPixels -
                    resources.getDimension(R.dimen.dp_60)).toInt()
            // Assigning attributes back is what applies the edited params to the window.
            window.attributes = windowParams
        }
    }

    override fun initListener() {
        super.initListener()
        // If binding is null, no click listeners are registered.
        binding?.apply {
            tvOk.setOnClickListener(this@ClearBoxUnreadTipDialogFragment)
            tvIgnore.setOnClickListener(this@ClearBoxUnreadTipDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
    }

    interface Listener {

        fun ok()

        fun ignore()

    }

    override fun onClick(v: View?) {
        // The callback runs before dismissAllowingStateLoss, so the listener sees the dialog still
        // attached. The state-loss variant avoids an exception when dismissal happens after the
        // activity has saved its state.
        when (v?.id) {
            R.id.tv_ok -> {
                listener?.ok()
                dismissAllowingStateLoss()
            }
            R.id.tv_ignore -> {
                listener?.ignore()
                dismissAllowingStateLoss()
            }
            // A click from iv_close only dismisses, without calling the listener.
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both with overloads just wrap the activity. The stored context decides, in show, which
     * fragment manager is used.
     */
    class Builder constructor(context: Context) {

        companion object {

            fun with(activity: AppCompatActivity): Builder = Builder(activity)

            fun with(activity: FragmentActivity): Builder = Builder(activity)

        }

        private var listener: Listener? = null

        private val context: Context = context

        fun setListener(listener: Listener) : Builder {
            this.listener = listener
            return this
        }


        fun build(): ClearBoxUnreadTipDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): ClearBoxUnreadTipDialogFragment {
            return ClearBoxUnreadTipDialogFragment()
        }

        /**
         * Every call builds a fresh fragment, so calling show twice adds two dialogs.
         */
        fun show(): ClearBoxUnreadTipDialogFragment {
            val fragment: ClearBoxUnreadTipDialogFragment = build().apply {
                this.listener = this@Builder .listener
            }

            // AppCompatActivity is a FragmentActivity, so both branches use the same
            // supportFragmentManager. Any other Context, such as an application context, throws
            // IllegalArgumentException.
            val transaction = when(context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }
                is FragmentActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }
                else -> {
                    throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
                }
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Passes null as the second argument. The fragment is returned so the caller can keep
            // it, for example to dismiss it later.
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }

    }

}

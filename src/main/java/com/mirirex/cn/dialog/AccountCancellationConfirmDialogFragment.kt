/*
 * Shows a centered confirmation dialog for account cancellation and reports which of its two
 * buttons was tapped. The nested Builder holds a Listener. Its show() creates the fragment,
 * attaches that listener and commits it with a fade transition through the hosting activity's
 * fragment manager. Once the fragment is running, onStart sizes and dims the window and
 * initListener routes both buttons to onClick. onClick then calls the matching Listener method
 * before dismissing.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogAccountCancellationConfirmBinding

class AccountCancellationConfirmDialogFragment : EaseBaseDialogFragment<DialogAccountCancellationConfirmBinding>(), View.OnClickListener {
    /**
     * Set only by Builder.show(). While it is null, the buttons still dismiss the dialog but
     * report nothing.
     */
    private var listener: Listener? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogAccountCancellationConfirmBinding? {
        return DialogAccountCancellationConfirmBinding.inflate(inflater)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted here because it belongs to the shown dialog. Clearing the
        // window's default background leaves only the inflated layout drawn.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                dimAmount = 0.7f
                // Width is the screen width minus the dp_80 dimension, truncated to an int. On a
                // 1080 px screen where dp_80 resolves to 240 px, the dialog is 840 px wide.
                width = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvCancel.setOnClickListener(this@AccountCancellationConfirmDialogFragment)
            tvAccountCancel.setOnClickListener(this@AccountCancellationConfirmDialogFragment)
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun onClick(v: View?) {
        // Both buttons notify the listener first and then dismiss with state loss allowed, so a
        // tap after the activity has saved its state does not throw.
        when (v?.id) {
            R.id.tv_cancel -> {
                listener?.apply { this.cancel() }
                dismissAllowingStateLoss()
            }
            R.id.tv_account_cancel -> {
                listener?.apply { this.logOff() }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The context must be a FragmentActivity (AppCompatActivity is one), or show() throws
     * IllegalArgumentException.
     */
    class Builder(private val context: Context) {
        private var listener : Listener? = null

        fun setListener(listener : Listener):Builder{
            this.listener = listener
            return this
        }
        /**
         * Returns a bare fragment without the listener; only show() attaches it.
         */
        fun build(): AccountCancellationConfirmDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): AccountCancellationConfirmDialogFragment {
            return AccountCancellationConfirmDialogFragment()
        }

        fun show(): AccountCancellationConfirmDialogFragment {
            val dialogFragment = build()
            dialogFragment.listener = listener
            // AppCompatActivity extends FragmentActivity, so it matches the first branch and both
            // branches do the same thing. Any other Context fails here, before anything is
            // committed.
            val fragmentManager = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentManager.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(fragmentManager, null)
            return dialogFragment
        }

        companion object {
            fun with(activity: FragmentActivity) = Builder(activity)
            fun with(activity: AppCompatActivity) = Builder(activity)
        }
    }

    /**
     * cancel() is reported for tv_cancel and logOff() for tv_account_cancel.
     */
    interface Listener {
        fun cancel()
        fun logOff()
    }
}

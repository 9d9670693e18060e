/*
 * Asks the user to confirm a deletion in a centred dialog and passes the answer to a Listener.
 * Builder.with(activity) gives a Builder; setListener and then either show() overload creates a
 * fresh fragment, assigns its listener, title and message directly, and commits it with a fade on
 * the host's supportFragmentManager. When the dialog starts, onStart fixes the window size and
 * dim, and initData copies non-empty title and message into tvTitle and tvContent. Tapping
 * tvCancel or tvDelete calls the matching callback and then closes the dialog.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogDeleteConfirmBinding

class DeleteConfirmDialogFragment : EaseBaseDialogFragment<DialogDeleteConfirmBinding>(),
    View.OnClickListener {

    class Builder {
        private val context: Context
        private var listener: Listener? = null

        /**
         * The context is stored unchecked. Only show() requires it to be a FragmentActivity and
         * throws otherwise.
         */
        constructor(context: Context) {
            this.context = context
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): DeleteConfirmDialogFragment {
            return getFragment()
        }

        /**
         * Returns a new, unconfigured instance on every call. The listener and texts are added by
         * show().
         */
        protected fun getFragment(): DeleteConfirmDialogFragment {
            return DeleteConfirmDialogFragment()
        }

        fun show(
            title: String,
            message: String
        ): DeleteConfirmDialogFragment {
            // Fields are assigned before the commit, so they are already present when initData
            // runs.
            val dialogFragment = build()
            dialogFragment.listener = listener
            dialogFragment.title = title
            dialogFragment.message = message
            // Both branches use the same manager because AppCompatActivity extends
            // FragmentActivity. A non-activity context throws IllegalArgumentException here.
            val fragmentTransaction = if (context is AppCompatActivity) {
                context.supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                context.supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return dialogFragment
        }

        /**
         * With no title or message, the dialog shows whatever text its layout defines.
         */
        fun show(): DeleteConfirmDialogFragment {
            val dialogFragment = build()
            dialogFragment.listener = listener
            val fragmentTransaction = if (context is AppCompatActivity) {
                context.supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                context.supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return dialogFragment
        }

        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }

    /**
     * Receives the button choice. onClick calls one of these methods just before dismissing.
     */
    interface Listener {
        fun cancel()

        fun delete()
    }

    /**
     * Null or empty values leave the layout's default strings untouched.
     */
    private var title: String? = null
    private var message: String? = null

    private var listener: Listener? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogDeleteConfirmBinding =
        DialogDeleteConfirmBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window's frame is cleared to transparent, the window is centred, and the screen
        // behind is dimmed to 0.7.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val attributes = attributes.apply {
                gravity = Gravity.CENTER
                dimAmount = 0.7f
                // The width is display width minus the dp_80 dimension, truncated. Example: a 720
                // px display with the dimension at 160 px gives 560 px.
                width = ((resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt())
            }
            this.attributes = attributes
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            // Both views route to onClick below, which tells them apart by view id.
            tvCancel.setOnClickListener(this@DeleteConfirmDialogFragment)
            tvDelete.setOnClickListener(this@DeleteConfirmDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(title)) {
            binding?.tvTitle?.text = title
        }
        if (!TextUtils.isEmpty(message)) {
            binding?.tvContent?.text = message
        }
    }

    /**
     * A missing listener is skipped, but the dialog still dismisses. Any id other than the two
     * text views does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                listener?.cancel()
                dismissAllowingStateLoss()
            }
            R.id.tv_delete -> {
                listener?.delete()
                dismissAllowingStateLoss()
            }
        }
    }
}

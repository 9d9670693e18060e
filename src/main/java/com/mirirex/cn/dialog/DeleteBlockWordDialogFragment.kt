/*
 * Shows a centred confirmation dialog with cancel and delete buttons, and reports the user's
 * choice through a callback. Callers get a Builder from Builder.with(activity), may call
 * setListener, and then call show(). show() creates the fragment, copies the listener and the
 * optional title and message into its fields, and commits it on the activity's fragment manager
 * with a fade transition. Once the dialog is up, onStart sizes and dims the window and initData
 * writes a non-empty title and message into the layout. Either button calls the matching Listener
 * method before the dialog dismisses itself.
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
import com.mirirex.cn.databinding.DialogDeleteBlockWordBinding

class DeleteBlockWordDialogFragment : EaseBaseDialogFragment<DialogDeleteBlockWordBinding>(),
    View.OnClickListener {

    class Builder {
        private val context: Context
        private var listener: Listener? = null

        /**
         * Any Context is accepted here. show() throws IllegalArgumentException unless the context
         * is a FragmentActivity, so a wrong context fails only when the dialog is shown.
         */
        constructor(context: Context) {
            this.context = context
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): DeleteBlockWordDialogFragment {
            return getFragment()
        }

        /**
         * build() goes through this method, so each call returns a new fragment with nothing set;
         * show() configures it afterwards.
         */
        protected fun getFragment(): DeleteBlockWordDialogFragment {
            return DeleteBlockWordDialogFragment()
        }

        fun show(
            title: String,
            message: String
        ): DeleteBlockWordDialogFragment {
            // Title and message are set on the fragment before the transaction is committed, so
            // initData can read them. An empty string leaves the layout's own text in place.
            val dialogFragment = build()
            dialogFragment.listener = listener
            dialogFragment.title = title
            dialogFragment.message = message
            // AppCompatActivity is itself a FragmentActivity, so both branches reach the same
            // supportFragmentManager. Any other context throws after the fragment is built but
            // before it is shown.
            val fragmentTransaction = if (context is AppCompatActivity) {
                context.supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                context.supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Each show() call builds and commits a separate instance, and the tag here is null.
            dialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return dialogFragment
        }

        /**
         * Works like show(title, message) but leaves title and message null, so the layout keeps
         * the text it defines.
         */
        fun show(): DeleteBlockWordDialogFragment {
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
     * Callbacks for the two buttons. In this class they are called only from onClick, just before
     * the dialog dismisses.
     */
    interface Listener {
        fun cancel()

        fun delete()
    }

    /**
     * These are filled in by Builder.show and not by fragment arguments. A null or empty value
     * keeps the text from the layout.
     */
    private var title: String? = null
    private var message: String? = null

    private var listener: Listener? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogDeleteBlockWordBinding =
        DialogDeleteBlockWordBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The transparent background lets the layout's own background show instead of the default
        // window frame. A dimAmount of 0.7 darkens the activity behind the dialog.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val attributes = attributes.apply {
                gravity = Gravity.CENTER
                dimAmount = 0.7f
                // The width is the screen width minus the dp_80 dimension, truncated to an int.
                // Example: a 1080 px screen with the dimension at 240 px gives an 840 px dialog.
                width = ((resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt())
            }
            this.attributes = attributes
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnCancel.setOnClickListener(this@DeleteBlockWordDialogFragment)
            btnDelete.setOnClickListener(this@DeleteBlockWordDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(title)) {
            binding?.tvTitle?.text = title
        }
        if (!TextUtils.isEmpty(message)) {
            binding?.tvMessage?.text = message
        }
    }

    /**
     * The listener runs first, then the dialog dismisses with state loss allowed. With no
     * listener, a button only closes the dialog. Clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                listener?.cancel()
                dismissAllowingStateLoss()
            }
            R.id.btn_delete -> {
                listener?.delete()
                dismissAllowingStateLoss()
            }
        }
    }
}

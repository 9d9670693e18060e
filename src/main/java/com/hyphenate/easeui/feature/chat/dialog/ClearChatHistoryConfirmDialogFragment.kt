/*
 * Shows a centered confirmation dialog for clearing chat history. Builder.show creates the
 * fragment, gives it the Builder's Listener and commits it through the activity's
 * supportFragmentManager with a fade transition. The cancel and clear buttons report to that
 * Listener before the dialog closes, while the close icon only closes it.
 */
package com.hyphenate.easeui.feature.chat.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.hyphenate.easeui.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.hyphenate.easeui.databinding.DialogClearChatHistoryConfirmBinding

class ClearChatHistoryConfirmDialogFragment : EaseBaseDialogFragment<DialogClearChatHistoryConfirmBinding>(),
    View.OnClickListener {

    /**
     * Set only by Builder.show. If it is null, the cancel and clear buttons still dismiss the
     * dialog but notify no one.
     */
    private var listener: Listener? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogClearChatHistoryConfirmBinding {
        return DialogClearChatHistoryConfirmBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart because the dialog's window exists by then. The width is the screen
        // width minus the ease_size_80 dimension in pixels. For example, a 1080 px wide screen and
        // a 240 px dimension give a dialog 840 px wide.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = this.attributes
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.7f
            val width = resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.ease_size_80)
            params.width = width.toInt()
            attributes = params
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvCancel.setOnClickListener(this@ClearChatHistoryConfirmDialogFragment)
            tvClear.setOnClickListener(this@ClearChatHistoryConfirmDialogFragment)
            ivClose.setOnClickListener(this@ClearChatHistoryConfirmDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Each button first calls the listener and then dismisses the dialog. dismissAllowingStateLoss
     * lets a click that arrives after the host saved its state close the dialog without throwing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                listener?.cancel()
                dismissAllowingStateLoss()
            }

            R.id.tv_clear -> {
                listener?.clear()
                dismissAllowingStateLoss()
            }

            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    class Builder(private val context: Context) {
        private var listener: Listener? = null

        companion object {
            fun with(activity: AppCompatActivity): Builder = Builder(activity)

            fun with(activity: FragmentActivity): Builder = Builder(activity)
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Returns a fragment with no listener. Only show() attaches the listener stored in the
         * Builder.
         */
        fun build(): ClearChatHistoryConfirmDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): ClearChatHistoryConfirmDialogFragment {
            return ClearChatHistoryConfirmDialogFragment()
        }

        /**
         * The listener is assigned before the transaction is committed. A context that is not a
         * FragmentActivity throws IllegalArgumentException, and the dialog is then never shown.
         */
        fun show(): ClearChatHistoryConfirmDialogFragment {
            val fragment = build()
            fragment.listener = listener
            val transaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }
    }

    /**
     * Callbacks for the two action buttons. Closing the dialog with the close icon calls neither
     * of them.
     */
    interface Listener {
        fun cancel()
        fun clear()
    }
}

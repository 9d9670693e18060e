/*
 * Shows a centered confirm dialog with a title, a message and confirm and cancel buttons, and
 * reports the user's choice to a Listener. Builder.show(title, content) creates a new fragment,
 * copies the listener, title and content into its fields, and commits it with a fade transition.
 * initData later copies title and content into the text views. Each button notifies the listener
 * first and then dismisses, allowing state loss.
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
import com.mirirex.cn.databinding.DialogCommonConfirmBinding

class CommonConfirmDialogFragment: EaseBaseDialogFragment<DialogCommonConfirmBinding>(), View.OnClickListener {

    /**
     * Stays null if the builder never got setListener, and clicks then only dismiss.
     */
    private var listener: Listener? = null

    /**
     * Both start empty and are filled only by Builder.show, so a fragment made with build() alone
     * shows empty texts.
     */
    private var title: String = ""
    private var content: String = ""

    override fun getViewBinding(inflater: LayoutInflater) = DialogCommonConfirmBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The window is adjusted in onStart, once the dialog exists. A null window leaves it
        // unchanged.
        val window: Window? = dialog?.window
        if (window != null) {
            // A transparent background lets only the inflated layout draw.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val windowParams: WindowManager.LayoutParams = window.attributes
            windowParams.gravity = Gravity.CENTER
            windowParams.dimAmount = 0.7f
            // The width is the screen width minus R.dimen.dp_80, truncated. For example, 1080 px
            // minus a 240 px dimension gives 840.
            windowParams.width = (resources.displayMetrics.widthPixels
                    - resources.getDimension(R.dimen.dp_80)).toInt()
            window.attributes = windowParams
        }
    }

    override fun initListener() {
        super.initListener()
        // If binding is null, no click listeners are registered.
        binding?.apply {
            btnCancel.setOnClickListener(this@CommonConfirmDialogFragment)
            btnConfirm.setOnClickListener(this@CommonConfirmDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        // Reads the fields written by Builder.show, so they must be set before initData runs. A
        // null binding skips the update.
        binding?.tvTitle?.text = title
        binding?.tvContent?.text = content
    }

    interface Listener {

        fun confirm()

        fun cancel()

    }

    override fun onClick(v: View?) {
        // The listener is called before dismissAllowingStateLoss, and that dismissal does not
        // throw after the activity has saved its state.
        when (v?.id) {
            R.id.btn_confirm -> {
                listener?.confirm()
                dismissAllowingStateLoss()
            }
            R.id.btn_cancel -> {
                listener?.cancel()
                dismissAllowingStateLoss()
            }
        }
    }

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


        fun build(): CommonConfirmDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): CommonConfirmDialogFragment {
            return CommonConfirmDialogFragment()
        }

        /**
         * Every call creates and shows a new fragment, with these title and content strings.
         */
        fun show(title: String, content: String): CommonConfirmDialogFragment {
            val fragment: CommonConfirmDialogFragment = build().apply {
                this.listener = this@Builder .listener
                this.title = title
                this.content = content
            }

            // AppCompatActivity is a FragmentActivity, so both branches use the same
            // supportFragmentManager. Any other Context throws IllegalArgumentException.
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
            // Passes null as the second argument and returns the fragment to the caller.
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }

    }

}

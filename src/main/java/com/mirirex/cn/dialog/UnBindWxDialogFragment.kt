/*
 * Shows a centred confirmation dialog for unbinding, with a cancel and a delete button, and
 * reports which one was tapped through a Listener. The nested Builder collects the listener and
 * creates the fragment. It copies the listener and the optional title and message straight into
 * the fragment's fields, then shows it in a fading transaction from the host activity's fragment
 * manager. The base class drives setup: initListener wires the buttons and initData copies the
 * stored texts into the binding, so the fields must be set before the fragment is shown.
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
import com.mirirex.cn.databinding.DialogUnbindWxBinding

class UnBindWxDialogFragment
    : EaseBaseDialogFragment<DialogUnbindWxBinding>(), View.OnClickListener {
    // Set only by Builder.show; if it stays null, taps still dismiss the dialog but no callback is
    // made.
    private var listener: Listener? = null
    // Title and message stay null unless the two-argument show is used; a null or empty value
    // leaves the layout's own text in place.
    private var title: String? = null
    private var message: String? = null
    override fun getViewBinding(inflater: LayoutInflater): DialogUnbindWxBinding {
        return DialogUnbindWxBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The transparent window background lets the layout's own drawable define the
                // dialog's shape, while dimAmount 0.7 darkens the activity behind it.
                setBackgroundDrawableResource(android.R.color.transparent)
                val params = attributes
                params.gravity = Gravity.CENTER
                params.dimAmount = 0.7f
                // Width is the screen width minus the dp_80 dimension in pixels, truncated to an
                // int. For example, a 1080 px screen and a 240 px dimension give 840 px, which
                // leaves 120 px on each side with centred gravity.
                params.width = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt()
                attributes = params
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnCancel.setOnClickListener(this@UnBindWxDialogFragment)
            btnDelete.setOnClickListener(this@UnBindWxDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        if(!TextUtils.isEmpty(title)){
            binding?.tvTitle?.text = title
        }
        if(!TextUtils.isEmpty(message)){
            binding?.tvMessage?.text = message
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // The callback runs before dismissal, so it fires while the dialog is still attached; the
        // state-loss variant does not throw if the host has already saved its state.
        if(id != null && id == R.id.btn_cancel){
            listener?.cancel()
            dismissAllowingStateLoss()
        }else if(id != null && id == R.id.btn_delete){
            listener?.unbind()
            dismissAllowingStateLoss()
        }
    }


    class Builder(private val context: Context) {
        private var listener: Listener? = null

        fun setListener(listener: Listener) : Builder{
            this.listener = listener
            return this
        }

        fun build(): UnBindWxDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): UnBindWxDialogFragment {
            return UnBindWxDialogFragment()
        }

        fun show(title: String,message: String): UnBindWxDialogFragment {
            val dialogFragment = build()
            dialogFragment.listener = listener
            dialogFragment.title = title
            dialogFragment.message = message
            val transaction: FragmentTransaction
            // AppCompatActivity is itself a FragmentActivity, so both branches reach the same
            // support fragment manager. Any other Context makes show throw
            // IllegalArgumentException before anything is shown.
            transaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(transaction, null);
            return dialogFragment
        }

        /**
         * Leaves title and message null, so the dialog keeps the layout's default texts.
         */
        fun show(): UnBindWxDialogFragment {
            val dialogFragment = build()
            dialogFragment.listener = listener
            val transaction: FragmentTransaction
            transaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(transaction, null);
            return dialogFragment
        }

        companion object {
            /**
             * Both overloads only wrap the activity in a new Builder; nothing is shown until show
             * is called.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }
    interface Listener{
        fun unbind()
        fun cancel()
    }
}

/*
 * A centered confirm dialog reuses the hanging-logo confirm layout for a title, a message and two
 * buttons, and reports the choice through Listener. The Builder creates the fragment and copies
 * its listener onto the instance fields. The four-argument show also copies the four texts there,
 * rather than into arguments, and then commits a fade transaction. initData writes each non-empty
 * text over the layout's own, and onStart sizes and centers the window. Each button tap calls the
 * matching Listener method before dismissing.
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
import com.mirirex.cn.databinding.DialogHangingLogoConfirmBinding

@Suppress("unused")
class LogoSettingConfirmDialogFragment : EaseBaseDialogFragment<DialogHangingLogoConfirmBinding>(),
    View.OnClickListener {

    /**
     * Each method is called just before the dialog dismisses itself from the matching button.
     */
    interface Listener {
        fun confirm()

        fun cancel()
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogHangingLogoConfirmBinding? {
        return DialogHangingLogoConfirmBinding.inflate(inflater)
    }

    class Builder(private val context: Context) {

        companion object {
            /**
             * Both overloads build the same Builder; an AppCompatActivity matches the more
             * specific second overload, though either one accepts it.
             */
            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }
        }

        private var listener: Listener? = null

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): LogoSettingConfirmDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): LogoSettingConfirmDialogFragment {
            return LogoSettingConfirmDialogFragment()
        }

        /**
         * The four texts are set on the instance before it is shown. The FragmentManager comes
         * from the context: AppCompatActivity extends FragmentActivity, so both branches behave
         * alike, and any other Context, such as an Application, makes this throw
         * IllegalArgumentException.
         */
        fun show(
            title: String,
            message: String,
            confirmText: String,
            cancelText: String,
        ): LogoSettingConfirmDialogFragment {
            val fragment = build()
            fragment.listener = this.listener
            fragment.title = title
            fragment.message = message
            fragment.confirmText = confirmText
            fragment.cancelText = cancelText
            
            // 根据 context 类型获取 FragmentManager
            val transaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }

        /**
         * Leaves all four text fields null, so initData keeps the layout's own texts.
         */
        fun show(): LogoSettingConfirmDialogFragment {
            val fragment = build()
            fragment.listener = this.listener
            
            // 根据 context 类型获取 FragmentManager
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
     * Held only on the instance, not in arguments; a fragment recreated by the system starts with
     * all five null.
     */
    private var listener: Listener? = null
    private var title: String? = null
    private var message: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the window can be centered with a
        // 0.7 dim behind it.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                dimAmount = 0.7f
                // The width is the screen width minus R.dimen.dp_80, truncated to Int, e.g. a 1080
                // px screen minus 240 px gives 840 px.
                width =
                    (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvCancel.setOnClickListener(this@LogoSettingConfirmDialogFragment)
            tvOk.setOnClickListener(this@LogoSettingConfirmDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        // TextUtils.isEmpty is true for both null and "", so an empty string also keeps the layout
        // text.
        if (!TextUtils.isEmpty(title)) {
            binding?.tv1?.text = title
        }
        if (!TextUtils.isEmpty(message)) {
            binding?.tv2?.text = message
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding?.tvOk?.text = confirmText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding?.tvCancel?.text = cancelText
        }
    }

    /**
     * With a null listener, both buttons still dismiss the dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                listener?.cancel()
                dismissAllowingStateLoss()
            }

            R.id.tv_ok -> {
                listener?.confirm()
                dismissAllowingStateLoss()
            }
        }
        
    }

}

/*
 * Shows a centered confirmation dialog with an optional title, a content message and a single
 * confirm button. Builder.with(...).setListener(...).show(title, content) builds a fresh fragment,
 * copies the listener and texts into its fields and commits it with a fade. initData then shows
 * either the title or a divider based on those fields, and onClick reports the confirm to the
 * listener before dismissing.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogSuccessTipBinding

class SuccessTipDialogFragment : EaseBaseDialogFragment<DialogSuccessTipBinding>(),
        View.OnClickListener {

    private var listener: Listener? = null
    /**
     * An empty string means no title: initData then hides the title view and shows the divider
     * instead.
     */
    private var title = ""
    private var content = ""

    override fun getViewBinding(inflater: LayoutInflater): DialogSuccessTipBinding {
        return DialogSuccessTipBinding.inflate(inflater)
    }

    @Nullable
    override fun onCreateView(
            inflater: LayoutInflater,
            @Nullable container: ViewGroup?,
            @Nullable savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog?.window?.apply {
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.dimAmount = 0.7f
            // Width is the screen width minus the dp_80 dimension, truncated to an int. For
            // example, a 1080px screen with that dimension at 240px gives 840px, which leaves
            // equal margins on both sides of the centered window.
            lp.width = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt()
            attributes = lp
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnConfirm.setOnClickListener(this@SuccessTipDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        // The title and the divider are mutually exclusive: exactly one of them is visible, chosen
        // by whether title is empty.
        if (TextUtils.isEmpty(title)) {
            binding?.tvTitle?.visibility = View.GONE
            binding?.vDivider?.visibility = View.VISIBLE
        } else {
            binding?.tvTitle?.visibility = View.VISIBLE
            binding?.vDivider?.visibility = View.GONE
            binding?.tvTitle?.text = title
        }
        // Content is set unconditionally, so an empty string leaves a blank content view.
        binding?.tvContent?.text = content
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                // The callback runs before dismissal; with no listener set, the button only
                // dismisses.
                listener?.confirm()
                dismissAllowingStateLoss()
            }
        }
    }

    interface Listener {
        fun confirm()
    }

    class Builder(private val context: Context) {
        private var listener: Listener? = null

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): SuccessTipDialogFragment {
            return fragment
        }

        protected val fragment: SuccessTipDialogFragment
            /**
             * Returns a new instance on every read, so each build() or show() call yields a
             * separate dialog.
             */
            protected get() = SuccessTipDialogFragment()

        fun show(
                title: String, content: String
        ): SuccessTipDialogFragment {
            // Fields are assigned before the commit, so initData sees the given title and content
            // rather than the empty defaults.
            val dialog: SuccessTipDialogFragment = build()
            dialog.listener = listener
            dialog.title = title
            dialog.content = content
            val fragmentTransation: FragmentTransaction
            // AppCompatActivity is itself a FragmentActivity, so both branches do the same thing;
            // any other context throws IllegalArgumentException.
            if (context is AppCompatActivity) {
                fragmentTransation =
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                fragmentTransation =
                        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransation.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialog.showAllowingStateLoss(fragmentTransation, null)
            return dialog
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
}

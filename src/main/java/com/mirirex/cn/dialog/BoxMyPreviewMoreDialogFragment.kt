/*
 * Shows a bottom action sheet for one message bean, with delete, pin and detail options, and
 * passes the chosen action to a listener. Builder.show creates the fragment and sets the bean and
 * listener straight on its fields, not through arguments. It then commits the fragment with a fade
 * transition. initData labels the pin option from the bean's top_up flag, and each recognised
 * click calls the matching listener method, if a listener is set, then dismisses.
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
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.databinding.DialogBoxMyPreviewMoreBinding

class BoxMyPreviewMoreDialogFragment : EaseBaseDialogFragment<DialogBoxMyPreviewMoreBinding>(), View.OnClickListener {

    private var listener: Listener? = null
    /**
     * Builder.show sets this before the fragment is shown, and initData reads it to choose the pin
     * label. If it is null, the label is left as the layout has it.
     */
    private var boxMessageDataBean: BoxMessageDataBean? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogBoxMyPreviewMoreBinding {
        return DialogBoxMyPreviewMoreBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The background is made transparent, and attributes is assigned back so the window applies
     * bottom gravity, 0.7 dim and the full screen width.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes = attributes?.apply {
                    gravity = Gravity.BOTTOM
                    dimAmount = 0.7f
                    width = resources.displayMetrics.widthPixels
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            // Safe calls are used on each view, so a layout without one of these views simply gets
            // no listener for it.
            it.tvDelete?.setOnClickListener(this)
            it.tvTop?.setOnClickListener(this)
            it.tvDetail?.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()

        // A top_up of 1 selects top_cancel, and any other value, for example 0, selects
        // top_this_answer.
        if (boxMessageDataBean != null) {
            binding?.let {
                it.tvTop?.let {
                    it.text =
                        if (boxMessageDataBean!!.top_up == 1) getString(R.string.top_cancel) else getString(R.string.top_this_answer)
                }
            }
        }
    }

    /**
     * Every matched branch dismisses even when no listener is set, so a click on any of the three
     * options always closes the sheet. Clicks on other ids do nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_delete) {
            if (listener != null) {
                listener!!.delete()
            }
            dismissAllowingStateLoss()
        } else if (v?.id == R.id.tv_top) {
            if (listener != null) {
                listener!!.top()
            }
            dismissAllowingStateLoss()
        } else if (v?.id == R.id.tv_detail) {
            if (listener != null) {
                listener!!.detail()
            }
            dismissAllowingStateLoss()
        }
    }

    interface Listener {

        fun top()

        fun delete()

        fun detail()
    }

    class Builder(private val context: Context) {

        private var listener: Listener? = null

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): BoxMyPreviewMoreDialogFragment {
            return fragment
        }

        protected val fragment: BoxMyPreviewMoreDialogFragment
            get() = BoxMyPreviewMoreDialogFragment()

        /**
         * build gives a fresh fragment, and the bean and listener are then set on it directly. The
         * context decides which supportFragmentManager opens the transaction, and any other
         * context throws IllegalArgumentException.
         */
        fun show(boxMessageDataBean: BoxMessageDataBean): BoxMyPreviewMoreDialogFragment {

            val dialogFragment = build()
            dialogFragment.boxMessageDataBean = boxMessageDataBean
            dialogFragment.listener = listener
            val fragmentTransaction: FragmentTransaction
            if (context is AppCompatActivity) {
                fragmentTransaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                fragmentTransaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return dialogFragment

        }

        companion object {

            /**
             * Both overloads only wrap the activity, and show later matches its type to find the
             * fragment manager.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }
}

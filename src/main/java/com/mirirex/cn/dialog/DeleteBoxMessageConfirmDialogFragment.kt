/*
 * Shows a centered confirmation dialog for deleting a box message and reports the user's choice
 * through Listener. A caller gets a Builder from with(activity), optionally sets a Listener, and
 * calls show(). show() creates the fragment, hands it the listener, and shows it in a fade
 * transaction from the activity's supportFragmentManager. onStart sizes the window each time the
 * dialog starts, initListener routes the three clickable views to onClick, and onClick calls the
 * listener before dismissing.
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
import com.mirirex.cn.databinding.DialogDeleteBoxMessageConfirmBinding

class DeleteBoxMessageConfirmDialogFragment : EaseBaseDialogFragment<DialogDeleteBoxMessageConfirmBinding>(),
    View.OnClickListener {
    /**
     * Set only by Builder.show(). When it is null, cancel and delete still dismiss the dialog but
     * notify no one.
     */
    private var listener: Listener? = null
    override fun getViewBinding(inflater: LayoutInflater): DialogDeleteBoxMessageConfirmBinding {
        return DialogDeleteBoxMessageConfirmBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // 设置宽度
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.7f // 控制透明度为0.7
            // Width is the screen width in pixels minus the dp_80 dimension, truncated to Int. For
            // example, a 1080 px screen with the dimension at 240 px gives 840.
            val width: Int = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt()
            params.width = width
            it.setAttributes(params)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            tvCancel.setOnClickListener(this@DeleteBoxMessageConfirmDialogFragment)
            tvDelete.setOnClickListener(this@DeleteBoxMessageConfirmDialogFragment)
            ivClose.setOnClickListener(this@DeleteBoxMessageConfirmDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * The listener is called before dismissal, so its callback runs while the fragment is still
     * attached. The close icon dismisses without any callback, unlike cancel.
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

            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
    }

    class Builder(private val context: Context) {
        companion object {
            /**
             * @param activity An activity from which this dialog will be triggered.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            /**
             * @param activity An activity from which this dialog will be triggered.
             */
            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }

        private var listener: Listener? = null
        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Returns a fragment with no listener; only show() copies the Builder's listener into it.
         */
        fun build(): DeleteBoxMessageConfirmDialogFragment {
            return getFragment()
        }

        protected open fun getFragment(): DeleteBoxMessageConfirmDialogFragment {
            return DeleteBoxMessageConfirmDialogFragment()
        }

        /**
         * Same as calling [build] followed by [showAllowingStateLoss].
         */
        fun show(): DeleteBoxMessageConfirmDialogFragment {
            val dialog = build()
            dialog.listener = listener
            val fragmentTransaction: FragmentTransaction = getFragmentTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialog.showAllowingStateLoss(fragmentTransaction, null)
            return dialog
        }

        /**
         * AppCompatActivity extends FragmentActivity, so both branches yield a transaction from
         * the same kind of manager. Any other Context, which the public constructor accepts, makes
         * show() throw IllegalArgumentException.
         */
        private fun getFragmentTransaction(): FragmentTransaction {
            return when (context) {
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
        }
    }

    interface Listener {
        fun cancel()
        fun delete()
    }
}

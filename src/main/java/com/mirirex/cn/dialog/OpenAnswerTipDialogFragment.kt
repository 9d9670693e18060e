/*
 * Shows a bottom-anchored, full-width tip dialog with two buttons. One button first records,
 * through BoxPreferences.saveNoReminderPublicReply, that the user chose not to be reminded, and
 * then dismisses. The other button only dismisses. The dialog is created and shown through
 * Builder.show, which opens a fade transaction on the activity's support fragment manager. This
 * class writes the preference but never reads it.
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
import com.mirirex.cn.databinding.DialogOpenAnswerTipBinding
import com.mirirex.cn.helper.BoxPreferences

class OpenAnswerTipDialogFragment : EaseBaseDialogFragment<DialogOpenAnswerTipBinding>(),
    View.OnClickListener {
    override fun getViewBinding(inflater: LayoutInflater): DialogOpenAnswerTipBinding {
        return DialogOpenAnswerTipBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs in onStart because the dialog window exists by then: transparent background, bottom
     * gravity, dimmed backdrop and full screen width.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 透明背景
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val params = window.attributes
                // 底部显示
                params.gravity = Gravity.BOTTOM
                // 背景变暗
                params.dimAmount = 0.7f
                // 全屏宽度
                params.width = resources.displayMetrics.widthPixels
                window.attributes = params
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Both buttons share onClick, which tells them apart by view id.
        binding?.run {
            btnNoTip.setOnClickListener(this@OpenAnswerTipDialogFragment)
            btnGot.setOnClickListener(this@OpenAnswerTipDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_no_tip -> {
                // The preference is written before dismissing, so the choice is stored before the
                // dialog is torn down.
                BoxPreferences.saveNoReminderPublicReply()
                dismissAllowingStateLoss()
            }

            R.id.btn_got -> {
                // Closes without writing the preference.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Holds only the context; show throws IllegalArgumentException unless it is an
     * AppCompatActivity or a FragmentActivity.
     */
    class Builder(private val context: Context) {
        fun build(): OpenAnswerTipDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): OpenAnswerTipDialogFragment {
            return OpenAnswerTipDialogFragment()
        }

        fun show(): OpenAnswerTipDialogFragment {
            val myDialogFragment: OpenAnswerTipDialogFragment = build()
            val fragmentTransaction: FragmentTransaction
            if (context is AppCompatActivity) {
                fragmentTransaction =
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                fragmentTransaction =
                    (context as FragmentActivity).supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            // The fade transition applies when the dialog is added through this transaction.
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Allowing state loss avoids an IllegalStateException if show is called after the
            // activity saved its state; the dialog is added without a tag.
            myDialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return myDialogFragment
        }

        companion object {
            /**
             * Each call returns a new Builder wrapping the given activity.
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

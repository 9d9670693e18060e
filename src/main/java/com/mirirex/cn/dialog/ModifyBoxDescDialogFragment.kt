/*
 * Shows a bottom-anchored, full-width dialog where the user edits a description and gets it back
 * through Listener.saveDesc. Builder.show is the entry point. It creates the fragment, sets
 * listener and the starting desc directly on the instance, and then commits it, so both fields are
 * in place before initListener and initData run. A text watcher keeps desc in step with the field
 * and enables or disables the save button. initData pre-fills the field and opens the keyboard
 * after a delay, and saving reads the field, calls the listener, then dismisses while onDismiss
 * hides the keyboard.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.DialogModifyBoxDescBinding
import com.xuexiang.xui.utils.KeyboardUtils

class ModifyBoxDescDialogFragment : EaseBaseDialogFragment<DialogModifyBoxDescBinding>(),
    View.OnClickListener {
    /**
     * Set by Builder.show and may remain null; in that case saving only dismisses the dialog.
     */
    private var listener: Listener? = null
    /**
     * Starts as the text passed to Builder.show, then follows the field's current content through
     * the text watcher.
     */
    private var desc: String? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogModifyBoxDescBinding {
        return DialogModifyBoxDescBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Window attributes are set in onStart because the dialog window exists by then; the params
     * object must be assigned back for the changes to apply.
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
        binding?.run {
            tvSave.setOnClickListener(this@ModifyBoxDescDialogFragment)
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Also runs for the setText in initData, so the button state and counter match
                // prefilled text as well.
                override fun afterTextChanged(s: Editable?) {
                    desc = s.toString()
                    // Save is enabled only for text that is non-empty and no longer than
                    // BOX_DESC_MAX_LENGTH; an empty field disables it.
                    tvSave.isEnabled = !(TextUtils.isEmpty(desc) || desc!!.length > ValueConstant.BOX_DESC_MAX_LENGTH)

                    // Shows the current length over a fixed total, e.g. five characters give
                    // "5/36".
                    tvLength.text = "${desc?.length ?: 0}/36"
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // 携带参数的设置显示
        if (desc != null) {
            binding?.etContent?.setText(desc)
            // Moves the cursor to the end of the prefilled text, so typing continues after it.
            binding?.etContent?.setSelection(desc!!.length)
        }

        binding.etContent.requestFocus()
        // The soft keyboard is posted to the main thread 200 ms after focus is requested instead
        // of being opened immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.showSoftInput(binding.etContent)
        }, 200)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                // Reads the field itself rather than the watcher's copy, so the saved value is
                // exactly what is shown.
                desc = binding?.etContent?.text.toString()
                listener?.saveDesc(desc!!)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hiding is posted with the same 200 ms delay, and super.onDismiss runs right after the
        // post.
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.hideSoftInput(binding?.etContent)
        }, 200)
        super.onDismiss(dialog)
    }

    /**
     * Collects the listener and shows the dialog on the given activity; show throws unless the
     * Context is an AppCompatActivity or a FragmentActivity.
     */
    class Builder(private val context: Context) {
        private var listener: Listener? = null

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): ModifyBoxDescDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): ModifyBoxDescDialogFragment {
            return ModifyBoxDescDialogFragment()
        }

        fun show(desc: String): ModifyBoxDescDialogFragment {
            val myDialogFragment: ModifyBoxDescDialogFragment = build()
            myDialogFragment.listener = listener
            myDialogFragment.desc = desc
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
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Allowing state loss lets the commit go through after the activity's state is saved;
            // the null tag means the dialog has no tag to look it up by.
            myDialogFragment.showAllowingStateLoss(fragmentTransaction, null)
            return myDialogFragment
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
     * Receives the field's text when save is tapped.
     */
    interface Listener {
        fun saveDesc(desc: String)
    }
}

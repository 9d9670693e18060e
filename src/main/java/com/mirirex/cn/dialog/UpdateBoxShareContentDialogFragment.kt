/*
 * Shows a bottom dialog with a text field for editing a share description. It allows saving only
 * for non-empty text no longer than ValueConstant.SHARE_CONTENT_MAX_LENGTH and returns the saved
 * text through Listener.updateContent. Builder.show stores the starting text in desc before
 * showing the fragment. initListener then attaches a TextWatcher that keeps a length counter and
 * the save button's enabled state current, pre-fills and focuses the field, and opens the soft
 * keyboard after a short delay. onDismiss closes the keyboard again before the base dismissal.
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

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.DialogUpdateBoxShareContentBinding
import com.mirirex.cn.utils.ToastUtils
import com.xuexiang.xui.utils.KeyboardUtils

import unnamed.FontWeightHelper

class UpdateBoxShareContentDialogFragment
    : EaseBaseDialogFragment<DialogUpdateBoxShareContentBinding>(), View.OnClickListener {
    private var listener: Listener? = null
    // Starting text supplied by Builder.show; when it stays empty, the field starts blank.
    private var desc = ""
    override fun getViewBinding(inflater: LayoutInflater): DialogUpdateBoxShareContentBinding {
        return DialogUpdateBoxShareContentBinding.inflate(inflater)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                val params = attributes
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.7f
                params.width = resources.displayMetrics.widthPixels
                attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the binding is ready when the medium font weight is
        // applied to the edit field.
        FontWeightHelper.setWeight(binding.etContent, FontWeightHelper.WEIGHT_MEDIUM)
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnSave.setOnClickListener(this@UpdateBoxShareContentDialogFragment)
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter passes the current length and the maximum into the format
                    // string; for example, with 12 characters typed, the format receives 12 and
                    // SHARE_CONTENT_MAX_LENGTH.
                    tvLength.text = getString(
                        R.string.answer_content_length_format,
                        etContent.text.toString().length,
                        ValueConstant.SHARE_CONTENT_MAX_LENGTH
                    )
                }

                // saving is allowed only for non-empty text of at most 50 characters
                override fun afterTextChanged(s: Editable?) {
                    val text = etContent.text.toString()
                    if(!TextUtils.isEmpty(text) && text.length <= ValueConstant.SHARE_CONTENT_MAX_LENGTH){
                        btnSave.isEnabled = true
                    }else{
                        btnSave.isEnabled = false
                    }
                }
            })
            // The watcher is attached before this setText, so pre-filling also refreshes the
            // counter and enables the save button for valid text; setSelection places the cursor
            // after the last character.
            if (!TextUtils.isEmpty(desc)) {
                etContent.setText(desc)
                etContent.setSelection(desc.length)
            }
            etContent.requestFocus()
            // Focus is requested at once, but the keyboard request is posted to the main thread to
            // run 200 ms later, after the current setup pass has returned.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showSoftInput(etContent)
            }, 200)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Focus is cleared and the keyboard hidden before super.onDismiss, while the binding still
        // refers to the edit field.
        binding?.etContent?.clearFocus()
        KeyboardUtils.hideSoftInput(binding?.etContent)
        super.onDismiss(dialog)
    }


    override fun onClick(v: View?) {
        val id = v?.id
        if(id != null && id == R.id.btn_save){
            val text = binding?.etContent?.text?.toString()
            // The save button is disabled for empty or over-long text, so this toast is a second
            // guard; in the else branch, text is smart-cast to a non-null String.
            if(text.isNullOrEmpty()){
                ToastUtils.showToast(R.string.error_content_empty)
            }else{
                listener?.updateContent(text)
                dismissAllowingStateLoss()
            }
        }
    }


    class Builder(private val context: Context) {
        private var listener: Listener? = null

        fun setListener(listener: Listener) : Builder{
            this.listener = listener
            return this
        }

        fun build(): UpdateBoxShareContentDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): UpdateBoxShareContentDialogFragment {
            return UpdateBoxShareContentDialogFragment()
        }

        fun show(desc: String): UpdateBoxShareContentDialogFragment {
            val dialogFragment = build()
            dialogFragment.listener = listener
            // desc must be set before the fragment is shown, because initListener reads it when
            // pre-filling the field.
            dialogFragment.desc = desc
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
             * This overload accepts any Context, but show still throws IllegalArgumentException
             * unless the context is a FragmentActivity; passing a FragmentActivity selects the
             * more specific overload below.
             */
            fun with(activity: Context): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }
    interface Listener{
        fun updateContent(message: String)
    }
}

/*
 * Confirms a change of hanging logo. Builder writes the ids, name and edition text into an
 * arguments Bundle, and onCreate copies them into fields, falling back to the same defaults.
 * initView shows a label and image derived from hangingId, and if a confirm callback was stored it
 * wires the OK button to run the callback and close the dialog. show() adds the dialog through the
 * activity's fragment manager.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogHangingLogoChangeBinding
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

/**
 * 吊坠更换确认对话框
 */
class HangingLogoChangeDialog : ChatUIKitBaseSheetFragmentDialog<DialogHangingLogoChangeBinding>(), View.OnClickListener {

    /**
     * These defaults match the fallbacks used in onCreate, so a dialog with no arguments renders
     * as GS0.
     */
    private var hangingId: String = "GS0"
    private var oldHangingId: String = "GS0"
    private var hangingName: String = "默认"
    private var hangingEditionText: String = ""
    /**
     * Set through setConfirmListenerInternal by Builder.build, then read in initView to wire the
     * OK button.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun initView() {
        super.initView()
        binding?.let { binding ->
            binding.tvHangingEdition.text = """"${getLogoName(hangingId)}/$hangingEditionText""""
            binding.ivLogo.setImageResource(getLogoResource(hangingId))

            // With no stored listener, btnOk gets no click handler here.
            confirmListener?.let { listener ->
                binding.btnOk.setOnClickListener {
                    listener.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * "GS0" and any unknown id share the gs1 drawable, so a default and an unrecognized logo look
     * the same.
     */
    private fun getLogoResource(hangingId: String): Int {
        return when (hangingId) {
            "GS0" -> R.drawable.icon_change_gs1
            "GS1" -> R.drawable.icon_change_gs1
            "GS2" -> R.drawable.icon_change_gs2
            "GS3" -> R.drawable.icon_change_gs3
            "GS4" -> R.drawable.icon_change_gs4
            "GS5" -> R.drawable.icon_change_gs5
            else -> R.drawable.icon_change_gs1
        }
    }

    /**
     * Unknown ids fall back to the same label as "GS0".
     */
    private fun getLogoName(hangingId: String): String {
        return when (hangingId) {
            "GS0" -> "默认"
            "GS1" -> "朕来了"
            "GS2" -> "大哥登场"
            "GS3" -> "这是一个命令"
            "GS4" -> "骚扰一下"
            "GS5" -> "好运常在"
            else -> "默认"
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHangingLogoChangeBinding {
        // Inflates with no parent and attachToRoot false, ignoring container.
        return DialogHangingLogoChangeBinding.inflate(inflater, null, false)
    }

    override fun onClick(v: View?) { }

    /**
     * Uses binding?., so a call made while binding is still null does nothing; it replaces any
     * handler set in initView.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        binding?.btnOk?.setOnClickListener {
            listener.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setConfirmListenerInternal(listener: () -> Unit) {
        this.confirmListener = listener
    }

    /**
     * Each missing key takes the same default as its field, so partial arguments still give
     * consistent values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            hangingId = bundle.getString("hanging_id", "GS0")
            oldHangingId = bundle.getString("old_hanging_id", "GS0")
            hangingName = bundle.getString("hanging_name", "默认")
            hangingEditionText = bundle.getString("hanging_edition_text", "")
        }
    }

    /**
     * Setters only fill the Bundle; nothing reaches the dialog until build() runs.
     */
    class Builder(private val context: AppCompatActivity) {
        private val bundle = Bundle()
        private var confirmListener: (() -> Unit)? = null

        fun setHangingId(hangingId: String) = apply {
            bundle.putString("hanging_id", hangingId)
        }

        fun setOldHangingId(oldHangingId: String) = apply {
            bundle.putString("old_hanging_id", oldHangingId)
        }

        fun setHangingName(hangingName: String) = apply {
            bundle.putString("hanging_name", hangingName)
        }

        fun setHangingEditionText(hangingEditionText: String) = apply {
            bundle.putString("hanging_edition_text", hangingEditionText)
        }

        fun setOnConfirmListener(listener: () -> Unit) = apply {
            this.confirmListener = listener
        }

        /**
         * Attaches the Bundle as arguments and passes on the confirm callback, if one was set,
         * before the dialog is shown.
         */
        fun build(): HangingLogoChangeDialog {
            return HangingLogoChangeDialog().apply {
                arguments = bundle
                this@Builder.confirmListener?.let { listener ->
                    setConfirmListenerInternal(listener)
                }
            }
        }

        /**
         * Commits with state loss allowed under the tag "hangingLogoChangeDialog", so the add goes
         * through even after the activity has saved its state.
         */
        fun show(): HangingLogoChangeDialog {
            val dialog = build()
            context.supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(dialog, "hangingLogoChangeDialog")
            }.commitAllowingStateLoss()
            return dialog
        }
    }
}

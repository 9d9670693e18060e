/*
 * A bottom-sheet dialog asks the user to confirm one hanging logo. It shows the logo's icon above
 * its name, plus an edition text, and runs a callback when the OK view is tapped. The Builder
 * writes the id, old id, name and edition text into a Bundle, which becomes the fragment's
 * arguments. The confirm lambda cannot go in a Bundle, so it goes straight onto the instance
 * through setConfirmListenerInternal. onCreate copies the arguments into fields, and initView
 * later binds those fields to the views, so the callback must be attached before the view is built
 * for initView to wire it.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogHangingLogoConfirmBinding
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

class HangingLogoConfirmDialog : ChatUIKitBaseSheetFragmentDialog<DialogHangingLogoConfirmBinding>(),
    View.OnClickListener {

    /**
     * Key passed to getLogoResource; it stays "GS0" when the arguments lack it.
     */
    private var hangingId: String = "GS0"
    private var oldHangingId: String = "GS0"
    private var hangingName: String = "默认"
    private var hangingEditionText: String = ""
    private var confirmListener: (() -> Unit)? = null

    override fun initView() {
        super.initView()

        binding?.apply {
            tv1?.text = hangingName
            // Drawable ids of 0 leave the start, end and bottom slots empty, so the logo appears
            // only above the name.
            tv1?.setCompoundDrawablesWithIntrinsicBounds(0, getLogoResource(hangingId), 0, 0)
            tv2?.text = hangingEditionText
            tvCancel?.setOnClickListener { dismissAllowingStateLoss() }
            // The OK click is wired only if a listener was stored before this runs; with none
            // stored, tvOk gets no listener here.
            confirmListener?.let { listener ->
                tvOk?.setOnClickListener {
                    listener.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Any id outside the six listed, such as "GS9", falls back to the same drawable as "GS0".
     */
    private fun getLogoResource(hangingId: String): Int {
        return when (hangingId) {
            "GS0" -> R.drawable.ic_gs
            "GS1" -> R.drawable.ic_gs1
            "GS2" -> R.drawable.ic_gs2
            "GS3" -> R.drawable.ic_gs3
            "GS4" -> R.drawable.ic_gs4
            "GS5" -> R.drawable.ic_gs5
            else -> R.drawable.ic_gs
        }
    }

    private fun getLogoName(hangingId: String): String {
        return when (hangingId) {
            "GS0" -> "默认"
            "GS1" -> "朕来了"
            "GS2" -> "打压"
            "GS3" -> "这是一个命令"
            "GS4" -> "骚扰一下"
            "GS5" -> "好运常在"
            else -> "默认"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every field keeps its initializer; with arguments, a missing key
        // yields the default passed here.
        arguments?.let {
            hangingId = it.getString(ARG_HANGING_ID, "GS0")
            oldHangingId = it.getString(ARG_OLD_HANGING_ID, "GS0")
            hangingName = it.getString(ARG_HANGING_NAME, "默认")
            hangingEditionText = it.getString(ARG_HANGING_EDITION_TEXT, "")
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogHangingLogoConfirmBinding {
        return DialogHangingLogoConfirmBinding.inflate(inflater, null, false)
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    companion object {
        private const val ARG_HANGING_ID = "hanging_id"
        private const val ARG_OLD_HANGING_ID = "old_hanging_id"
        private const val ARG_HANGING_NAME = "hanging_name"
        private const val ARG_HANGING_EDITION_TEXT = "hanging_edition_text"
    }

    class Builder(private val context: AppCompatActivity) {
        
        private val bundle: Bundle = Bundle()
        /**
         * Held in memory only, outside the arguments bundle, and handed to the fragment instance
         * in build.
         */
        private var confirmListener: (() -> Unit)? = null

        fun setHangingId(hangingId: String) = apply { bundle.putString(ARG_HANGING_ID, hangingId) }

        fun setOldHangingId(oldHangingId: String) =
            apply { bundle.putString(ARG_OLD_HANGING_ID, oldHangingId) }

        fun setHangingName(hangingName: String) =
            apply { bundle.putString(ARG_HANGING_NAME, hangingName) }

        fun setHangingEditionText(hangingEditionText: String) =
            apply { bundle.putString(ARG_HANGING_EDITION_TEXT, hangingEditionText) }

        fun setOnConfirmListener(listener: () -> Unit) = apply { 
            this.confirmListener = listener 
        }

        fun build(): HangingLogoConfirmDialog {
            val fragment = HangingLogoConfirmDialog()
            fragment.arguments = bundle
            // Stored before the fragment is returned, so it is already in place when initView
            // checks for it.
            confirmListener?.let { fragment.setConfirmListenerInternal(it) }
            return fragment
        }

        fun show(): HangingLogoConfirmDialog {
            val fragment = build()
            val transaction = context.supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // commitAllowingStateLoss does not throw after the activity has saved its state. The
            // commit runs asynchronously, so the returned fragment has no view yet.
            transaction.add(fragment, "hangingLogoConfirmDialog").commitAllowingStateLoss()
            return fragment
        }
    }

    /**
     * Rewires tvOk directly on the view; before the view exists, binding is null, the call does
     * nothing and the listener is not stored.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        binding?.tvOk?.setOnClickListener {
            listener()
            dismissAllowingStateLoss()
        }
    }

    // 用于Builder的初始化
    fun setConfirmListenerInternal(listener: () -> Unit) {
        this.confirmListener = listener
    }
}

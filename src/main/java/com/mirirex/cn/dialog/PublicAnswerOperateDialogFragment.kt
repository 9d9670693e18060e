/*
 * Shows a centered dialog that lets the user pick whether an answer is public (status 1) or secret
 * (status 2), and reports the pick when save is tapped. The Builder creates the fragment, copies
 * the listener and starting status into it, and commits it through the activity's fragment
 * manager. onStart sizes and dims the window. refreshStatusView copies publicStatus onto the two
 * checkboxes and labels, and onClick either changes the status and redraws or hands the status to
 * the listener and closes.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogPublicAnswerOperateBinding

class PublicAnswerOperateDialogFragment : EaseBaseDialogFragment<DialogPublicAnswerOperateBinding>(), View.OnClickListener {

    class Builder(private val context: Context) {
        private var listener: Listener? = null

        companion object {
            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): PublicAnswerOperateDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): PublicAnswerOperateDialogFragment {
            return PublicAnswerOperateDialogFragment()
        }

        /**
         * The listener and status are written straight into the new instance's fields, not into
         * fragment arguments, so a fragment the system recreates starts with no listener and
         * status 1. Any status other than 1 is shown as secret.
         */
        fun show(publicStatus: Int): PublicAnswerOperateDialogFragment {
            val dialog = build()
            dialog.listener = listener
            dialog.publicStatus = publicStatus
            // AppCompatActivity extends FragmentActivity, so both branches use the same manager,
            // and any other Context throws before anything is shown.
            val transaction = if (context is AppCompatActivity) {
                context.supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                context.supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Committing with state loss allowed lets show run after the activity has saved its
            // state without throwing. The dialog has no tag.
            dialog.showAllowingStateLoss(transaction, null)
            return dialog
        }
    }


    override fun getViewBinding(inflater: LayoutInflater): DialogPublicAnswerOperateBinding = DialogPublicAnswerOperateBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                gravity = Gravity.CENTER
                dimAmount = 0.7f
                // The width is the screen width minus the dp_80 dimension. For example, a 1080 px
                // screen with dp_80 resolving to 240 px gives an 840 px dialog.
                width = (resources.displayMetrics.widthPixels.toFloat() - resources.getDimension(R.dimen.dp_80)).toInt()
            }
        }
    }


    override fun initListener() {
        super.initListener()
        binding?.let {
            it.tvPublicAnswer.setOnClickListener(this)
            it.cbSelectPublicAnswer.setOnClickListener(this)
            it.tvSecretAnswer.setOnClickListener(this)
            it.cbSelectSecretAnswer.setOnClickListener(this)
            it.tvSave.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
        refreshStatusView()
    }

    private var listener: Listener? = null
    /**
     * Clicks only ever set 1 or 2, but refreshStatusView treats every value except 1 as secret.
     */
    private var publicStatus = 1

    /**
     * Exactly one option is checked and accent-colored at a time. If the binding is null, nothing
     * changes.
     */
    private fun refreshStatusView() {
        binding?.let {
            if (publicStatus == 1) {
                it.cbSelectPublicAnswer.isChecked = true
                it.cbSelectSecretAnswer.isChecked = false
                it.tvPublicAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                it.tvSecretAnswer.setTextColor(Color.parseColor("#898989"))
            } else {
                it.cbSelectPublicAnswer.isChecked = false
                it.cbSelectSecretAnswer.isChecked = true
                it.tvPublicAnswer.setTextColor(Color.parseColor("#898989"))
                it.tvSecretAnswer.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_public_answer, R.id.cb_select_public_answer -> {
                publicStatus = 1
                refreshStatusView()
            }
            R.id.tv_secret_answer, R.id.cb_select_secret_answer -> {
                publicStatus = 2
                refreshStatusView()
            }
            R.id.tv_save -> {
                // With no listener set, the choice is simply dropped, and the dialog closes either
                // way.
                listener?.confirm(publicStatus)
                dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    /**
     * Receives the final status, 1 or 2 when chosen here, or whatever value show was given if the
     * user saves without changing it.
     */
    interface Listener {
        fun confirm(publicStatus: Int)
    }
}

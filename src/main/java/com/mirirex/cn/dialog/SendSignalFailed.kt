/*
 * A bottom sheet offering three ways forward when a signal send fails: buy signals, open VIP or
 * open SVIP. Each button closes the sheet and opens a purchase dialog. The Builder creates the
 * fragment, gives it the conversation view model through a plain field, and adds it to the
 * activity's fragment manager. Only the buy-signals path reads that view model.
 */
package com.mirirex.cn.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogSendTimesFinishedBinding
import com.mirirex.cn.viewmodel.IConversationViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

class SendSignalFailed :
    ChatUIKitBaseSheetFragmentDialog<DialogSendTimesFinishedBinding>(), View.OnClickListener {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSendTimesFinishedBinding = DialogSendTimesFinishedBinding.inflate(layoutInflater, container, false)

    /**
     * Set by Builder.build. It is read only when the buy-signals button is tapped, and is then
     * passed on to PurchaseSignalDialog.
     */
    var viewModel: IConversationViewModel? =null

    override fun initListener() {
        super.initListener()
        binding?.run {
            btnBuySignals.setOnClickListener(this@SendSignalFailed)
            openVip.setOnClickListener(this@SendSignalFailed)
            openSvip.setOnClickListener(this@SendSignalFailed)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_buy_signals -> {
                // Each branch dismisses this sheet before showing the next dialog, so the two
                // never stack. dismissAllowingStateLoss avoids throwing if the activity state was
                // already saved.
                dismissAllowingStateLoss()
                PurchaseSignalDialog
                    .Builder(context as AppCompatActivity)
                    .setViewModel(viewModel!!)
                    .show()
            }
            R.id.open_vip -> {
                dismissAllowingStateLoss()
                VipPurchasingDialog
                    .Builder(context as AppCompatActivity)
                    .show()
            }

            R.id.open_svip -> {
                dismissAllowingStateLoss()
                // This is the same dialog as the VIP branch, switched to its SVIP variant.
                VipPurchasingDialog
                    .Builder(context as AppCompatActivity)
                    .setShowSVip(true)
                    .show()

            }
        }
    }

    open class Builder(private val context: AppCompatActivity) {
        private var viewModel: IConversationViewModel? =null
        fun setViewModel(viewModel: IConversationViewModel): Builder {
            this.viewModel = viewModel
            return this
        }

        /**
         * Subclasses can override this to supply a different instance, which build then
         * configures.
         */
        protected open fun getFragment(): SendSignalFailed {
            return SendSignalFailed()
        }

        fun build(): SendSignalFailed {
            val fragment = getFragment()
            fragment.viewModel = viewModel
            return fragment
        }

        fun show(): SendSignalFailed {
            val failed = build()
            context
                .supportFragmentManager
                .beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    add(failed, "SendSignalFailed")
                    // Committing with state loss allowed lets show run even after the activity
                    // saved its state. The cost is that the transaction may be lost.
                    commitAllowingStateLoss()
                }
            return failed
        }
    }
}

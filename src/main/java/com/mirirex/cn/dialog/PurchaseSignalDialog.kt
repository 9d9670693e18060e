/*
 * Shows a non-draggable bottom sheet where the user spends a BDG balance on one of two signal
 * packages. On creation it highlights the first package, then loads the signal info through the
 * view model and displays its signal count. Tapping a package moves the highlight and updates
 * selectIndex. The buy button scales the price and signal amount by selectIndex and calls
 * purchase, which checks the cached balance before asking the view model to exchange. The view
 * model is normally set through Builder; if it is null, both requests are skipped because of the
 * safe calls.
 */
package com.mirirex.cn.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.databinding.DialogPurchaseSignalsBinding
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.IConversationViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PurchaseSignalDialog : ChatUIKitBaseSheetFragmentDialog<DialogPurchaseSignalsBinding>(), View.OnClickListener {

    /**
     * Set by Builder.build before the fragment is shown; every network call goes through it.
     */
    var viewModel: IConversationViewModel? = null
    /**
     * Last value loaded by requestSignalInfo; purchase reads its bdgCount for the balance check.
     */
    var signalInfo: SignalInfoBean? = null
    /**
     * Either 1 or 2, so it can scale the package price and size directly in onClick.
     */
    private var selectIndex = 1

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogPurchaseSignalsBinding {
        return DialogPurchaseSignalsBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The call order makes package 1 the default selection before any data loads, so buying right
     * away uses package 1.
     */
    override fun initView() {
        super.initView()
        setTvView()
        selectItem1()
        requestSignalInfo()
    }

    // Tints the first 12 characters of the description text
    private fun setTvView() {
        val tvDesc: TextView = getBinding()!!.tvDesc
        val spanString = SpannableString(tvDesc.text)
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_5c5c5c_989898))
        // The span covers indices 0 to 12, so the text must have at least 12 characters.
        spanString.setSpan(colorSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding()!!.tvDesc.text = spanString
    }

    /**
     * A single onClick handles all three views, dispatching on the view id.
     */
    override fun initListener() {
        super.initListener()
        getBinding()?.run {
            purchaseItem1.setOnClickListener(this@PurchaseSignalDialog)
            purchaseItem2.setOnClickListener(this@PurchaseSignalDialog)
            buySignalNow.setOnClickListener(this@PurchaseSignalDialog)
        }
    }

    private fun requestSignalInfo() {
        // stateIn starts with null, and that first null is dropped by the let below, so only
        // loaded info is shown. Errors are printed and swallowed, which leaves the count text
        // unchanged.
        lifecycleScope.launch {
            viewModel?.getSignalInfo()?.catchChatException {
                it.printStackTrace()
            }?.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)?.collect {
                it?.let {
                    signalInfo = it
                    getBinding()?.signalNumText?.text = signalInfo?.signalCount.toString()
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.purchase_item_1 -> {
                selectItem1()
            }

            R.id.purchase_item_2 -> {
                selectItem2()
            }

            R.id.buy_signal_now -> {
                // Package 1 costs 30 BDG for 100 signals, package 2 doubles both
                purchase(selectIndex * 30, selectIndex * 100)
            }

            else -> {

            }
        }
    }

    /**
     * Deselects package 2 and accents package 1. selectItem2 mirrors this exactly, and the pair
     * must stay in sync.
     */
    private fun selectItem1() {
        getBinding()?.purchaseItem2?.isSelected = false
        getBinding()?.itemTitle2?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_000000_959595)
        )
        getBinding()?.itemPrice2?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_000000_959595)
        )
        getBinding()?.purchaseItem1?.isSelected = true
        getBinding()?.itemTitle1?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        )
        getBinding()?.itemPrice1?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        )
        selectIndex = 1
    }

    /**
     * Setting selectIndex to 2 makes the buy button send purchase(60, 200).
     */
    private fun selectItem2() {
        getBinding()?.purchaseItem1?.isSelected = false
        getBinding()?.itemTitle1?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_000000_959595)
        )
        getBinding()?.itemPrice1?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_000000_959595)
        )
        getBinding()?.purchaseItem2?.isSelected = true
        getBinding()?.itemTitle2?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        )
        getBinding()?.itemPrice2?.setTextColor(
            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        )
        selectIndex = 2
    }

    /**
     * Only acts when the activity tracked as current is a MainActivity; on any other activity the
     * loading indicator is silently skipped.
     */
    private fun showLoading() {
        (BDGApplication.instance.lifecycleCallbacks.current() as? MainActivity)?.showLoading(false)
    }

    private fun dismissLoading() {
        (BDGApplication.instance.lifecycleCallbacks.current() as? MainActivity)?.dismissLoading()
    }

    /**
     * If signalInfo has not loaded yet, the balance check is skipped and the exchange request is
     * sent anyway.
     */
    private fun purchase(BDGCount: Int, signalCount: Int) {
        signalInfo?.let {
            // For example, with a balance of 40 and package 2 selected, 40 < 60, so the sheet
            // closes and the BDG purchase dialog opens instead.
            if (it.bdgCount!! < BDGCount) {
                ToastUtils.showToast("巴达果数量不足，请充值")
                dismissAllowingStateLoss()
                PurchaseBDGDialog.Builder(context as AppCompatActivity).show()
                return
            }
        }
        // onStart and onCompletion bracket the request with the loading indicator. The indicator
        // is also hidden when the flow fails.
        lifecycleScope.launch {
            viewModel?.exchangeSignal(BDGCount, signalCount)?.onStart {
                showLoading()
            }?.onCompletion {
                dismissLoading()
            }?.catchChatException {
                it.printStackTrace()
            }?.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)?.collect {
                it?.let {
                    // A result of 200 counts as success. The app-wide event lets other screens
                    // refresh, and then the sheet closes. Any other code goes to HttpUtils for
                    // handling, and the sheet stays open.
                    if (it == 200) {
                        ToastUtils.showToast(R.string.purchase_signal_success)
                        BDGApplication.instance.sendEvent(MessageEvent("purchase_signal_success", null))
                        dismissAllowingStateLoss()
                    } else {
                        HttpUtils.checkResponseCode(it)
                    }
                }
            }
        }
    }

    /**
     * Keeps the sheet from being dismissed by dragging.
     */
    override fun isDraggable(): Boolean {
        return false
    }

    /**
     * Creates the dialog and adds it to the activity's fragment manager. Subclasses can override
     * getFragment to supply their own dialog instance.
     */
    open class Builder(private val context: AppCompatActivity) {
        private var viewModel: IConversationViewModel? = null

        /**
         * Copies the stored view model onto a new fragment each time, so repeated calls return
         * separate dialogs.
         */
        fun build(): PurchaseSignalDialog {
            val fragment = getFragment()
            fragment.viewModel = viewModel
            return fragment
        }

        fun setViewModel(viewModel: IConversationViewModel): PurchaseSignalDialog.Builder {
            this.viewModel = viewModel
            return this
        }

        protected open fun getFragment(): PurchaseSignalDialog {
            return PurchaseSignalDialog()
        }

        /**
         * The dialog is added under the tag "PurchaseSignalDialog" with a fade transition.
         * commitAllowingStateLoss lets this run even after the activity has saved its state.
         */
        fun show(): PurchaseSignalDialog {
            val dialog = build()
            val transaction =
                context.supportFragmentManager.beginTransaction()
            transaction
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(dialog, "PurchaseSignalDialog")
            transaction.commitAllowingStateLoss()
            return dialog
        }
    }

}

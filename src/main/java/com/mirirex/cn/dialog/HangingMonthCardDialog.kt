/*
 * A fixed-height, non-draggable bottom sheet offers a monthly card, and its purchase button starts
 * payment. The sheet shows either the current expiry date or the price. The Builder fills a Bundle
 * with price, expiry date and product id, onCreate reads it into fields, and initView picks the
 * layout state from them. A purchase tap opens PayChannelDialogFragment for the stored product id
 * and closes this sheet. A later payment success sends the "user_buy_month_card_success" event.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogHangingMonthCardBinding
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.common.extensions.dpToPx

/**
 * 月卡弹窗
 */
class HangingMonthCardDialog : ChatUIKitBaseSheetFragmentDialog<DialogHangingMonthCardBinding>(),
    View.OnClickListener {
    private var price: String = "¥ 28" // 默认价格
    private var expiryDate: String? = null
    /**
     * Set only through the Builder's setExpiryDate, which writes this flag together with the date.
     */
    private var isSubscribed = false // 传入的订阅状态

    private var selectVipItemId: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHangingMonthCardBinding {
        return DialogHangingMonthCardBinding.inflate(inflater, container, false)
    }

    /**
     * The peek height goes through dpToPx, which scales by screen density, e.g. 400 dp at density
     * 3 gives 1200 px. The views then switch between the subscribed and unsubscribed states.
     */
    override fun initView() {
        super.initView()
        // 设置弹出高度 400dp
        setPeekHeight(400.dpToPx(requireContext()))
        binding?.apply {
            purchaseButton.setOnClickListener(this@HangingMonthCardDialog)
            // Both conditions are needed: a subscribed flag with an empty date, as from
            // setExpiryDate(""), falls to the price branch.
            if (isSubscribed && expiryDate.isNullOrEmpty().not()) {
                // 已订阅 - 显示到期时间
                priceAndActivation.visibility = View.GONE
                tvExpiryDate.visibility = View.VISIBLE
                tvExpiryDate.text = expiryDate
                // The button keeps the price label even in the subscribed state.
                purchaseButton.setText("$price 立即开通")
            } else {
                // 未订阅 - 显示价格和按钮
                priceAndActivation.visibility = View.VISIBLE
                tvExpiryDate.visibility = View.GONE
                // 设置价格和按钮文本
                priceAndActivation.text = "$price 立即开通"
                purchaseButton.text = "$price 立即开通"
            }

        }
    }

    override fun onClick(v: View?) {
        // Only the purchase button is handled, and only when the context is an AppCompatActivity;
        // otherwise the tap does nothing.
        if (v?.id == R.id.purchase_button) {
            (context as? AppCompatActivity)?.let {
                // When the sheet comes from the Builder, build always sets arguments, so onCreate
                // has filled the product id with the given value or "hanging_monthly".
                PayChannelDialogFragment.Builder(it)
                    .setProductId(selectVipItemId!!)
                    .setPayFor("5")
                    .show().setOnPaySuccessListener(object :
                        PayChannelDialogFragment.OnPaySuccessListener {
                        override fun onPaySuccess() {
                            BDGApplication.instance.sendEvent("user_buy_month_card_success")
                            dismissAllowingStateLoss()
                        }

                    })
                // This sheet closes right after the payment dialog is shown; the success listener
                // above is attached to the payment dialog and runs later.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            price = it.getString("price", "¥ 28")
            expiryDate = it.getString("expiry_date")
            isSubscribed = it.getBoolean("is_subscribed", false)
            selectVipItemId = it.getString("product_id", "hanging_monthly")
        }
    }

    // 弹窗不支持拖动
    override fun isDraggable(): Boolean {
        return false
    }

    class Builder(private val context: FragmentActivity) {
        private val bundle = Bundle()

        fun setPrice(price: String): Builder {
            bundle.putString("price", price)
            return this
        }

        /**
         * The only setter that marks the user as subscribed.
         */
        fun setExpiryDate(expiryDate: String): Builder {
            bundle.putString("expiry_date", expiryDate)
            bundle.putBoolean("is_subscribed", true)
            return this
        }
        fun setProductId(productId: String): Builder {
            bundle.putString("product_id", productId)
            return this
        }
        fun build(): HangingMonthCardDialog {
            val dialog = HangingMonthCardDialog()
            dialog.arguments = bundle
            return dialog
        }

        fun show(): HangingMonthCardDialog {
            val dialog = build()
            val transaction = context.supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(dialog, "hangingMonthCardDialog").commitAllowingStateLoss()
            return dialog
        }
    }
}

/*
 * Shows a dialog where the user pays for one of several kinds of purchase by Alipay or WeChat. The
 * purchase kind is chosen by a payFor string carried in the fragment arguments. Builder writes the
 * product and order details into a Bundle, and initData copies them back into fields and creates
 * the view model. A click picks a view-model order flow by button and payFor, runs it in the
 * fragment's lifecycle scope behind a loading indicator, and hands each result to a collector
 * built around this fragment. wxPay and aliPay pass order data to EasyPay; on success they notify
 * the optional listener and close the dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.PayOrderBean
import com.mirirex.cn.databinding.DialogPayChannelBinding
import com.mirirex.cn.viewmodel.PayChannelViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.xgr.wechatpay.wxpay.WXPayInfoImpli
import com.xuexiang.xui.utils.XToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implements View.OnClickListener itself so both pay buttons share one onClick, which branches on
 * the clicked view's id.
 */
class PayChannelDialogFragment : EaseBaseDialogFragment<DialogPayChannelBinding>(),
    View.OnClickListener {

    /**
     * Created in initData and scoped to this fragment by ViewModelProvider(this); being lateinit,
     * reading it before initData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var model: PayChannelViewModel

    /**
     * This and the next four fields are read in initData from the arguments that Builder.build
     * fills straight after construction, so a recreated dialog gets them back.
     */
    private var mProductId = ""

    /**
     * Selects the order flow in onClick. "2", "3", "4" and "5" each have their own branch, and any
     * other value takes the VIP branch, including the Builder default "1" and an empty string.
     */
    private var mPayFor = ""

    /**
     * Sent only with the full-report orders, where payFor is "4".
     */
    private var mbti = ""

    /**
     * Sent only with the test orders, where payFor is "3", together with testOrder.
     */
    private var mbtiTestType = "";

    private var testOrder = ""

    interface OnPaySuccessListener {
        fun onPaySuccess()
    }

    /**
     * Set by a plain setter and never stored in the arguments, so it stays null on a dialog the
     * system recreates until it is set again; null simply skips the notification.
     */
    private var mOnPaySuccessListener: OnPaySuccessListener? = null

    /**
     * Keeps only the latest listener; success reads the field when payment finishes, so it must be
     * set before then.
     */
    fun setOnPaySuccessListener(listener: OnPaySuccessListener) {
        mOnPaySuccessListener = listener
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogPayChannelBinding {
        return DialogPayChannelBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            // Inside binding.run, this refers to the binding, so the qualified this is needed to
            // pass the fragment as the listener.
            aliPayBtn.setOnClickListener(this@PayChannelDialogFragment)
            wechatPayBtn.setOnClickListener(this@PayChannelDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        // Each order flow used by onClick comes from this view model, so clicks rely on this line
        // having run first.
        model = ViewModelProvider(this)[PayChannelViewModel::class.java]
        // With no arguments, or with a key missing, the fields keep or get an empty string; a
        // missing payFor therefore leads to the VIP branch.
        arguments?.run {
            mProductId = getString("productId", "")
            mPayFor = getString("payFor", "")
            mbti = getString("mbti", "")
            testOrder = getString("testOrder", "")
            mbtiTestType = getString("mbtiTestType", "")
        }
    }


    /**
     * 微信支付
     */
    fun wxPay(payOrder: PayOrderBean) {
        // Sends a WeChat pay request built from the server order through EasyPay with the hosting
        // activity; requireActivity throws IllegalStateException if the fragment is not attached
        // at this moment.
        EasyPay.pay(
            WXPay.getInstance(),
            requireActivity(),
            WXPayInfoImpli().apply {
                this.timestamp = payOrder.timeStamp
                this.sign = payOrder.sign
                this.prepayId = payOrder.prepayId
                this.partnerid = payOrder.partnerId
                this.appid = payOrder.appId
                this.nonceStr = payOrder.nonceStr
                // The order's packageName fills packageValue and partnerId fills partnerid; the
                // other fields map one to one.
                this.packageValue = payOrder.packageName
            },
            object : IPayCallback {
                // Notifies the listener before dismissing, so the listener runs while the dialog
                // is still added; dismissAllowingStateLoss lets the close go through even after
                // the activity has saved its state.
                override fun success() {
                    XToastUtils.toast("支付成功")
                    mOnPaySuccessListener?.onPaySuccess()
                    dismissAllowingStateLoss()
                }

                // Only a fixed toast is shown here; code and msg are not used, unlike in the
                // Alipay callback.
                override fun failed(code: Int, msg: String?) {
                    XToastUtils.toast("支付失败")
                }

                override fun cancel() {
                    XToastUtils.toast("支付取消")
                }
            }
        )
    }

    /**
     * 支付宝支付
     */
    fun aliPay(orderInfo: String) {
        // Takes the whole order as one string and passes it unchanged as orderInfo; AliPay is
        // created anew on each call, while WXPay comes from getInstance.
        EasyPay.pay(
            AliPay(),
            requireActivity(),
            AlipayInfoImpli().apply {
                this.orderInfo = orderInfo
            },
            object : IPayCallback {
                override fun success() {
                    XToastUtils.toast("支付成功")
                    mOnPaySuccessListener?.onPaySuccess()
                    dismissAllowingStateLoss()
                }

                override fun failed(code: Int, msg: String?) {
                    // The log line is written only when msg is non-null; the toast below is shown
                    // either way.
                    msg?.apply {
                        Log.e("aliPay:failed", "code:$code,msg:$msg")
                    }
                    XToastUtils.toast("支付失败")
                }

                override fun cancel() {
                    XToastUtils.toast("支付取消")
                }
            }
        )
    }

    /**
     * Logs at error level under the given tag with the throwable's message, which may be null, and
     * its stack trace.
     */
    private fun catchLog(tag: String, e: Throwable) {
        Log.e(tag, e.message, e)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ali_pay_btn -> {
                // For payFor "2" this Alipay branch sends 1 to createBDGPayOrder, and the WeChat
                // branch sends 2 for the same payFor.
                if (mPayFor == "2") {
                    //百大概支付宝支付
                    lifecycleScope.launch {
                        // onStart shows loading before the order request begins, and onCompletion
                        // hides it whether the flow ends normally, fails or is cancelled. Because
                        // onCompletion sits before catchChatException, loading is hidden before
                        // the error toast appears. The launched coroutine ends with the fragment's
                        // lifecycle.
                        model.createBDGPayOrder(mProductId, 1)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                // The error toast appears only when the throwable has a message,
                                // but catchLog always records it.
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("ali", it)
                            }
                            .collect(PayChannelOnClick4Collector(this@PayChannelDialogFragment))
                    }
                } else if (mPayFor == "3") {
                    // Mbti 支付宝支付
                    lifecycleScope.launch {
                        // Test orders send the product id, testOrder and mbtiTestType; the WeChat
                        // branch sends the same three values to createMBTITestWeChatOrder.
                        model.createMBTITestAliOrder(mProductId, testOrder, mbtiTestType)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("aliMbti", it)
                            }
                            .collect(PayChannelOnClick3Collector(this@PayChannelDialogFragment))
                    }
                } else if (mPayFor == "4") {
                    // Mbti 完整版 支付
                    lifecycleScope.launch {
                        // Full-report orders send only the product id and mbti; the WeChat branch
                        // does the same through createMBTIFullReportWeChatOrder.
                        model.createMBTIFullReportAliOrder(mProductId, mbti)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("aliMbtiFull", it)
                            }
                            .collect(PayChannelOnClick5Collector(this@PayChannelDialogFragment))
                    }
                } else if (mPayFor == "5") {
                    //月卡支付宝支付
                    lifecycleScope.launch {
                        // Month-card orders use one view-model call for both buttons, passing 1
                        // here and 2 in the WeChat branch, and send the results to different
                        // collectors.
                        model.requestCreateMonthCardOrder(mProductId, 1)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("aliMonthCard", it)
                            }
                            .collect(PayOrderAliCollector<PayOrderBean>(this@PayChannelDialogFragment))
                    }
                } else {
                    //vip支付宝支付
                    lifecycleScope.launch {
                        // The VIP Alipay flow goes to a collector typed on String, while the VIP
                        // WeChat flow goes to one typed on PayOrderBean; changing either
                        // view-model return type means changing the matching collector too.
                        model.createVipAliPayOrder(mProductId)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("aliVip", it)
                            }
                            .collect(PayStringAliCollector<String>(this@PayChannelDialogFragment))
                    }
                }
            }
            // Mirrors the Alipay branch one payFor value at a time, with its own view-model calls,
            // collectors and log tags.
            R.id.wechat_pay_btn -> {
                if (mPayFor == "2") {
                    //百大概微信支付
                    lifecycleScope.launch {
                        model.createBDGPayOrder(mProductId, 2)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("wechat", it)
                            }
                            .collect(PayChannelOnClick6Collector(this@PayChannelDialogFragment))
                    }
                } else if (mPayFor == "3") {
                    // mbti 微信支付
                    lifecycleScope.launch {
                        model.createMBTITestWeChatOrder(mProductId, testOrder, mbtiTestType)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("wechatMbti", it)
                            }
                            .collect(PayClick7Collector(this@PayChannelDialogFragment))
                    }
                } else if (mPayFor == "4") {
                    // mbti 完整版 微信支付
                    lifecycleScope.launch {
                        model.createMBTIFullReportWeChatOrder(mProductId, mbti)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("wechatMbtiFull", it)
                            }
                            .collect(PayClick8Collector(this@PayChannelDialogFragment))
                    }
                } else if (mPayFor == "5") {
                    //月卡微信支付
                    lifecycleScope.launch {
                        model.requestCreateMonthCardOrder(mProductId, 2)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("wechatMonthCard", it)
                            }
                            .collect(PayClick9Collector(this@PayChannelDialogFragment))
                    }
                } else {
                    //vip微信支付
                    lifecycleScope.launch {
                        model.createVipWeChatPayOrder(mProductId)
                            .onStart {
                                showLoading(true)
                            }
                            .onCompletion {
                                dismissLoading()
                            }
                            .catchChatException {
                                it.message?.apply {
                                    XToastUtils.error(this)
                                }
                                catchLog("wechatMonthCard", it)
                            }
                            .collect(PayOrderWxCollector<PayOrderBean>(this@PayChannelDialogFragment))
                    }
                }
            }
        }
    }

    /**
     * 建造者
     */
    open class Builder(private val context: AppCompatActivity) {

        private var productId = ""

        /**
         * A Builder with no setPayFor call yields "1", which onClick handles in its VIP branch.
         */
        private var payFor: String = "1"

        private var mbti = ""

        private var mbtiTestType = ""

        private var testOrder = ""

        /**
         * Each setter returns this Builder so calls can be chained; values never set stay empty
         * strings.
         */
        fun setProductId(productId: String): Builder {
            this.productId = productId
            return this
        }

        fun setPayFor(payFor: String): Builder {
            this.payFor = payFor
            return this
        }

        fun setMBTI(mbti: String): Builder {
            this.mbti = mbti
            return this
        }

        fun setMBTITestType(mbtiTestType: String): Builder {
            this.mbtiTestType = mbtiTestType
            return this
        }

        fun setMBTITestOrder(testOrder: String): Builder {
            this.testOrder = testOrder
            return this
        }

        /**
         * build
         */
        fun build(): PayChannelDialogFragment {
            // The dialog comes from getFragment, so a subclass can supply its own dialog type and
            // still have these arguments filled. All five keys are always written, even when
            // empty.
            val dialog: PayChannelDialogFragment = getFragment()
            dialog.arguments = Bundle().apply {
                putString("productId", productId)
                putString("payFor", payFor)
                putString("mbti", mbti)
                putString("testOrder", testOrder)
                putString("mbtiTestType", mbtiTestType)
            }
            return dialog
        }

        /**
         * The single point a Builder subclass overrides to change which dialog build and show
         * create.
         */
        protected open fun getFragment(): PayChannelDialogFragment {
            return PayChannelDialogFragment()
        }

        /**
         * 显示
         */
        fun show(): PayChannelDialogFragment {
            // build runs anew on each show, so every call adds a fresh dialog under the same tag.
            // commitAllowingStateLoss schedules the transaction rather than running it, so the
            // returned dialog is not attached yet when this returns, and the commit is not refused
            // after state has been saved.
            val dialog: PayChannelDialogFragment = build()
            val ft = context.supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.add(dialog, "PayChannelDialogFragment")
            ft.commitAllowingStateLoss()
            return dialog
        }
    }

}

/*
 * A non-draggable bottom sheet that shows the user's count, lists purchasable goods as selectable
 * rows and starts payment for the chosen one. initView fetches the view model, requests the count
 * and builds the protocol and feedback links. initData requests the goods list and listens for the
 * purchase-success event to close itself. Goods rows are built into goodsViewDict, and selection
 * is tracked in curPurchaseId, which the buy button reads to pick the product to pay for.
 */
package com.mirirex.cn.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.PurchaseBDGData
import com.mirirex.cn.databinding.DialogPurchaseBadaguoBinding
import com.mirirex.cn.databinding.PurchaseBdgItemBinding
import com.mirirex.cn.view.PurchaseBDGItem
import com.mirirex.cn.viewmodel.ConversationViewModel
import com.mirirex.cn.viewmodel.IConversationViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PurchaseBDGDialog : ChatUIKitBaseSheetFragmentDialog<DialogPurchaseBadaguoBinding>(), View.OnClickListener {

    /**
     * Set in initView; while it is null, both requests skip silently through the safe calls.
     */
    private var viewModel: IConversationViewModel? = null
    /**
     * Filled from the goods flow; loadGoodsList reads it to build the rows.
     */
    var goodsList = mutableListOf<PurchaseBDGData>()
    /**
     * Goods id to row view; selection changes go to every entry, and the buy click looks up
     * curPurchaseId here.
     */
    var goodsViewDict = mutableMapOf<Int, PurchaseBDGItem>()
    /**
     * Null until the first goods emission selects the first item or the user taps a row.
     */
    var curPurchaseId : Int? = null

    /**
     * Subclasses can override getFragment to supply another dialog instance; build and show both
     * go through it.
     */
    open class Builder(private val context: FragmentActivity) {

        fun build(): PurchaseBDGDialog {
            return getFragment()
        }

        protected open fun getFragment(): PurchaseBDGDialog {
            return PurchaseBDGDialog()
        }

        fun show(): PurchaseBDGDialog {
            val fragment = build()
            val ft: FragmentTransaction = context.supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.add(fragment, "PurchaseBDGDialog")
            // Lets the dialog be added even after the activity has saved its state, though the
            // transaction can then be lost on restore.
            ft.commitAllowingStateLoss()
            return fragment
        }
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPurchaseBadaguoBinding? {
        return DialogPurchaseBadaguoBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Scoped to this dialog, so the view model lives only as long as it does.
        viewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        requestSignalInfo()
        binding?.let {
        //充值协议
            val spannableString = SpannableString(requireContext().resources.getString(R.string.recharge_protocol))
            val protocolTitle = getString(R.string.recharge_protocol_title)
            // The span covers the first occurrence of the title inside the protocol sentence; for
            // a title at index 5 with length 4, it spans 5 to 9.
            spannableString.setSpan(ProtocolClickSpan(this, requireContext(), ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_808080_959595)), spannableString.indexOf(protocolTitle), spannableString.indexOf(protocolTitle) + protocolTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //意见反馈
            val feedback = getString(R.string.feedback)
            // Added to the same SpannableString, so both links live in one text view.
            spannableString.setSpan(FeedbackClickSpan(this, requireContext(), ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_808080_959595)), spannableString.indexOf(feedback), spannableString.indexOf(feedback) + feedback.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Needed so taps on the text reach the spans' onClick handlers.
            it.tvUserProtocol.movementMethod = LinkMovementMethod.getInstance()
            it.tvUserProtocol.setHintTextColor(requireContext().resources.getColor(R.color.transparent))
            it.tvUserProtocol.text = spannableString


            it.buyBdgNow.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
        requestGoodsList()
        // Registration is tied to the view lifecycle, so the listener stops with the view.
        ChatUIKitFlowBus.with<MessageEvent<*>>("user_buy_bdg_success").register(viewLifecycleOwner){
            this@PurchaseBDGDialog.dismissAllowingStateLoss()
        }
    }


    private fun requestGoodsList(){
        lifecycleScope.launch {
            // Errors are only printed, not shown to the user.
            viewModel?.getBDGGoodsList()?.catchChatException {
                it.printStackTrace()
            }?.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)?.collect{
                if(it != null){
                    goodsList.addAll(it)
                    loadGoodsList()
                    // Preselects the first item: every row receives its id to set its own state,
                    // and curPurchaseId matches it.
                    it.firstOrNull()?.id?.let{ id ->
                        goodsViewDict.map {
                            it.value.setSelected(id)
                            curPurchaseId = id
                        }
                    }

                }
            }
        }
    }

    private fun requestSignalInfo(){
        lifecycleScope.launch {
            viewModel?.getSignalInfo()?.catchChatException {
                it.printStackTrace()
            }?.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)?.collect{
                if(it != null){
                    // A null count passes null to setText, which leaves the text empty.
                    binding?.signalNumText?.setText(it.bdgCount?.toString())
                }
            }
        }
    }

    //加载商品列表
    fun loadGoodsList(){
        // One listener for all rows: a tapped row's id goes to every row, and each decides whether
        // it is selected, and curPurchaseId records it.
        val listener = object : PurchaseBDGItem.OnSelectPurchaseItem{
            override fun OnClick(id: Int) {
                goodsViewDict.map {
                    it.value.setSelected(id)
                    curPurchaseId = id
                }

            }
        }

        goodsList.map {
            // Inflated without a parent, then added to the list container.
            val binding = PurchaseBdgItemBinding.inflate(layoutInflater)
            val view = PurchaseBDGItem(binding, requireContext())
            view.initView(it)
            view.listener = listener
            this.binding?.bdgGoodsList?.addView(binding.root)
            // A duplicate id replaces the earlier view in the map, but both rows stay in the
            // layout.
            goodsViewDict = goodsViewDict.apply { put(it.id, view) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buy_bdg_now -> {
                (context as? AppCompatActivity)?.apply {
                    // The !! throws if no row matches curPurchaseId, for example when nothing has
                    // loaded yet.
                    PayChannelDialogFragment.Builder(this)
                        .setProductId(goodsViewDict[curPurchaseId]!!.getProductId()).setPayFor("2")
                        .show()
                        .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                            override fun onPaySuccess() {
                                // Broadcasts the success event by name for other listeners, then
                                // closes this dialog directly.
                                BDGApplication.getInstance().sendEvent("user_buy_bdg_success")
                                dismissAllowingStateLoss()
                            }
                        })
                }
            }
        }
    }

}

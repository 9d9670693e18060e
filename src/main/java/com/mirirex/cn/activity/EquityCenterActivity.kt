/*
 * Shows the signed-in user's equity center: membership status, three asset counts, and the monthly
 * hanging subscription with its order count. initData creates the view model, starts the asset and
 * benefits queries, and fills the VIP label from stored preferences. initListener subscribes to
 * bus events that rerun one of these queries or update a single label. userInterests is filled by
 * the benefits query and read by both updateHangingInfo and the hanging dialog. Taps open purchase
 * dialogs or other activities.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.UserInterestsBean
import com.mirirex.cn.databinding.ActivityEquityCenterBinding
import com.mirirex.cn.dialog.HangingMonthCardDialog
import com.mirirex.cn.dialog.PurchaseBDGDialog
import com.mirirex.cn.dialog.PurchaseSignalDialog
import com.mirirex.cn.dialog.VipPurchasingDialog
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.ConversationViewModel
import com.mirirex.cn.viewmodel.EquityCenterViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EquityCenterActivity : BaseInitActivity<ActivityEquityCenterBinding>(), View.OnClickListener {

    /**
     * Set only by updateVipView and passed to the membership dialog so it can open on the SVIP
     * option.
     */
    private var isSVIP = false

    private lateinit var model: EquityCenterViewModel
    /**
     * Stays null until the benefits query returns a non-null result; until then the hanging views
     * and dialog do nothing.
     */
    internal var userInterests: UserInterestsBean? = null
    /**
     * Each query keeps its job so that running it again cancels the previous collection instead of
     * adding a second one.
     */
    private var queryDataJob: Job? = null
    private var queryUserInterestsJob: Job? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, EquityCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityEquityCenterBinding {
        return ActivityEquityCenterBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    override fun initData() {
        super.initData()
        // Must be assigned before the two queries below, because they read the lateinit model.
        model = ViewModelProvider(this)[EquityCenterViewModel::class.java]
        queryData()
        queryUserInterests()
        // Reads stored preferences synchronously, so the label is filled before either query
        // returns.
        updateVipView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.backIcon.setOnClickListener(this)
        binding.layoutMemeberCenter.setOnClickListener(this)
        binding.layoutBadaguo.setOnClickListener(this)
        binding.layoutEnhancementSignal.setOnClickListener(this)
        binding.layoutSignalPacket.setOnClickListener(this)
        binding.layoutDecorationVip.setOnClickListener(this)
        binding.layoutDecorationOrder.setOnClickListener(this)

    }

    override fun initListener() {
        super.initListener()
        // 监听购买BDG是否成功
        ChatUIKitFlowBus.with<Any>("user_buy_bdg_success")
            .register(this) {
                // 重新查询用户财产，更新数据
                queryData()
            }

        // 监听购买月卡是否成功
        ChatUIKitFlowBus.with<Any>("user_buy_month_card_success")
            .register(this) {
                // 重新查询数据
                queryUserInterests()
            }

        // 监听获取到vip信息
        ChatUIKitFlowBus.with<Any>("get_vip_info_success")
            .register(this) {
                updateVipView()
            }

        // 监听购买信号包是否成功
        ChatUIKitFlowBus.with<Any>("purchase_signal_success")
            .register(this) {
                // 重新查询用户财产，更新数据
                queryData()
            }

        // 监听删除信号增强是否成功
        ChatUIKitFlowBus.with<com.mirirex.cn.bean.MessageEvent<*>>("delete_enhance_signal_success")
            .register(this) {
                // The event payload becomes the new enhancement count directly, with no refetch of
                // the user's assets.
                it.data?.let { data ->
                    binding.enhancementSignalValue.text = (data as Int).toString()
                }
            }
    }

    /**
     * 更新VIP会员信息显示
     */
    private fun updateVipView() {
        // Resetting first keeps a user who lost SVIP from still opening the dialog on the SVIP
        // option.
        isSVIP = false
        val vipInfo = CurrentUserPreferences.getVipInfo()
        if (vipInfo != null) {
            // SVIP is checked before VIP, so a user with svip=1 and vip=1 sees svipEndTime.
            if (1 == vipInfo.svip) {
                isSVIP = true
                binding.activateNow.text = getString(R.string.term_expired_date_format, vipInfo.svipEndTime)
            } else if (1 == vipInfo.vip) {
                binding.activateNow.text =
                    getString(R.string.term_expired_date_format, vipInfo.vipEndTime)
            } else {
                binding.activateNow.text = getString(R.string.equity_center_item_activate_now)
            }
        } else {
            binding.activateNow.text = getString(R.string.equity_center_item_activate_now)
        }
    }

    // 查询用户财产
    private fun queryData() {
        // Bus events can call this repeatedly, for example after each BDG or signal purchase.
        queryDataJob?.cancel()
        queryDataJob = lifecycleScope.launch {
            // The loading indicator is shown when collection starts and dismissed when the flow
            // completes, which includes completing with an error.
            model.getUserProperty().onStart {
                showLoading(false)
            }.onCompletion {
                dismissLoading()
            }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    // This skips the initial null. A result with signal=3, enhanceCount=0 and
                    // signalValue=12 shows 3, 0 and 12 in the three labels.
                    if (it != null) {
                        binding.badaguoValue.text = it.signal.toString()
                        binding.enhancementSignalValue.text = it.enhanceCount.toString()
                        binding.signalPacketValue.text = it.signalValue.toString()
                    }
                }
        }
    }

    /**
     * 查询用户权益
     */
    private fun queryUserInterests() {
        queryUserInterestsJob?.cancel()
        queryUserInterestsJob = lifecycleScope.launch {
            model.getUserInterests()
                .onStart {

                }
                .onCompletion {

                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    // Only non-null results replace userInterests, so an earlier value stays if a
                    // later emission is null.
                    if (it != null) {
                        userInterests = it
                        updateHangingInfo()
                    }
                }
        }
    }

    /**
     * This is internal rather than private, so it can be called from outside this class to redraw
     * the hanging views from the current userInterests.
     */
    internal fun updateHangingInfo() {
        userInterests?.let {
            // buyNow is nullable in the binding, so when that view is absent only the order count
            // below is updated.
            binding.buyNow?.let { view ->
                if (it.hanging == 1 && it.hangingEndTime.isNotEmpty()) {
                    view.text = it.hangingEndTime + " 到期"
                } else {
                    view.text = "立即开通"
                }
            }

            binding.orderNumber.text = it.userHangingNum.toString()

        }
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        // Ids that match no branch are ignored.
        when {
            id == R.id.back_icon -> finish()
            id == R.id.layout_decoration_vip -> {
                // 显示包月悬挂弹窗
                showHangingMonthCardDialog()
            }

            id == R.id.layout_memeber_center -> VipPurchasingDialog.Builder(this).setShowSVip(isSVIP).show()
            id == R.id.layout_badaguo -> PurchaseBDGDialog.Builder(this).show()
            id == R.id.layout_enhancement_signal -> EnhanceSignalListActivity.start(this)
            id == R.id.layout_decoration_order -> HangingOrderListActivity.start(this)
            id == R.id.layout_signal_packet -> {
                // ViewModelProvider scoped to this activity returns the same ConversationViewModel
                // on every tap.
                val model = ViewModelProvider(this)[ConversationViewModel::class.java]
                val builder = PurchaseSignalDialog.Builder(this)
                builder.setViewModel(model).show()
            }

        }
    }

    /**
     * 显示包月悬挂弹窗
     */
    fun showHangingMonthCardDialog() {
        // Does nothing until the benefits query has loaded userInterests.
        userInterests?.let { hanging ->
            val price = "¥ " + hanging.amount
            // This uses the same active test as updateHangingInfo, so the dialog gets an expiry
            // date exactly when the label shows one.
            if (hanging.hanging == 1 && hanging.hangingEndTime.isNotEmpty()) {
                HangingMonthCardDialog.Builder(this)
                    .setPrice(price)
                    .setProductId(hanging.productId)
                    .setExpiryDate(hanging.hangingEndTime)
                    .show()
            } else {
                HangingMonthCardDialog.Builder(this)
                    .setPrice(price)
                    .setProductId(hanging.productId)
                    .show()
            }
        }
    }
}

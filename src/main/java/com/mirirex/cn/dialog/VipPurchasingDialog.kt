/*
 * Shows a bottom-anchored dialog fragment where the user compares and buys VIP and SVIP
 * memberships. On view creation it reads its launch arguments, subscribes to
 * ConversationNewViewModel and requests the user's VIP data. Everything else waits for that
 * response: the observer stores vipInfo, then runs setViewBtn, initClick and setView in that
 * order. setView fills two parallel halves, one per tier, each with an intro banner or a benefits
 * list, a row of selectable price items, an account header and a shared protocol notice. Purchase
 * taps hand the selected product id to PayChannelDialogFragment, and Builder packs the launch
 * arguments and adds the dialog.
 */
package com.mirirex.cn.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.adapters.VipContentAdapter
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.VipIntroduceBean
import com.mirirex.cn.databinding.DialogVipFeatureBinding
import com.mirirex.cn.databinding.VipPurchaseItemBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.PurchaseDataHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.view.VipPurchaseMenuItem
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import com.hyphenate.easeui.bean.VipInfoBean
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.hyphenate.easeui.bean.AppUserInfo

import org.json.JSONObject

/**
 * Acts as the click listener for the tier buttons and both purchase buttons; onClick tells them
 * apart by view id.
 */
class VipPurchasingDialog : EaseBaseDialogFragment<DialogVipFeatureBinding>(), View.OnClickListener {

    /**
     * Purchase id of the selected VIP price item. setView seeds it with the first item, later taps
     * replace it, and the purchasing_vip branch passes it on as the product id.
     */
    private var selectVipItemId: String? = null

    /**
     * Purchase id of the selected SVIP price item, kept the same way as the VIP one and passed on
     * by the purchasing_svip branch.
     */
    private var selectSVipItemId: String? = null

    /**
     * Page the VIP intro banner opens at. It comes from the vipEntertype argument, is 0 when that
     * argument is absent, and is applied in setView through setCurrentItem.
     */
    private var vipBannerCurrent: Int = 0

    /**
     * Page the SVIP intro banner opens at, from the SvipEntertype argument, 0 when absent.
     */
    private var svipBannerCurrent: Int = 0

    /**
     * When true, setView and both intro builders use the short two-benefit set. That set quotes
     * the unlock counts stored in CurrentUserPreferences rather than the figures in vipInfo.
     */
    private var isFirstVersion = false

    /**
     * Read from the ShowSVIP argument, false when absent, and passed negated to showSVIP at the
     * end of setView.
     */
    private var showSVip: Boolean = false

    private lateinit var conversationNewViewModel: ConversationNewViewModel

    /**
     * Null until the first vip data event arrives. setViewBtn, the listeners from initClick,
     * setView and both intro builders dereference it with !!, so they may run only after that
     * event.
     */
    private var vipInfo: VipInfoBean? = null

    /**
     * Snapshot of the current user, taken when the vip data arrives. Only its nickname and header
     * feed the two account headers.
     */
    private var appUser: AppUserInfo? = null

    /**
     * One entry per VIP price menu, in the same order as the views added to vipMenuContainer. The
     * VIP selection listener walks this list to clear the other selections.
     */
    private val vipMenuItems = mutableListOf<VipPurchaseMenuItem>()

    /**
     * The SVIP counterpart of vipMenuItems, mirroring the children of svipMenuContainer.
     */
    private val svipMenuItems = mutableListOf<VipPurchaseMenuItem>()

    override fun getViewBinding(inflater: LayoutInflater): DialogVipFeatureBinding {
        return DialogVipFeatureBinding.inflate(inflater)
    }

    /**
     * Styles the dialog window once it exists. The background becomes transparent so only the
     * layout's own drawing shows, the window is pinned to the bottom, the content behind it is
     * dimmed at 0.7, and the width is set to the full screen width. When there is no dialog or no
     * window, all styling is skipped.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val wl: WindowManager.LayoutParams = dialog.window!!.attributes
                wl.gravity = Gravity.BOTTOM //显示的位置 底部,默认是显示在屏幕中央的
                wl.dimAmount = 0.7f
                wl.width = resources.displayMetrics.widthPixels
                window.attributes = wl
            }
        }
    }

    /**
     * The observer is registered before getData so the response is not missed. The arguments are
     * read here synchronously, before any response can reach setView, which needs the banner
     * positions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        conversationNewViewModel =
            ViewModelProvider(this).get(ConversationNewViewModel::class.java)
        initObserver()

        arguments?.let {

            vipBannerCurrent = it.getInt("vipEntertype", 0)
            svipBannerCurrent = it.getInt("SvipEntertype", 0)
            showSVip = it.getBoolean("ShowSVIP")
        }

        getData()
    }

    /**
     * Sends an empty JSON object as the request body; the result comes back through
     * vipDataObserver.
     */
    private fun getData() {
        val json = JSONObject()
        conversationNewViewModel.getUserVipData(NetUtil.getObject(json))
    }

    /**
     * Attaches the two logo-toggle listeners. The initObserver handler calls it only after vipInfo
     * is set, because every tap reads vipInfo.
     */
    private fun initClick() {
        binding!!.btnVipStatus.setOnClickListener {
            //1 vip 2 svip
            val json = JSONObject()
            // The request asks for the opposite of the current flag: 1 becomes "0" and any other
            // value becomes "1". The trailing 1 is the code the changeStatus observer matches in
            // order to flip the VIP flag locally.
            val status = if (vipInfo!!.is_vip_logo_status == 1){
                0
            }else{
                1
            }
            json.put("key", "is_vip_logo_status")
            json.put("value", status.toString())
            conversationNewViewModel.changeVipOrSvipStatus(NetUtil.getObject(json), 1)
        }

        binding!!.btnSvipChangeStstus.setOnClickListener {
            //1 vip 2 svip
            val json = JSONObject()
            // Same toggle for the SVIP logo flag, under its own key and tagged with code 2.
            val status = if (vipInfo!!.is_svip_logo_status == 1){
                0
            }else{
                1
            }
            json.put("key", "is_svip_logo_status")
            json.put("value", status.toString())
            conversationNewViewModel.changeVipOrSvipStatus(NetUtil.getObject(json), 2)
        }
    }

    private fun initObserver() {
        // Only non-null content from getContentIfNotHandled is processed. vipInfo and appUser are
        // stored first because every following call reads them. The data is then saved to
        // CurrentUserPreferences and the get_vip_info_success event is sent through BDGApplication
        // before the views are built.
        conversationNewViewModel.vipDataObserver.observe(this) {
            it.getContentIfNotHandled()?.let { vipData ->
                appUser = EaseChatHelper.getInstance().currentUser
                vipInfo = vipData
                setViewBtn()
                CurrentUserPreferences.saveVipInfo(vipData)
                BDGApplication.getInstance().sendEvent("get_vip_info_success")
                initClick()
                setView()
            }
        }

        // Mirrors a status change into vipInfo without fetching again. Code 1 flips
        // is_vip_logo_status, code 2 flips is_svip_logo_status, and any other code is ignored. The
        // flip follows the same rule as initClick. Example: with the flag at 1, a tap sends "0",
        // code 1 arrives, the flag becomes 0 and setViewBtn loads the _not icon.
        conversationNewViewModel.changeStatus.observe(this) {
            if(it == 1){
                if(vipInfo!!.is_vip_logo_status == 1){
                    vipInfo!!.is_vip_logo_status = 0
                }else{
                    vipInfo!!.is_vip_logo_status = 1
                }
                setViewBtn()
            }else if(it == 2){
                if(vipInfo!!.is_svip_logo_status == 1){
                    vipInfo!!.is_svip_logo_status = 0
                }else{
                    vipInfo!!.is_svip_logo_status = 1
                }
                setViewBtn()
            }
        }
    }

    /**
     * Shows the VIP logo toggle and its label only when vipInfo.vip is 1, picking the selected or
     * unselected icon from is_vip_logo_status. In any other case both views are set to GONE, so
     * they take no space.
     */
    private fun setViewBtn() {
        if (vipInfo!!.vip == 1) {
            binding!!.btnVipStatus.visibility = View.VISIBLE
            binding!!.tvVip.visibility = View.VISIBLE
            if (vipInfo!!.is_vip_logo_status == 1) {
                binding!!.btnVipStatus.load(R.drawable.ic_buy_vip_status_sel)
            } else {
                binding!!.btnVipStatus.load(R.drawable.ic_buy_vip_status_sel_not)
            }
        } else {
            binding!!.btnVipStatus.visibility = View.GONE
            binding!!.tvVip.visibility = View.GONE
        }

        if (vipInfo!!.vip == 1) {
            binding!!.btnSvipChangeStstus.visibility = View.VISIBLE
            binding!!.tvSvip.visibility = View.VISIBLE
            // The SVIP toggle icon follows is_svip_logo_status in the same way.
            if (vipInfo!!.is_svip_logo_status == 1) {
                binding!!.btnSvipChangeStstus.load(R.drawable.ic_buy_svip_status_sel)
            } else {
                binding!!.btnSvipChangeStstus.load(R.drawable.ic_buy_svip_status_sel_not)
            }
        } else {
            binding!!.btnSvipChangeStstus.visibility = View.GONE
            binding!!.tvSvip.visibility = View.GONE
        }
    }

    /**
     * Builds the whole purchase content from vipInfo, appUser and the menus held by
     * PurchaseDataHelper, then reveals it by hiding the loading overlay.
     */
    private fun setView() {
        // The SVIP intro banner does not react to swipes. Its page is set only through
        // setCurrentItem below.
        binding!!.svipIntroduceBanner.setUserInputEnabled(false)

        setBottomView()
        binding?.apply {

            vipButton.setOnClickListener(this@VipPurchasingDialog)
            svipButton.setOnClickListener(this@VipPurchasingDialog)
            purchasingVip.setOnClickListener(this@VipPurchasingDialog)
            purchasingSvip.setOnClickListener(this@VipPurchasingDialog)
            // Each banner gets the fragment as its lifecycle observer, a list copy of its intro
            // array, the start page taken from the arguments and its own indicator view.
            vipIntroduceBanner.addBannerLifecycleObserver(this@VipPurchasingDialog)
                .setAdapter(VipContentAdapter(initVipIntroduces().toList()))
                .setCurrentItem(vipBannerCurrent).apply {
                    setIndicator(binding?.vipIndicator, false)
                }

            svipIntroduceBanner.addBannerLifecycleObserver(this@VipPurchasingDialog)
                .setAdapter(VipContentAdapter(initSVipIntroduces().toList()))
                .setCurrentItem(svipBannerCurrent).apply {
                    setIndicator(binding?.svipIndicator, false)
                }
        }

        // Keeps the VIP choice single. On a tap, every VIP item whose purchaseId differs from the
        // tapped id is deselected, and that id becomes the product to buy. Items sharing the
        // tapped id are left as they are.
        val vipSelectListener = object : VipPurchaseMenuItem.OnSelectPurchaseItem {
            override fun OnClick(id: String) {
                vipMenuItems.forEach {
                    if (it.purchaseId != id) {
                        it.deSelect()
                    }
                }

                selectVipItemId = id
            }
        }

        // Same single-choice rule for the SVIP items. The VIP and SVIP lists never affect each
        // other.
        val svipSelectListener = object : VipPurchaseMenuItem.OnSelectPurchaseItem {
            override fun OnClick(id: String) {
                svipMenuItems.forEach {
                    if (it.purchaseId != id) {
                        it.deSelect()
                    }
                }

                selectSVipItemId = id
            }
        }

        //VIP购买按钮
        PurchaseDataHelper.getInstance().getVipData()?.menus?.forEach {

            val itemBinding = VipPurchaseItemBinding.inflate(layoutInflater)

            val item = VipPurchaseMenuItem(itemBinding,requireContext())
            item.initView(it, false)
            item.listener = vipSelectListener
            vipMenuItems.add(item)
            binding?.vipMenuContainer?.addView(itemBinding.root)
        }

        //SVIP购买按钮
        PurchaseDataHelper.getInstance().getSVipData()?.menus?.forEach {

            val itemBinding = VipPurchaseItemBinding.inflate(layoutInflater)

            val item = VipPurchaseMenuItem(itemBinding,requireContext())
            item.initView(it, true)
            item.listener = svipSelectListener
            svipMenuItems.add(item)
            binding?.svipMenuContainer?.addView(itemBinding.root)
        }

        // The short variant hides all but two benefit rows per tier. It fills those two rows from
        // string resources and from the unlock counts in CurrentUserPreferences.
        if(isFirstVersion){
            //VIP功能介绍
            binding?.vipBenifit1?.visibility = View.GONE
            binding?.vipBenifit2?.visibility = View.GONE
            binding?.vipBenifit3?.visibility = View.GONE
            binding?.vipBenifit4?.visibility = View.GONE
            binding?.vipBenifit7?.visibility = View.GONE
            binding?.vipBenifit8?.visibility = View.GONE
            binding?.vipBenifit5?.text = getString(R.string.vip_benifit_first_1)
            binding?.vipBenifit6?.text = getString(R.string.vip_benifit_first_2)
            // formatText searches the text the view currently holds, so it has to run after that
            // text is set.
            formatText(binding?.vipBenifit5, arrayOf(getString(R.string.phr_format,CurrentUserPreferences.getVipUnlockNum())),false)
            formatText(binding?.vipBenifit6, arrayOf("免广告"),false)

            //SVIP功能介绍
            binding?.svipBenifit1?.visibility = View.GONE
            binding?.svipBenifit2?.visibility = View.GONE
            binding?.svipBenifit3?.visibility = View.GONE
            binding?.svipBenifit4?.visibility = View.GONE
            binding?.svipBenifit5?.visibility = View.GONE
            binding?.svipBenifit6?.visibility = View.GONE
            binding?.svipBenifit9?.visibility = View.GONE
            binding?.svipBenifit10?.visibility = View.GONE
            binding?.svipBenifit11?.visibility = View.GONE
            binding?.svipBenifit12?.visibility = View.GONE
            binding?.svipBenifit7?.text = getString(R.string.svip_benifit_first_1)
            binding?.svipBenifit8?.text = getString(R.string.svip_benifit_first_2)
            formatText(binding?.svipBenifit7, arrayOf(getString(R.string.phr_format,CurrentUserPreferences.getSVipUnlockNum())),true)
            formatText(binding?.svipBenifit8, arrayOf("免广告"),true)
        }else{
            //VIP功能介绍
            binding?.vipBenifit1?.visibility = View.VISIBLE
            binding?.vipBenifit2?.visibility = View.VISIBLE
            binding?.vipBenifit3?.visibility = View.VISIBLE
            binding?.vipBenifit4?.visibility = View.VISIBLE
            // Several full-variant rows splice a vipInfo figure between resource strings. Each
            // highlight phrase is the figure plus the unit string that follows it, so the phrase
            // is an exact substring of the row. Example: a vipUserPutNoteNum of "5" gives the
            // phrase "5" + vip_benifit1_1, found where that 5 sits in the row.
            binding?.vipBenifit1?.text =
                getString(R.string.vip_benifit1) + vipInfo!!.vipUserPutNoteNum + getString(R.string.vip_benifit1_1) + getString(R.string.vip_benifit1_2) + vipInfo!!.vipUserSmokeNoteNum + getString(
                    R.string.vip_benifit1_3
                )
            binding?.vipBenifit2?.text =
                getString(R.string.vip_benifit2) + vipInfo!!.vipbexposure + getString(R.string.vip_benifit2_1) + getString(
                    R.string.vip_benifit2_2
                )
            binding?.vipBenifit3?.text = getString(R.string.vip_benifit3)
            binding?.vipBenifit4?.text = getString(R.string.vip_benifit4)
            binding?.vipBenifit5?.text = getString(R.string.vip_benifit5)
            binding?.vipBenifit6?.text =
                getString(R.string.vip_benifit6) + vipInfo!!.vip_post_chat_num + getString(R.string.vip_benifit6_1)
            binding?.vipBenifit7?.text = getString(R.string.vip_benifit7)
            binding?.vipBenifit8?.text =
                getString(R.string.vip_benifit8) + vipInfo!!.vip_unlock + getString(R.string.vip_benifit8_1) + getString(
                    R.string.vip_benifit8_2
                )

            // Row 1 carries two highlighted phrases, both of them counts followed by their units.
            formatText(
                binding?.vipBenifit1, arrayOf(
                    vipInfo!!.vipUserPutNoteNum + getString(R.string.vip_benifit1_1),
                    vipInfo!!.vipUserSmokeNoteNum + getString(R.string.vip_benifit1_3)
                ),false
            )
            formatText(
                binding?.vipBenifit2, arrayOf(vipInfo!!.vipbexposure + getString(R.string.vip_benifit2_1)),false
            )
            formatText(binding?.vipBenifit3, arrayOf("高级筛选"),false)
            formatText(binding?.vipBenifit4, arrayOf("突破回复上限"),false)
            formatText(
                binding?.vipBenifit5, arrayOf("优先回复"),false
            )
            formatText(
                binding?.vipBenifit6,
                arrayOf(vipInfo!!.vip_post_chat_num + getString(R.string.vip_benifit6_1)),
                    false
            )
            formatText(binding?.vipBenifit7, arrayOf("VIP标识"),false)
            formatText(
                binding?.vipBenifit8,
                arrayOf(vipInfo!!.vip_unlock + getString(R.string.vip_benifit8_1)),
                    false
            )

            //SVIP功能介绍
            binding?.svipBenifit1?.visibility = View.VISIBLE
            binding?.svipBenifit2?.visibility = View.VISIBLE
            binding?.svipBenifit3?.visibility = View.VISIBLE
            binding?.svipBenifit4?.visibility = View.VISIBLE
            binding?.svipBenifit5?.visibility = View.VISIBLE
            binding?.svipBenifit6?.visibility = View.VISIBLE
            binding?.svipBenifit1?.text = getString(R.string.svip_benifit1)
            binding?.svipBenifit2?.text = getString(R.string.svip_benifit2)
            binding?.svipBenifit3?.text =
                getString(R.string.svip_benifit3) + vipInfo!!.svip_radar_time + getString(R.string.svip_benifit3_1) + getString(
                    R.string.svip_benifit3_2
                )
            binding?.svipBenifit4?.text =
                getString(R.string.svip_benifit4) + vipInfo!!.svipbexposure + getString(R.string.svip_benifit4_1) + getString(
                    R.string.svip_benifit4_2
                )
            binding?.svipBenifit5?.text = getString(R.string.svip_benifit5)
            binding?.svipBenifit6?.text = getString(R.string.svip_benifit6)
            binding?.svipBenifit7?.text = getString(R.string.svip_benifit7)
            binding?.svipBenifit8?.text = getString(R.string.svip_benifit8)
            binding?.svipBenifit9?.text =
                getString(R.string.svip_benifit9) + vipInfo!!.svip_post_chat_num + getString(R.string.svip_benifit9_1)
            binding?.svipBenifit10?.text = getString(R.string.svip_benifit10)
            binding?.svipBenifit11?.text = getString(R.string.svip_benifit11)
            binding?.svipBenifit12?.text = getString(R.string.svip_benifit12)
            // The SVIP rows pass true, so formatText colours them with svip_highlight instead of
            // vip_highlight.
            formatText(binding?.svipBenifit1, arrayOf("无限次"),true)
            formatText(binding?.svipBenifit2, arrayOf("增强信号"),true)
            formatText(
                binding?.svipBenifit3,
                arrayOf(
                    vipInfo!!.svip_radar_time + getString(R.string.svip_benifit3_1),
                    "接收所有聊天信号"
                ),
                    true
            )
            formatText(binding?.svipBenifit4, arrayOf(vipInfo!!.svipbexposure + getString(R.string.svip_benifit4_1)),true)
            formatText(binding?.svipBenifit5, arrayOf("超喜欢"),true)
            formatText(binding?.svipBenifit6, arrayOf("高级筛选"),true)
            formatText(binding?.svipBenifit7, arrayOf("突破回复上限"),true)
            formatText(binding?.svipBenifit8, arrayOf("优先回复"),true)
            formatText(
                binding?.svipBenifit9,
                arrayOf(vipInfo!!.svip_post_chat_num + getString(R.string.svip_benifit9_1)),
                    true
            )
            formatText(binding?.svipBenifit10, arrayOf("SVIP标识"),true)
            formatText(binding?.svipBenifit11, arrayOf("无被私聊限制"),true)
            // Row 12 highlights the fixed phrase "3份", so it is coloured only when the resource
            // text contains exactly that phrase.
            formatText(
                binding?.svipBenifit12,
                arrayOf("3份"),
                true
            )
        }

        //初始化已选择按钮
        vipMenuItems.forEach { item ->
            item.updateView()
        }
        // first() throws NoSuchElementException when no VIP menu was loaded, so each tier needs at
        // least one menu. Selecting the first item and storing its id gives a purchase tap a
        // product id even before the user taps any item.
        vipMenuItems.first().selectItem()
        selectVipItemId = vipMenuItems.first().purchaseId

        svipMenuItems.forEach { item ->
            item.updateView()
        }
        svipMenuItems.first().selectItem()
        selectSVipItemId = svipMenuItems.first().purchaseId

        // A current SVIP member sees the benefits list and the renewal label. Anyone else sees the
        // intro banner with its indicator and the open-now label.
        if (vipInfo?.svip == 1) {
            binding?.svipIntroduceBanner?.visibility = View.GONE
            binding?.svipIndicator?.visibility = View.GONE
            binding?.svipBenifitIntroduce?.visibility = View.VISIBLE
            binding?.purchasingSvip?.setText(R.string.vip_renewal)
        } else {
            binding?.svipIntroduceBanner?.visibility = View.VISIBLE
            binding?.svipIndicator?.visibility = View.VISIBLE
            binding?.svipBenifitIntroduce?.visibility = View.GONE
            binding?.purchasingSvip?.setText(R.string.vip_open_now)
        }
        binding?.userName2?.text = appUser?.nickname
        binding?.userAvatar2?.load(appUser?.header)
        // The SVIP header formats svipEndTime through UIKitDateUtils.formatVipTerm into
        // term_expired_date_to_format; the VIP header below does the same with vipEndTime.
        binding?.userVipTime2?.text = getString(
            R.string.term_expired_date_to_format,
            UIKitDateUtils.formatVipTerm(vipInfo?.svipEndTime)
        )

        // Same layout choice for the VIP tier, keyed on vipInfo.vip.
        if (vipInfo?.vip == 1) {
            binding?.vipIntroduceBanner?.visibility = View.GONE
            binding?.vipIndicator?.visibility = View.GONE
            binding?.vipBenifitIntroduce?.visibility = View.VISIBLE
            binding?.purchasingVip?.setText(R.string.vip_renewal)
        } else {
            binding?.vipIntroduceBanner?.visibility = View.VISIBLE
            binding?.vipIndicator?.visibility = View.VISIBLE
            binding?.vipBenifitIntroduce?.visibility = View.GONE
            binding?.purchasingVip?.setText(R.string.vip_open_now)
        }
        binding?.userName1?.text = appUser?.nickname
        binding?.userAvatar1?.load(appUser?.header)
        binding?.userVipTime1?.text = getString(
            R.string.term_expired_date_to_format,
            UIKitDateUtils.formatVipTerm(vipInfo?.vipEndTime)
        )

        showSVIP(!showSVip)
        // The loading overlay is hidden last, once every part of the content has been filled.
        binding!!.consLoading.visibility = View.GONE
    }

    /**
     * Builds the VIP banner pages. Each VipIntroduceBean receives an image, a title resource, the
     * body text, a phrase taken from that body, an int constant shared by every VIP page, and
     * false for the VIP tier.
     */
    private fun initVipIntroduces(): Array<out VipIntroduceBean> {
        if(isFirstVersion){
            return arrayOf(
                VipIntroduceBean(
                    R.drawable.vip_intro5,
                    R.string.vip_tips5_1_1,
                    getString(R.string.vip_tips5_2_1,CurrentUserPreferences.getVipUnlockNum()),
                    getString(R.string.phr_format,CurrentUserPreferences.getVipUnlockNum()),
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro6,
                    R.string.vip_tips6_1_1,
                    getString(R.string.vip_tips6_2_1),
                    "无广告",
                    16740678,
                    false
                )
            )
        }else{
            // The full set reads vipInfo for pages 6 and 8, so vipInfo must already be loaded.
            // Those pages repeat the figure with its unit as the phrase, which keeps the phrase a
            // substring of the body. Example: a vip_post_chat_num of "10" gives the body
            // vip_tips6_2 + "10" + vip_tips6_3 and the phrase "10" + vip_tips6_3.
            return arrayOf(
                VipIntroduceBean(
                    R.drawable.vip_intro1,
                    R.string.vip_tips1_1,
                    getString(R.string.vip_tips1_2),
                    "100次",
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro2,
                    R.string.vip_tips2_1,
                    getString(R.string.vip_tips2_2),
                    "双倍曝光",
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro3,
                    R.string.vip_tips3_1,
                    getString(R.string.vip_tip3_2),
                    "高级筛选",
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro4,
                    R.string.vip_tips4_1,
                    getString(R.string.vip_tips4_2),
                    "突破回复上限",
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro5,
                    R.string.vip_tips5_1,
                    getString(R.string.vip_tips5_2),
                    "优先回复",
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro6,
                    R.string.vip_tips6_1,
                    getString(R.string.vip_tips6_2) + vipInfo!!.vip_post_chat_num + getString(R.string.vip_tips6_3),
                    vipInfo!!.vip_post_chat_num + getString(R.string.vip_tips6_3),
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro7,
                    R.string.vip_tips7_1,
                    getString(R.string.vip_tips7_2),
                    "VIP标识",
                    16740678,
                    false
                ),
                VipIntroduceBean(
                    R.drawable.vip_intro8,
                    R.string.vip_tips8_1,
                    getString(R.string.vip_tips8_2) + vipInfo!!.vip_unlock + getString(R.string.vip_tips8_3) + getString(
                        R.string.vip_tips8_4
                    ),
                    vipInfo!!.vip_unlock + getString(R.string.vip_tips8_3),
                    16740678,
                    false
                )
            )
        }
    }

    /**
     * Builds the SVIP banner pages with true as the tier flag. The short variant reuses the VIP
     * title resources vip_tips5_1_1 and vip_tips6_1_1.
     */
    private fun initSVipIntroduces(): Array<VipIntroduceBean> {

        if(isFirstVersion){
            return arrayOf(
                VipIntroduceBean(
                    R.drawable.svip_intro7,
                    R.string.vip_tips5_1_1,
                    getString(R.string.svip_intro7_2_1,CurrentUserPreferences.getSVipUnlockNum()),
                    getString(R.string.phr_format,CurrentUserPreferences.getSVipUnlockNum()),
                    16625201,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro8,
                    R.string.vip_tips6_1_1,
                    getString(R.string.vip_tips6_2_1),
                    "无广告",
                    16625201,
                    true
                )
            )

        }else{
            // In the full set, the second page passes null for both the phrase and the int
            // constant, and it is the only page that does so. The first six pages share one int
            // constant and the last six share another. Pages 4, 9 and 12 read vipInfo.
            return arrayOf(
                VipIntroduceBean(
                    R.drawable.svip_intro1,
                    R.string.svip_intro1_1,
                    getString(R.string.svip_intro1_2),
                    "无限次",
                    16625201,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intor2,
                    R.string.svip_intro2_1,
                    getString(R.string.svip_intro2_2),
                    null,
                    null,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro3,
                    R.string.svip_intro3_1,
                    getString(R.string.svip_intro3_2),
                    "接收所有聊天信号",
                    16625201,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro4,
                    R.string.svip_intro4_1,
                    getString(R.string.svip_intro4_2) + vipInfo!!.svipbexposure + getString(R.string.svip_intro4_3) + getString(
                        R.string.svip_intro4_4
                    ),
                    vipInfo!!.svipbexposure + getString(R.string.svip_intro4_3),
                    16625201,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro5,
                    R.string.svip_intro5_1,
                    getString(R.string.svip_intro5_2),
                    "置顶对方",
                    16625201,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro6,
                    R.string.svip_intro6_1,
                    getString(R.string.svip_intro6_2),
                    "高级筛选",
                    16625201,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro7,
                    R.string.svip_intro7_1,
                    getString(R.string.svip_intro7_2),
                    "突破回复上限",
                    16758594,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro8,
                    R.string.svip_intro8_1,
                    getString(R.string.svip_intro8_2),
                    "优先回复",
                    16758594,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro9,
                    R.string.svip_intro9_1,
                    getString(R.string.svip_intro9_2) + vipInfo!!.svip_post_chat_num + getString(R.string.svip_intro9_3),
                    vipInfo!!.svip_post_chat_num + getString(R.string.svip_intro9_3),
                    16758594,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro10,
                    R.string.svip_intro10_1,
                    getString(R.string.svip_intro10_2),
                    "SVIP标识",
                    16758594,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro11,
                    R.string.svip_intro11_1,
                    getString(R.string.svip_intro11_2),
                    "无被私聊限制",
                    16758594,
                    true
                ),
                VipIntroduceBean(
                    R.drawable.svip_intro12,
                    R.string.svip_intro12_1,
                    getString(R.string.svip_intro12_2) + vipInfo!!.svip_unlock + getString(R.string.svip_intro12_3) + getString(
                        R.string.svip_intro12_4
                    ),
                    vipInfo!!.svip_unlock + getString(R.string.svip_intro12_3),
                    16758594,
                    true
                )
            )
        }

    }

    /**
     * Builds one span-decorated notice from vip_buy_protocol and shows it under both tiers. Each
     * span covers the first occurrence of its phrase. A missing phrase makes indexOf return -1 and
     * setSpan throw, so the resource must contain the protocol title, both email strings and the
     * feedback phrase.
     */
    private fun setBottomView() {
        val spannableString =
            SpannableString(requireContext().resources.getString(R.string.vip_buy_protocol))

        val memberProtocolTitle = getString(R.string.member_protocol_title)
        val feedback = getString(R.string.feedback)
        val email = getString(R.string.email_adress)
        val emailAdress = getString(R.string.email_address)
        // The three label colours are resolved against the top activity from ActivityUtils, not
        // against this fragment's context.
        val memberProtocolColor = ContextCompat.getColor(
            ActivityUtils.getTopActivity(),
            R.color.color_808080_ffffff
        )
        // This span and the next two recolour the phrase and drop the underline: the protocol
        // opens its page, the feedback phrase the feedback screen.
        spannableString.setSpan(
            VipMemberProtocolClickSpan(this, requireContext(), memberProtocolColor),
            spannableString.indexOf(memberProtocolTitle),
            spannableString.indexOf(memberProtocolTitle) + memberProtocolTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val emailColor = ContextCompat.getColor(
            ActivityUtils.getTopActivity(),
            R.color.color_808080_ffffff
        )
        spannableString.setSpan(
            VipEmailLabelSpan(requireContext(), emailColor),
            spannableString.indexOf(email),
            spannableString.indexOf(email) + email.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val feedbackColor = ContextCompat.getColor(
            ActivityUtils.getTopActivity(),
            R.color.color_808080_ffffff
        )
        spannableString.setSpan(
            VipFeedbackClickSpan(this, requireContext(), feedbackColor),
            spannableString.indexOf(feedback),
            spannableString.indexOf(feedback) + feedback.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The address span uses colorAccent, which sets it apart from the other three phrases;
        // those share color_808080_ffffff.
        val emailAddressColor = ContextCompat.getColor(
            ActivityUtils.getTopActivity(),
            R.color.colorAccent
        )
        // This span opens a mail app addressed to emailAdress.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openEmailAppTo(emailAdress)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = emailAddressColor
                    ds.isUnderlineText = false
                }
            },
            spannableString.indexOf(emailAdress),
            spannableString.indexOf(emailAdress) + emailAdress.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the phrases
        // would not respond. The same SpannableString instance backs both notices.
        binding?.vipNotice?.movementMethod = LinkMovementMethod.getInstance()
        binding?.vipNotice?.setHintTextColor(requireContext().resources.getColor(R.color.transparent))
        binding?.vipNotice?.text = spannableString


        binding?.svipNotice?.movementMethod = LinkMovementMethod.getInstance()
        binding?.svipNotice?.setHintTextColor(requireContext().resources.getColor(R.color.transparent))
        binding?.svipNotice?.text = spannableString
    }

    /**
     * EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in one. When no
     * app resolves the intent, only a toast is shown.
     */
    internal fun openEmailAppTo(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // 只有邮件类应用才会匹配
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // 只有至少有一个应用能响应这个 Intent 才启动
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.showToast(R.string.no_email_app)
        }
    }

    /**
     * Dispatches by view id. The purchase branches work only when the host context is an
     * AppCompatActivity; otherwise the tap does nothing. Both selection ids are non-null by the
     * time a purchase tap arrives, because setView attaches these listeners and seeds both ids in
     * the same call.
     */
    override fun onClick(v: View?) {
        val currentContext = context as? AppCompatActivity
        when (v?.id) {
            R.id.vip_button -> {

                showSVIP(false)
            }

            R.id.svip_button -> {
                showSVIP(true)
            }

            R.id.purchasing_vip -> {

                currentContext?.let {
                    // Opens the pay sheet for the selected VIP product, and the success listener
                    // is attached to whatever show returns. On success, user_buy_vip_success is
                    // sent and this dialog closes with dismissAllowingStateLoss, which works even
                    // after state has been saved.
                    PayChannelDialogFragment.Builder(it)
                        .setProductId(selectVipItemId!!)
                        .setPayFor("1")
                        .show()
                        .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                            override fun onPaySuccess() {
                                BDGApplication.getInstance().sendEvent("user_buy_vip_success")
                                this@VipPurchasingDialog.dismissAllowingStateLoss()
                            }
                        })
                }
            }

            R.id.purchasing_svip -> {
                currentContext?.let {
                    // Same pay flow for the selected SVIP product.
                    PayChannelDialogFragment.Builder(it)
                        .setProductId(selectSVipItemId!!)
                        .setPayFor("1")
                        .show()
                        .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                            override fun onPaySuccess() {
                                BDGApplication.getInstance().sendEvent("user_buy_vip_success")
                                this@VipPurchasingDialog.dismissAllowingStateLoss()
                            }
                        })
                }
            }
        }
    }

    /**
     * After the call exactly one of the two tier containers is visible. Nothing happens when
     * binding is null.
     */
    private fun showSVIP(svip: Boolean) {
        if (svip) {
            binding?.let {
                it.svipContainer.visibility = View.GONE
                it.vipContainer.visibility = View.VISIBLE
            }
        } else {
            binding?.let {
                it.svipContainer.visibility = View.VISIBLE
                it.vipContainer.visibility = View.GONE
            }
        }
    }

    private fun addDeleteLine(textView: TextView?) {
        textView?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Colours phrases inside the view's current text, using svip_highlight when isSvip is true and
     * vip_highlight otherwise. Each phrase is located at its first occurrence, and a phrase that
     * is not found is skipped. Example: for the text "Get 3 picks now" and the phrase "3 picks",
     * the start is 4 and the span covers 4 to 11. highlight!! throws when the fragment has no
     * context.
     */
    private fun formatText(textView: TextView?, highlightText: Array<String>, isSvip: Boolean) {
        var highlight = context?.resources?.getColor(R.color.vip_highlight)
        if (isSvip) {
            highlight = context?.resources?.getColor(R.color.svip_highlight)
        }
        val allText = textView?.text
        val mSpannable = SpannableStringBuilder(allText)

        // Keyed by phrase index, so each found start stays paired with the length of its own
        // phrase.
        val pattern = mutableMapOf<Int, Int>()

        highlightText.forEachIndexed { index, value ->
            val start = allText?.indexOf(value)
            if (start != null && start >= 0) {
                pattern[index] = start
            }
        }

        pattern.forEach { (k, v) ->
            mSpannable.setSpan(
                ForegroundColorSpan(highlight!!),
                v,
                v + highlightText[k].length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The view's text is replaced by the builder, which keeps any spans the earlier text
        // already had.
        textView?.text = mSpannable

    }

    /**
     * Collects the launch arguments in a Bundle. The keys must match the ones read in
     * onViewCreated exactly, including case.
     */
    open class Builder(private val context: AppCompatActivity) {
        var bundle = Bundle()
        fun build(): VipPurchasingDialog {
            return getFragment().apply { arguments = bundle }
        }

        fun setShowSVip(showSVIP: Boolean): Builder {
            bundle.putBoolean("ShowSVIP", showSVIP)
            return this
        }

        fun setVipEnterType(enterType: Int): Builder {

            bundle.putInt("vipEntertype", enterType)
            return this
        }

        fun setSVipEnterType(enterType: Int): Builder {
            bundle.putInt("SvipEntertype", enterType)
            return this
        }

        /**
         * Open so that a subclass builder can supply a subclass of the dialog; build attaches the
         * bundle to whatever this returns.
         */
        protected open fun getFragment(): VipPurchasingDialog {
            return VipPurchasingDialog()
        }

        /**
         * Adds the dialog in a fade transaction under the tag introduceDialog.
         * commitAllowingStateLoss lets the commit run after the activity has saved its state, but
         * such a commit may be lost if that state is later restored. Returns the instance that was
         * added.
         */
        fun show(): VipPurchasingDialog {
            val dialog = build()
            val transaction = context.supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(dialog, "introduceDialog")
            transaction.commitAllowingStateLoss()
            return dialog
        }
    }
}

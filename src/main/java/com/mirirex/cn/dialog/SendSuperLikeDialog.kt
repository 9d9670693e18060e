/*
 * A dialog for sending a super like. It shows the current user's avatar, name and gender icon, and
 * loads system settings to fill in the price and SVIP quota texts. On send, it asks the view model
 * whether the send condition holds. A true answer calls the listener and closes the dialog, while
 * false opens PurchaseBDGDialog. The SVIP button opens the VIP purchase dialog in SVIP mode.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.SystemSetInfo
import com.mirirex.cn.databinding.DialogSendSuperLikeBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import org.json.JSONObject

class SendSuperLikeDialog(val listener: InterFace.ConfirmListener) : BaseLifecycleDialog<DialogSendSuperLikeBinding>() {
    private lateinit var viewModel: ConversationNewViewModel
    private lateinit var data: SystemSetInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        // Observers are registered before initData starts the request. data is assigned only
        // inside the settings observer, so setView never reads it before it is set.
        initObserver()
        initView()
        initClick()
        initData()
    }

    private fun initView() {

        binding.rvHeader.load(EaseChatHelper.getInstance().currentUser!!.header)

        binding.tvName.text = EaseChatHelper.getInstance().currentUser!!.nickname


        // Gender 1 loads the man icon and 2 the woman icon. Any other value, including null,
        // leaves the view as it is in the layout.
        when (EaseChatHelper.getInstance().currentUser?.gender) {
            1 -> {
                binding.rvSex.load(R.drawable.ic_man_sel)
            }

            2 -> {
                binding.rvSex.load(R.drawable.ic_woman_sel)
            }

            else -> {}
        }


    }

    private fun setView() {
        binding.tvTipsOne.text = "${data.love_signal}巴达果/次，"
        binding.btnVip.text = "开通SVIP每日免费${data.love_svip_num}次"
    }

    private fun initObserver() {
        viewModel.sendSuperLikeConditionStatus.observe(this) {
            when (it) {
                true -> {
                    listener.confirm()
                    dismiss()
                }

                false -> PurchaseBDGDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity).show()
            }
        }

        viewModel.getSystemSetInfoData.observe(this) {
            data = it
            setView()
        }
    }

    private fun initData() {
        val json = JSONObject()
        viewModel.getSystemSetInfo(NetUtil.getObject(json))
    }

    private fun initClick() {

        binding.btnSend.setOnClickListener {
            val json = JSONObject()
            viewModel.sendSuperLikeCondition(NetUtil.getObject(json))
        }

        binding.btnVip.setOnClickListener {
            VipPurchasingDialog
                .Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setShowSVip(true)
                .setSVipEnterType(4)
                .show()
        }

        // The empty listener makes the container clickable, so it consumes taps on itself instead
        // of passing them to its parent.
        binding.linAll.setOnClickListener {
        }


    }

}

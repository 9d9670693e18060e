/*
 * Shows a dialog offering three ways to keep sending: the current user's avatar sits above three
 * buttons whose labels come from the passed bean. onCreate binds the views, then the click
 * handlers, then a bus subscription. The ad button opens an ad activity and leaves the dialog
 * open, and the dialog closes when a message arrives on the bus. Each purchase button opens a VIP
 * or SVIP purchase dialog and then closes this one.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.activity.ConversationAdActivity
import com.mirirex.cn.base.SendSignalFrontDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogSendMessageBuyVipBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class SendMessageBuyVipDialog(val data: SendSignalFrontDataBean) :
    BaseLifecycleDialog<DialogSendMessageBuyVipBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        initBus()
    }

    private fun initBus() {
        ChatUIKitFlowBus
            .with<String>("send_signal_ad_message_code")
            .register(this) {
                toastCenter(ActivityUtils.getTopActivity(), "成功获取免费发送次数")
                dismiss()
            }
    }

    private fun initView() {
        // The `!!` throws if no current user is set when the dialog is created.
        binding.includeAvatar.ivLeft.load(EaseChatHelper.instance.currentUser!!.header)
        binding.btnBuySvip.text = data.svip_content
        binding.btnBuyVip.text = data.vip_content
        binding.btnAd.text = "看广告复活${data.add_note_num}次发送信号"
    }

    private fun initClick() {
        // Consume clicks on the content area
        binding.linAll.setOnClickListener {

        }

        // The dialog stays open here, so only the bus event closes it after an ad.
        binding.btnAd.setOnClickListener {
            ConversationAdActivity.startConversationAdActivity(
                ActivityUtils.getTopActivity(), 1
            )
        }

        binding.btnBuyVip.setOnClickListener {
            // The cast throws if the top activity is not an AppCompatActivity.
            VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setShowSVip(false)
                .setVipEnterType(0)
                .show()
            dismiss()
        }

        binding.btnBuySvip.setOnClickListener {
            VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setShowSVip(true)
                .setSVipEnterType(0)
                .show()
            dismiss()
        }
    }
}

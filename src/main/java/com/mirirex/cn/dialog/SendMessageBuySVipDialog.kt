/*
 * A dialog opened when sending a signal needs an upgrade. It shows the current user's avatar and
 * three choices: buy SVIP, buy more signals, or watch an ad for extra sends. The purchase buttons
 * open a further dialog and close this one. The ad button only launches the ad screen, and this
 * dialog closes later, when the flow bus reports a reward.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.activity.ConversationAdActivity
import com.mirirex.cn.base.SendSignalFrontDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogSendMessageBugSvipBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.viewmodel.IConversationViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class SendMessageBuySVipDialog(val data: SendSignalFrontDataBean, val viewModel: IConversationViewModel) :
    BaseLifecycleDialog<DialogSendMessageBugSvipBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These steps dereference binding with !!, so binding must already be set when
        // super.onCreate returns.
        initView()
        initClick()
        initBus()
    }

    private fun initBus() {
        // Registered with this dialog as the owner; each event on this key toasts a success
        // message on the top activity and closes the dialog.
        ChatUIKitFlowBus.with<String>("send_signal_ad_message_code")
            .register(this) {
            toastCenter(ActivityUtils.getTopActivity(), "成功获取免费发送次数")
            dismiss()
        }
    }

    private fun initView() {
        binding!!.includeAvatar.ivLeft.apply {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(EaseChatHelper.getInstance().currentUser!!.header).target(this).build()
            )
        }
        binding!!.btnBuySvip.text = data.svip_content
        binding!!.btnAd.text = "看广告复活${data.add_note_num}次发送信号"
    }

    private fun initClick() {
        // An empty click listener makes this view clickable, so taps on it are consumed rather
        // than passing to whatever lies behind.
        binding!!.linAll.setOnClickListener {

        }
        binding!!.btnAd.setOnClickListener {
            val context = ActivityUtils.getTopActivity()
            // The dialog stays open here; closing happens through the bus event registered in
            // initBus.
            ConversationAdActivity.startConversationAdActivity(context, 1)
        }
        binding!!.btnBuyVip.setOnClickListener {
            // The top activity must be an AppCompatActivity, or this cast throws.
            val context = ActivityUtils.getTopActivity() as AppCompatActivity
            PurchaseSignalDialog.Builder(context)
                .setViewModel(viewModel).show()
            dismiss()
        }

        binding!!.btnBuySvip.setOnClickListener {
            val context = ActivityUtils.getTopActivity() as AppCompatActivity
            VipPurchasingDialog.Builder(context)
                .setShowSVip(true)
                .setSVipEnterType(0)
                .show()
            dismiss()
        }
    }
}

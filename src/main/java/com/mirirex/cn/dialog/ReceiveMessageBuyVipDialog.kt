/*
 * Offers ways to get more signal receptions: watch an ad, buy VIP, or buy SVIP. Button labels come
 * from the SendSignalFrontDataBean. The ad button opens ConversationAdActivity and keeps this
 * dialog open until a "receive_signal_ad_message_code" event arrives on the flow bus, which shows
 * a toast and dismisses. Both purchase buttons open VipPurchasingDialog on the current top
 * activity, differing only in the SVIP flag, and then dismiss this dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.activity.ConversationAdActivity
import com.mirirex.cn.base.SendSignalFrontDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogReceiveMessageBuyVipBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

/**
 * 接收信号的购买提示
 *
 */
class ReceiveMessageBuyVipDialog (
    val data: SendSignalFrontDataBean,
) : BaseLifecycleDialog<DialogReceiveMessageBuyVipBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        initBus()
    }

    private fun initBus() {
        // Registered with this dialog as the owner, so delivery follows its lifecycle.
        ChatUIKitFlowBus.with<String>("receive_signal_ad_message_code")
            .register(this) {
                toastCenter(ActivityUtils.getTopActivity(), "成功获取免费接收次数")
                dismiss()
            }
    }

    private  fun initView(){
        //头像
        val view: ImageView = binding.includeAvatar.ivLeft
        // currentUser must be set, or the !! throws.
        val header = EaseChatHelper.instance.currentUser!!.header
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(header).target(view).build())
        binding.btnBuySvip.text = data.svip_content
        binding.btnBuyVip.text = data.vip_content
        binding.btnAd.text = "看广告复活${data.add_note_num}次接收信号"
    }

    private fun initClick(){
        // The empty listener makes the root clickable, so taps on it are consumed.
        binding.linAll.setOnClickListener {

        }
        binding.btnAd.setOnClickListener {
            val top = ActivityUtils.getTopActivity()
            // No dismiss here; the bus event in initBus closes the dialog.
            ConversationAdActivity.startConversationAdActivity(top,2)
        }

        binding.btnBuyVip.setOnClickListener {
            (ActivityUtils.getTopActivity() as AppCompatActivity)
                .let {
                    // The VIP path passes showSVip false together with the VIP enter type.
                    VipPurchasingDialog.Builder(it)
                        .setShowSVip(false)
                        .setVipEnterType(0)
                        .show()
                    dismiss()
                }
        }
        binding.btnBuySvip.setOnClickListener {
            (ActivityUtils.getTopActivity() as AppCompatActivity)
                .let {
                    // The SVIP path passes showSVip true together with the SVIP enter type.
                    VipPurchasingDialog.Builder(it)
                        .setShowSVip(true)
                        .setSVipEnterType(0)
                        .show()
                    dismiss()
                }
        }
    }

}

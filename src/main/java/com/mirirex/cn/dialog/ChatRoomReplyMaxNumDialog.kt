/*
 * Shows a chat room unlock dialog with both avatars and three choices: buy VIP, spend currency, or
 * go through an ad screen. onCreate gets the view model, loads the avatars, registers the
 * observers and the bus handler, wires the clicks, and sends the data request last, so every
 * observer exists before any response arrives. Both unlock paths call unLockChatRoom with the same
 * roomKey and differ only in unlock_type. The ad path leaves through ChatRoomReplyMaxNumAdActivity
 * and returns as a ChatRoomReplyMaxNumEvent on the bus. A true unlock status shows a toast and
 * dismisses the dialog, while false opens the purchase dialog and keeps this one open for a retry.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.activity.ChatRoomReplyMaxNumAdActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogChatRoomRrplyMaxNumBinding
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.event.ChatRoomReplyMaxNumEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import org.json.JSONObject
import org.litepal.LitePal

class ChatRoomReplyMaxNumDialog(val conversationId: String, val roomKey: String) :
    BaseLifecycleDialog<DialogChatRoomRrplyMaxNumBinding>() {
    private lateinit var viewModel: ConversationNewViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ConversationNewViewModel::class.java)
        initView()
        initObserver()
        initBus()
        initClick()
        getData()
    }

    //广告消息
    private fun initBus() {
        // The handler is tied to this dialog through register(this) and ignores the event's
        // contents, because the arrival of the event alone triggers one unlock request.
        ChatUIKitFlowBus.with<ChatRoomReplyMaxNumEvent>("chat_room_reply_max_num_ad_message_code")
            .register(this) {
                //解锁类型 1=金币解锁 2=广告解锁
                val json = JSONObject()
                json.put("roomKey", roomKey)
                json.put("unlock_type", 2)
                viewModel.unLockChatRoom(NetUtil.getObject(json))
            }
    }

    private fun initView() {
        //我方的头像
        val currentUser = EaseChatHelper.getInstance().currentUser!!
        binding.includeAvatar.ivLeft.load(currentUser.header)

        //对方的头像
        val records = LitePal
            .where(
                "conversationOtherUserInfoId = ? and userId =?",
                "${EaseChatHelper.getInstance().currentUser?.id}_${conversationId}",
                conversationId
            )
            .find(DBConversationOtherUserInfoData::class.java)
        // Only the first matching record is used, and with none the right avatar stays as laid
        // out.
        if (records.isNotEmpty()) {
            //不能为空
            binding.includeAvatar.ivRight.load(records[0].avatar)
        }
    }


    private fun initObserver() {
        //上限次数
        viewModel.chatRoomReplyMaxNumData.observe(this) {
            // The label is rebuilt every time the limit data arrives; for example, a chat_unlock
            // of 20 puts 20 between the two fixed parts of the text.
            binding.btnTwo.text = "消耗" + it.chat_unlock + "巴达果解锁"
        }
        //解锁状态
        viewModel.unLockChatRoomStatus.observe(this) {
            when (it) {
                true -> {
                    ActivityUtils.getTopActivity().toastCenter("解锁成功")
                    dismiss()
                }

                false -> {
                    //余额不足
                    val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
                    // The dialog is not dismissed here, so after buying, the user can tap btnTwo
                    // again.
                    com.mirirex.cn.dialog.PurchaseBDGDialog.Builder(topActivity)
                        .show()
                }
            }
        }
    }

    private fun getData() {
        // Sends an empty JSON body, and it runs after initObserver so that the label observer is
        // already registered.
        viewModel.getChatRoomMessageUpper(NetUtil.getObject(JSONObject()))
    }

    private fun initClick() {
        binding.btnOne.setOnClickListener {
            val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
            // Opens the non-SVIP purchase with VIP entry type 3 over the top activity, and this
            // dialog stays open.
            VipPurchasingDialog.Builder(topActivity)
                .setShowSVip(false)
                .setVipEnterType(3)
                .show()
        }

        binding.btnTwo.setOnClickListener {
            //解锁
            val json = JSONObject()
            json.put("roomKey", roomKey)
            // This is the same request as the bus handler sends, except that unlock_type is 1
            // instead of 2.
            json.put("unlock_type", 1)
            viewModel.unLockChatRoom(NetUtil.getObject(json))
        }

        binding.btnAd.setOnClickListener {
            // Only opens the ad screen, and the unlock request is sent later, when the event
            // reaches the bus channel registered in initBus.
            com.mirirex.cn.activity.ChatRoomReplyMaxNumAdActivity.startChatRoomReplyMaxNumAdActivity(
                ActivityUtils.getTopActivity()
            )
        }

        //拦截下
        binding.linAll.setOnClickListener {

        }
    }
}

/*
 * Shown to a member who has not unlocked this chat room, offering one action: spend data.signal to
 * unlock it through ConversationNewViewModel. It handles the unlock result and the dismiss report
 * the same way as ChatRoomHasNotMessageByNormalDialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PrivateChatRoomLimitData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogChatRoomHasNotMessageBySvipBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import org.json.JSONObject

/**
 * 会员但是没有解锁的用户发消息弹窗
 */
class ChatRoomHasNotMessageBySVipDialog(val data: PrivateChatRoomLimitData, val roomKey: String, val listener: InterFace.DialogDismissWithCodeListener):
    BaseLifecycleDialog<DialogChatRoomHasNotMessageBySvipBinding>() {
    private lateinit var viewModel: ConversationNewViewModel
    /**
     * Set to true only by a 200 result, then passed to the listener on dismiss.
     */
    private var status = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        initData()
        initObserver()
        initClick()
    }

    private fun initObserver() {
        viewModel.unLockPrivateChatLimitData.observe(this) {
            // A code of 200 unlocks and closes; 30003 opens PurchaseBDGDialog while this dialog
            // stays open; other codes and null are ignored.
            if (it != null && it == 200) {
                status = true
                toastCenter(ActivityUtils.getTopActivity(), "解锁成功")
                dismiss()
            } else if (it != null && it == 30003) {
                PurchaseBDGDialog.Builder(ActivityUtils.getTopActivity() as FragmentActivity)
                    .show()
            }
        }
    }

    private fun initData() {
        // The label embeds the signal count from data, so a value of 5 reads 消耗5巴达果私信.
        binding.btnOne.text = "消耗" + data.signal + "巴达果私信"
    }

    private fun initClick() {
        binding.btnOne.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("roomKey", roomKey)
            viewModel.unLockPrivateChatLimit(NetUtil.getObject(jsonObject))
        }
    }

    override fun dismiss() {
        // The report comes after super.dismiss, so a false status means the dialog closed without
        // a successful unlock.
        super.dismiss()
        listener.dismissWithCode(status)
    }
}

/*
 * Shown when a chat room message cannot be sent, offering three ways out: buy VIP, buy SVIP, or
 * spend data.signal to unlock this room. The unlock request goes through ConversationNewViewModel,
 * and its unLockPrivateChatLimitData result decides whether the dialog closes. Every call to
 * dismiss reports through listener.dismissWithCode whether the unlock succeeded.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PrivateChatRoomLimitData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogChatRoomHasNotMessageByNormalBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import org.json.JSONObject

/**
 * 非会员&会员不能再发聊天室消息弹窗
 */
class ChatRoomHasNotMessageByNormalDialog(val data: PrivateChatRoomLimitData, val roomKsy: String, val listener: InterFace.DialogDismissWithCodeListener):
    BaseLifecycleDialog<DialogChatRoomHasNotMessageByNormalBinding>() {
    private lateinit var viewModel: ConversationNewViewModel
    /**
     * Becomes true only when the unlock result is 200 and is never reset, so dismiss reports false
     * for any other way of closing through it.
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
            // A code of 200 marks success and closes the dialog; 30003 opens PurchaseBDGDialog and
            // leaves this one open; null or any other code does nothing.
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
        binding.btnOne.text = data.vip_content
        binding.tvSvip.text = data.svip_content
        binding.tvSvipTwo.text = data.svip_content_2
        binding.btnThree.text = "消耗" + data.signal + "巴达果私信"
    }

    private fun initClick() {
        binding.root.setOnClickListener {

        }

        binding.btnOne.setOnClickListener {
            VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setShowSVip(false)
                .setVipEnterType(4)
                .show()
        }

        binding.btnTwo.setOnClickListener {
            VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setShowSVip(true)
                .setSVipEnterType(9)
                .show()
        }

        // The room key goes in under roomKey; the result arrives through the observer, not here.
        binding.btnThree.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("roomKey", roomKsy)
            viewModel.unLockPrivateChatLimit(NetUtil.getObject(jsonObject))
        }
    }

    override fun dismiss() {
        // The listener runs after super.dismiss, once per call, with status as the observer left
        // it.
        super.dismiss()
        listener.dismissWithCode(status)
    }
}

/*
 * Shows a dialog with two ways past a private chat limit: spend the amount in data.signal to
 * unlock the room named by roomKsy, or open the SVIP purchase dialog. onCreate gets the view model
 * first, then fills the texts, registers the observer and wires the clicks, so the observer is in
 * place before any unlock request can be sent. The unlock result comes back through
 * unLockPrivateChatLimitData, and dismiss passes status to listener, so the caller learns whether
 * the room was unlocked.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.PrivateChatRoomLimitData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogChatRoomHasNotMessageByVipBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import org.json.JSONObject

class ChatRoomHasNotMessageByVipDialog(
    val data: PrivateChatRoomLimitData,
    val roomKsy: String,
    val listener: InterFace.DialogDismissWithCodeListener
) :
    BaseLifecycleDialog<DialogChatRoomHasNotMessageByVipBinding>() {
    /**
     * Scoped to this dialog through ViewModelProvider(this), so the unlock LiveData lives as long
     * as the dialog does.
     */
    private lateinit var viewModel: ConversationNewViewModel
    /**
     * Set to true only when the observer receives 200; every other way of closing reports false.
     */
    private var status = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ConversationNewViewModel::class.java)
        initData()
        initObserver()
        initClick()
    }

    private fun initObserver() {
        viewModel.unLockPrivateChatLimitData.observe(this) {
            // Results other than 200 and 30003, including null, change nothing and leave the
            // dialog open.
            if (it != null && it == 200) {
                status = true
                ActivityUtils.getTopActivity().toastCenter("解锁成功")
                dismiss()
            } else if (it != null && it == 30003) {
                //余额不足
                val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                com.mirirex.cn.dialog.PurchaseBDGDialog.Builder(topActivity)
                    .show()
            }
        }
    }

    private fun initData() {
        binding.run {
            btnOne.text = "消耗" + data.signal + "巴达果私信"
            tvSvip.text = data.svip_content
            tvSvipTwo.text = data.svip_content_2
        }
    }

    private fun initClick() {
        binding.btnOne.setOnClickListener {
            //解锁
            val json = JSONObject()
            // The request body holds only roomKey, filled from roomKsy and wrapped by
            // NetUtil.getObject.
            json.put("roomKey", roomKsy)
            viewModel.unLockPrivateChatLimit(NetUtil.getObject(json))
        }
        binding.btnTwo.setOnClickListener {
            // Opens the SVIP purchase with entry type 9 over the top activity, and this dialog
            // stays open underneath.
            val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
            com.mirirex.cn.dialog.VipPurchasingDialog.Builder(
                topActivity
            )
                .setShowSVip(true)
                .setSVipEnterType(9)
                .show()
        }
    }

    //回调
    override fun dismiss() {
        // The base dismiss runs first and the listener second, and this happens on every dismiss
        // call, including the one after a successful unlock.
        super.dismiss()
        //回调给外界 status
        listener.dismissWithCode(status)
    }
}

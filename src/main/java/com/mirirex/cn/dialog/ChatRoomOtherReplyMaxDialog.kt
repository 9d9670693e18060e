/*
 * Shows a dialog for the conversation given by conversationId, with the current user's avatar on
 * the left, the other party's stored avatar on the right, and a button that opens the VIP
 * purchase. onCreate loads the avatars before it wires the clicks, and dismiss then notifies
 * listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.databinding.DialogChatRoomOtherReplyMaxBinding
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import org.litepal.LitePal

class ChatRoomOtherReplyMaxDialog(
    val conversationId: String,
    val listener: InterFace.DialogDismissListener
) : BaseLifecycleDialog<DialogChatRoomOtherReplyMaxBinding>() {
    private lateinit var viewModel: ConversationNewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ConversationNewViewModel::class.java)
        initView()
        initClick()

    }

    private fun initClick() {
        binding.btnOne.setOnClickListener {
            val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
            // Opens the non-SVIP purchase with VIP entry type 4, and this dialog stays open.
            VipPurchasingDialog.Builder(topActivity)
                .setShowSVip(false)
                .setVipEnterType(4)
                .show()
        }
        // The empty listener makes linAll consume its own taps, so they reach nothing underneath.
        binding.linAll.setOnClickListener {

        }
    }

    override fun dismiss() {
        super.dismiss()
        //通知弹窗结束化
        listener.dismiss()
    }

    private fun initView() {
        //我方的头像
        val currentUser = EaseChatHelper.getInstance().currentUser!!
        binding.includeAvatar.ivLeft.load(currentUser.header)

        //对方的头像
        val records = LitePal
            .where("conversationOtherUserInfoId = ? and  userId = ?", "${EaseChatHelper.getInstance().currentUser!!.id}_${conversationId}",conversationId)
            .find(DBConversationOtherUserInfoData::class.java)
        // Only the first match is used, and with no stored record the right avatar is left as laid
        // out.
        if (records.isNotEmpty()) {
            //不能为空
            binding.includeAvatar.ivRight.load(records[0].avatar)
        }
    }
}

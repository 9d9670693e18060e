/*
 * Reacts to the outcome of a chat SDK call for one conversation row. On success it deletes that
 * row's local DBMessageData rows, using the system or normal branch chosen by temMessage.system.
 * It then removes the row at position from the fragment's list and refreshes it on Main. On
 * failure it shows a centered toast instead.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.SystemConversationExtMessageInfo
import com.mirirex.cn.base.SystemDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.EMCallBack
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal

class DeleteMessageCallback(
    private val temMessage: SystemDataBean,
    private val fragment: ConversationFragment,
    private val systemConversationMessage: Ref.ObjectRef<SystemConversationExtMessageInfo>,
    private val conversationMessage: Ref.ObjectRef<ConversationExtMessageInfo>,
    private val position: Int
) : EMCallBack {
    override fun onSuccess() {
        // When system is 1 the row is the system conversation. Its messages match on userId, while
        // normal chats match on userIdByMySelf, both against the current user's id. Clearing
        // isHaveSystemConversation records that the system row is gone.
        if (temMessage.system == 1) {
            fragment.isHaveSystemConversation = false
            LitePal.deleteAll(
                DBMessageData::class.java,
                "roomKey = ? and  userId = ?",
                systemConversationMessage.element!!.roomKey,
                EaseChatHelper.getInstance().currentUser?.id.toString()
            )
        } else {
            LitePal.deleteAll(
                DBMessageData::class.java,
                "roomKey = ? and  userIdByMySelf = ?",
                conversationMessage.element!!.roomKey,
                EaseChatHelper.getInstance().currentUser?.id.toString()
            )
        }
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // position must still point to the same row when this runs, because earlier list edits
            // would shift it.
            fragment.conversationList.removeAt(position)
            fragment.notifyRec()
        }
    }

    override fun onError(code: Int, error: String?) {
        // The toast needs the UI thread, so it is posted to Main like the success path.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            toastCenter(ActivityUtils.getTopActivity(), "删除失败")
        }
    }
}

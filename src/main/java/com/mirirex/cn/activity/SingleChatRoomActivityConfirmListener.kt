/*
 * Handles a confirm action by appending a local text message, clearing the input, refreshing the
 * list and then sending through the view model. A single infoId ties the local entry to the sent
 * message. The local row is added before the network send, so it appears immediately. The message
 * text is read from etMessageTemp, while etMessage is the field that gets cleared.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

/**
 * Reads and changes the activity's state directly. It needs a current user with a header, a
 * roomKey and chatRoomSignalData, because each is dereferenced with !! and would throw if null.
 */
internal class SingleChatRoomActivityConfirmListener(
    private val activity: SingleChatRoomActivity
) : InterFace.ConfirmListener {
    override fun confirm() {
        // The same infoId goes into both the local DBMessageData and the extJson payload.
        val infoId = activity.nextInfoId()
        activity.chatList.add(
            DBMessageData(
                sendTime = DateUtil.getDateToString(DateUtil.getCurTimeLong(), "yyyy-MM-dd HH:mm:ss"),
                isUnread = "-1",
                header = EaseChatHelper.getInstance().currentUser!!.header!!,
                userIdByMySelf = EaseChatHelper.getInstance().currentUser!!.id.toString(),
                success = "1",
                roomKey = activity.roomKey!!,
                userId = EaseChatHelper.getInstance().currentUser!!.id.toString(),
                infoId = infoId,
                msgType = "1",
                textContent = activity.binding.etMessageTemp.text.toString()
            )
        )
        // This reads the element just appended, which is the last one in chatList.
        Log.e("得到的新添加数据的id----", activity.chatList[activity.chatList.size - 1].id.toString())
        activity.binding.etMessage.setText("")
        activity.refreshAdapter()
        val extJson = JSONObject().apply {
            put("roomKey", activity.roomKey)
            put("msgType", "1")
            // The content is a fixed notice string rather than the typed text, and love is set to
            // "1".
            put("content", "对方向你发送了超喜欢消息")
            put("friendId", activity.conversationId.toString())
            put("totalTime", "0")
            put("infoId", infoId)
            put("love", "1")
            put("video", "")
            put("version", "")
            put("url", "")
            // The size is fixed at 180x180, with file_type "2" and both emoticon fields set to
            // "0".
            put("file_width", "180")
            put("file_height", "180")
            put("file_type", "2")
            put("emoticons", "0")
            put("emoticons_type", "0")
            put("typesof", "")
            // If chatRoomSignalData is null this throws after the local message has already been
            // added and shown.
            put("note_id", activity.chatRoomSignalData!!.id)
            put("identification", "")
        }
        activity.viewModel.sendMessageBySingle(
            infoId,
            NetUtil.getObject(extJson)
        )
    }

}

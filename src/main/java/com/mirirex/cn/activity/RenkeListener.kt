/*
 * Handles the renke callback by sending the room key and the current signal id as JSON to the view
 * model.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class RenkeListener(private val activity: SingleChatRoomActivity) : InterFace.RenkeListener {
    override fun renke() {
        val json = JSONObject()
        json.put("roomKey", activity.roomKey)
        // chatRoomSignalData must be loaded before this runs, or the !! throws.
        json.put("note_id", activity.chatRoomSignalData!!.id)
        activity.viewModel.changeRenkeStatus(NetUtil.getObject(json))
    }
}

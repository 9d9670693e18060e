/*
 * Records the current user's own approval status for the activity's room in a local LitePal table,
 * updating the first matching row or inserting a new one.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.RenkeStatusData
import com.mirirex.cn.db.RecognizeStatusByMySelfDataDB
import com.mirirex.cn.helper.EaseChatHelper
import org.litepal.LitePal

internal class SaveRenkeStatusByMyself(
    private val activity: SingleChatRoomActivity,
    private val data: RenkeStatusData,
) {
    fun save() {
        // The lookup uses the room key and the current user id; the !! throws if there is no
        // current user.
        val findList = LitePal.where(
            "roomKey = ? and userId = ?",
            activity.roomKey,
            EaseChatHelper.getInstance().currentUser!!.id.toString()
        ).find(RecognizeStatusByMySelfDataDB::class.java)
        // Only the first match is updated, and any further duplicate rows stay unchanged.
        if (findList.isNotEmpty()) {
            findList[0].statusByMyself = data.approve
            findList[0].save()
        } else {
            // The insert path stores the activity's renkeStstusBymyself field, while the update
            // path stores data.approve; a null roomKey throws here.
            RecognizeStatusByMySelfDataDB(
                activity.roomKey!!,
                EaseChatHelper.getInstance().currentUser!!.id.toString(),
                activity.renkeStstusBymyself
            ).save()
        }
    }
}

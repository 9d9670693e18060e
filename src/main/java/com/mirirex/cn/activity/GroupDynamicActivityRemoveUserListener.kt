/*
 * Removes every post whose user_id equals the removed user from the activity list. It then
 * rebuilds the adapter list from it and redraws all rows.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.face.InterFace

class GroupDynamicActivityRemoveUserListener(private var activity: GroupDynamicActivity) :
    InterFace.GroupDynamicRemoveSuccessListener {
    override fun remove(userId: String) {
        val tempList = ArrayList<DynamicDataBean>()
        for (bean in activity.list) {
            // userId is parsed on every pass, so a non-numeric id throws here.
            if (bean.user_id != userId.toInt()) {
                tempList.add(bean)
            }
        }
        activity.list.clear()
        activity.list.addAll(tempList)
        activity.adapter.dataList.clear()
        activity.adapter.dataList.addAll(activity.list)
        activity.adapter.notifyDataSetChanged()
    }
}

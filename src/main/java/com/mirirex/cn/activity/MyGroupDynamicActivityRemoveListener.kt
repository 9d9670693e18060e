/*
 * When a user is removed, drops every item by that user from the activity list and rebuilds the
 * adapter list from it.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.face.InterFace

class MyGroupDynamicActivityRemoveListener(private val activity: MyGroupDynamicActivity) : InterFace.GroupDynamicRemoveSuccessListener {
    override fun remove(userId: String) {
        val tempList = mutableListOf<DynamicDataBean>()
        for (i in activity.list.indices) {
            val bean = activity.list[i]
            // userId is parsed on each pass, and a non-numeric value throws NumberFormatException.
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

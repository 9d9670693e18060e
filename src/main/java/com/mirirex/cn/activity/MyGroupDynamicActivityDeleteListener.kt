/*
 * When a delete succeeds, drops the item at the captured position, rebuilds the adapter list from
 * the activity list, then redraws.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class MyGroupDynamicActivityDeleteListener(private val activity: MyGroupDynamicActivity, private val position: Int) : InterFace.GroupDynamicDeleteListener {
    override fun success() {
        activity.list.removeAt(position)
        activity.adapter.dataList.clear()
        activity.adapter.dataList.addAll(activity.list)
        activity.adapter.notifyDataSetChanged()
    }
}

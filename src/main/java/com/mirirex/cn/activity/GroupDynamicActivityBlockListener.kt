/*
 * Copies a changed block value into one row's user info, in both the activity list and the adapter
 * list, without redrawing the row.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class GroupDynamicActivityBlockListener(
    private var activity: GroupDynamicActivity,
    private val position: Int
) : InterFace.GroupDynamicBlockChangeListener {
    override fun change(block: Int) {
        activity.list[position].userInfo.block = block
        activity.adapter.dataList[position].userInfo.block = block
    }
}

/*
 * Handles a padding change for one row. A value of 1 clears start_time and reloads the whole list;
 * any other value is written into both lists and only that row is redrawn.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class GroupDynamicActivityPaddingReloadListener(
    private var activity: GroupDynamicActivity,
    private val position: Int
) : InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {
        if (padding == 1) {
            activity.start_time = ""
            activity.getListData()
        } else {
            activity.list[position].padding = padding
            activity.adapter.dataList[position].padding = padding
            activity.adapter.notifyItemChanged(position)
        }
    }
}

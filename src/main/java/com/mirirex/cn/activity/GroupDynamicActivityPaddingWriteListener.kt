/*
 * Writes a new padding value into one row of both the activity list and the adapter list, with no
 * redraw.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class GroupDynamicActivityPaddingWriteListener(
    private var activity: GroupDynamicActivity,
    private val position: Int
) : InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {
        activity.list[position].padding = padding
        activity.adapter.dataList[position].padding = padding
    }
}

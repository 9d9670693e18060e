/*
 * On success, removes the row at the stored position from the activity list, then has the activity
 * refresh its adapter.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class GroupDynamicActivityDeleteItemListener(
    private var activity: GroupDynamicActivity,
    private val position: Int
) : InterFace.GroupDynamicDeleteListener {
    override fun success() {
        activity.list.removeAt(position)
        activity.refreshAdapter()
    }
}

/*
 * Writes a changed padding value into the item at the captured position in both the activity list
 * and the adapter list.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class MyGroupDynamicActivityPaddingListener(private val activity: MyGroupDynamicActivity, private val position: Int) : InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {
        activity.list[position].padding = padding
        activity.adapter.dataList[position].padding = padding
    }
}

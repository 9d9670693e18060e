/*
 * Writes a changed block value into the item at the captured position in both the activity list
 * and the adapter list.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class MyGroupDynamicActivityBlockListener(private val activity: MyGroupDynamicActivity, private val position: Int) : InterFace.GroupDynamicBlockChangeListener {
    override fun change(block: Int) {
        activity.list[position].userInfo.block = block
        activity.adapter.dataList[position].userInfo.block = block
    }
}

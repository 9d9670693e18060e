/*
 * Sets the block value on the item at a fixed position in both the fragment list and the adapter
 * data, without redrawing.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class GroupDynamicBlockListener(private val fragment: GroupDynamicFragment,private val position: Int) : InterFace.GroupDynamicBlockChangeListener {
    override fun change(block: Int) {
        (fragment.list[position]).userInfo.block=block
        (fragment.adapter.dataList[position]).userInfo.block=block

    }
}

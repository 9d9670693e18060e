/*
 * Writes a new block value into the dynamic at one fixed position, in both the fragment's list and
 * the adapter's data list.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class GroupDynamicOtherBlockListener(private val fragment: GroupDynamicOtherFragment,
                                     private val position: Int) : InterFace.GroupDynamicBlockChangeListener {
    override fun change(block: Int) {
        fragment.list[position].userInfo.block = block
        fragment.adapter.dataList[position].userInfo.block = block
    }
}

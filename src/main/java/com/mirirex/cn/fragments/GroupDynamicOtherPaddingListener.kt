/*
 * Stores a new padding value for the dynamic at one fixed position, in both the fragment's list
 * and the adapter's data list.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class GroupDynamicOtherPaddingListener(private val fragment: GroupDynamicOtherFragment,
                                       private val position: Int) : InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {
        fragment.list[position].padding = padding
        fragment.adapter.dataList[position].padding = padding
    }
}

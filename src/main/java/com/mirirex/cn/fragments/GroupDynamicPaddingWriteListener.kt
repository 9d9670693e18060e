/*
 * Stores a new padding value on the item at the captured position in both the fragment list and
 * the adapter data, without redrawing.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class    GroupDynamicPaddingWriteListener(private val fragment: GroupDynamicFragment,private val position: Int) : InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {

        fragment.list[position].padding=padding
        fragment.adapter.dataList[position].padding=padding

    }
}

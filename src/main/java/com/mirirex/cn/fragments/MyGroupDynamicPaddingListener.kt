/*
 * Stores a new padding value for one item at the same position in the fragment's list and the
 * adapter's list.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

/**
 * 五个、六个图片视频的item
 * padding 变化的监听
 */
class MyGroupDynamicPaddingListener(private val fragment: MyGroupDynamicFragment,private val position:Int): InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {
        fragment.list[position].padding = padding
        fragment.adapter.dataList[position].padding = padding
    }

}

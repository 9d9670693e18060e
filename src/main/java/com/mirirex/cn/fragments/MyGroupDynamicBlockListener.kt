/*
 * Records a new block value for one item by writing it at the same position in both the fragment's
 * list and the adapter's list.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

/**
 * 四个、五个、六个图片视频的item
 * 屏蔽用户动态的监听
 */
class MyGroupDynamicBlockListener(private val fragment: MyGroupDynamicFragment,private val position: Int): InterFace.GroupDynamicBlockChangeListener {
    override fun change(block: Int) {
        fragment.list[position].userInfo.block = block
        fragment.adapter.dataList[position].userInfo.block = block
    }
}

/*
 * After a delete succeeds, removes one item and refreshes the adapter from the fragment's list.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

/**
 * 四个、五个、六个图片视频的item
 * 删除动态的监听
 */
class MyGroupDynamicDeleteListener(private val fragment: MyGroupDynamicFragment,private val position:Int): InterFace.GroupDynamicDeleteListener {
    override fun success() {
        fragment.list.removeAt(position)
        // A full copy keeps both lists' indexes aligned.
        fragment.adapter.dataList.clear()
        fragment.adapter.dataList.addAll(fragment.list)
        fragment.adapter.notifyDataSetChanged()
    }

}

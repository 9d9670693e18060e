/*
 * Drops every item posted by the given user from the fragment's list, then copies that list into
 * the adapter and redraws it.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.face.InterFace

/**
 * 四个、五个、六个图片视频的item
 * 移除该用户动态的监听
 */
class MyGroupDynamicRemoveListener(private val fragment: MyGroupDynamicFragment): InterFace.GroupDynamicRemoveSuccessListener {
    override fun remove(userId: String) {
        val arrayList = mutableListOf<DynamicDataBean>()
        for (bean in fragment.list) {
            // userId arrives as a String and is parsed to Int for each item; a non-numeric value
            // throws NumberFormatException.
            if (bean.user_id != userId.toInt()){
                arrayList.add(bean)
            }
        }
        fragment.list.clear()
        fragment.list.addAll(arrayList)
        fragment.adapter.dataList.clear()
        fragment.adapter.dataList.addAll(fragment.list)
        fragment.adapter.notifyDataSetChanged()
    }

}

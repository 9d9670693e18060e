/*
 * When a user is removed, drops every dynamic by that user from the fragment's list, then refills
 * the adapter's data from the filtered list and redraws it.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.face.InterFace

class GroupDynamicOtherRemoveListener(private val fragment: GroupDynamicOtherFragment) : InterFace.GroupDynamicRemoveSuccessListener {
    override fun remove(userId: String) {
        val newList = ArrayList<DynamicDataBean>()
        for (bean in fragment.list) {
            // userId is parsed with toInt, so a non-numeric id throws NumberFormatException before
            // anything is removed.
            if (bean.user_id != userId.toInt()) {
                newList.add(bean)
            }
        }
        fragment.list.clear()
        fragment.list.addAll(newList)
        fragment.adapter.dataList.clear()
        fragment.adapter.dataList.addAll(fragment.list)
        fragment.adapter.notifyDataSetChanged()
    }
}

/*
 * Drops every post whose user_id equals the given id from the fragment list, then copies the
 * filtered list into the adapter data and redraws all rows.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.face.InterFace

class GroupDynamicRemoveUserListener(private val fragment: GroupDynamicFragment) : InterFace.GroupDynamicRemoveSuccessListener {
    override fun remove(userId: String) {
        val newList: MutableList<DynamicDataBean> = ArrayList()
        for (dynamicDataBean in fragment.list) {
            // userId must parse as an integer, or toInt throws NumberFormatException before
            // anything is removed.
            if (dynamicDataBean.user_id!=userId.toInt()) {
                newList.add(dynamicDataBean)
            }
        }
        fragment.list.clear()
        fragment.list.addAll(newList)
        fragment.adapter.dataList.clear()
        fragment.adapter.dataList.addAll(fragment.list)
        fragment.adapter.notifyDataSetChanged()
    }
}

/*
 * When a delete succeeds, removes the dynamic at the stored position from the fragment's list,
 * then refills the adapter's data from that list and redraws it.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class GroupDynamicOtherDeleteListener(private val fragment: GroupDynamicOtherFragment,
                                      private val position: Int) : InterFace.GroupDynamicDeleteListener {
    override fun success() {
        fragment.list.removeAt(position)
        fragment.adapter.dataList.clear()
        fragment.adapter.dataList.addAll(fragment.list)
        fragment.adapter.notifyDataSetChanged()
    }
}

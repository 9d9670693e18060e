/*
 * On a successful delete, removes the item at the captured position from the fragment list, then
 * refreshes the adapter.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class GroupDynamicDeleteItemListener(private val fragment: GroupDynamicFragment,private val position: Int) : InterFace.GroupDynamicDeleteListener {
    override fun success() {

        fragment.list.removeAt(position)
        fragment.refreshAdapter()
    }

}

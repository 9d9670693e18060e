/*
 * Finds the entry matching this fragment's group, stores its index as position, then binds it.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.GroupMemberData

internal fun GroupDynamicFragment.bindMemberAtGroupPosition(data: List<GroupMemberData>) {
    val index = data.indexOfFirst { it.group_id.toString() == groupId }
    // Without a match, position and the bound data stay unchanged.
    if (index < 0) return
    position = index
    bindGroupData(data[index])
}

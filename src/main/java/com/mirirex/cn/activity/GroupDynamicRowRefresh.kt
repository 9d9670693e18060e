/*
 * Runs as a suspend block that refills the activity adapter's dataList from activity.list and then
 * redraws only the row at index.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.CoroutineScope

class GroupDynamicRowRefresh(private val activity: GroupDynamicActivity,private val index:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.dataList.clear()
        activity.adapter.dataList.addAll(activity.list)
        activity.adapter.notifyItemChanged(index)
    }
}

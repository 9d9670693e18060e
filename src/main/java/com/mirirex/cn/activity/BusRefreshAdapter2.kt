package com.mirirex.cn.activity

import kotlinx.coroutines.CoroutineScope

/**
 * This copies activity.list into the adapter, then refreshes just the row at index.
 */
class BusRefreshAdapter2(private val activity: GroupDynamicActivity,private val index:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.dataList.clear()
        activity.adapter.dataList.addAll(activity.list)
        activity.adapter.notifyItemChanged(index)
    }
}

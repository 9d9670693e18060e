/*
 * Replaces the adapter's whole data list with the activity's list, then redraws only the row at
 * index.
 */
package com.mirirex.cn.activity

fun refreshDynamicItem(activity: MyGroupDynamicActivity, index: Int) {
    activity.adapter.dataList.clear()
    activity.adapter.dataList.addAll(activity.list)
    activity.adapter.notifyItemChanged(index)
}

/*
 * Reloads the adapter's data from the activity's list, then redraws one row at mPosition.
 */
package com.mirirex.cn.activity

fun MyGroupDynamicActivity.refreshItem(mPosition: Int) {
    adapter?.dataList?.clear()
    adapter?.dataList?.addAll(list)
    adapter?.notifyItemChanged(mPosition)
}

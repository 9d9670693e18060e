/*
 * Replaces the adapter's rows with the fragment's list, then redraws one row.
 */
package com.mirirex.cn.fragments

private fun MyGroupDynamicFragment.refreshItem(position: Int) {
    adapter.dataList.clear()
    adapter.dataList.addAll(list)
    adapter.notifyItemChanged(position)
}

/*
 * Copies the fragment's list into the adapter, then redraws only the given row.
 */
package com.mirirex.cn.fragments

suspend fun SquareFragment.refreshItemAt(index: Int) {
    adapter.dataList.clear()
    adapter.dataList.addAll(list)
    adapter.notifyItemChanged(index)
}

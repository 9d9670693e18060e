package com.mirirex.cn.fragments

/**
 * Copies all of list, yet only row index is redrawn.
 */
suspend fun SquareFragment.refreshItemAt8(index: Int) {
    adapter.dataList.clear()
    adapter.dataList.addAll(list)
    adapter.notifyItemChanged(index)
}

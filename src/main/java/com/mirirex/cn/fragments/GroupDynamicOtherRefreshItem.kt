/*
 * Replaces the adapter's whole data list with the fragment's current list, then redraws only the
 * row at index.
 */
package com.mirirex.cn.fragments

/**
 * @describe 用列表数据重新填充适配器并刷新指定位置
 */
class GroupDynamicOtherRefreshItem(private val fragment: GroupDynamicOtherFragment, private val index: Int) {
    fun refresh() {
        fragment.adapter.dataList.clear()
        fragment.adapter.dataList.addAll(fragment.list)
        fragment.adapter.notifyItemChanged(index)
    }
}

/*
 * Replaces the adapter's items in place with the fragment's current list, clearing first so
 * nothing is duplicated.
 */
package com.mirirex.cn.fragments

 /**
         *用最新列表刷新适配器数据并更新指定索引的条目
         * */
        suspend fun refreshGroupDynamicItem(fragment: GroupDynamicFragment, position: Int) {
            fragment.adapter.dataList.clear()
            fragment.adapter.dataList.addAll(fragment.list)
            // Only this row is redrawn; other rows show the new data only once they are rebound.
            fragment.adapter.notifyItemChanged(position)
        }

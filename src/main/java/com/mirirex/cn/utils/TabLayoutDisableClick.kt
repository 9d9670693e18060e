/*
 * Turns the clickable flag on or off for every tab view in a TabLayout. The tab views are reached
 * through the layout's first child, which must be a LinearLayout; otherwise both methods do
 * nothing.
 */
package com.mirirex.cn.utils

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

object TabLayoutDisableClick {

    /**
     * 禁用 TabLayout 的所有 TabView 点击事件
     */
    fun disableTabLayoutClick(tabLayout: TabLayout) {
        // 获取 TabLayout 的主容器（LinearLayout）
        val tabContainer = tabLayout.getChildAt(0) as? LinearLayout
        tabContainer?.let { container ->
            // 遍历所有 TabView，设置不可点击
            for (i in 0 until container.childCount) {
                val tabView = container.getChildAt(i)
                tabView?.isClickable = false
            }
        }
    }

    /**
     * （可选）恢复 TabLayout 的点击事件
     */
    fun enableTabLayoutClick(tabLayout: TabLayout) {
        // Same traversal as disableTabLayoutClick, making each tab view clickable again.
        val tabContainer = tabLayout.getChildAt(0) as? LinearLayout
        tabContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val tabView = container.getChildAt(i)
                tabView?.isClickable = true
            }
        }
    }
}

/*
 * Applies the scroll ratio to list and header behaviour: a ratio of 0 sets the layout manager's
 * maxScrollDistance to 0, and any other ratio lifts it to Integer.MAX_VALUE, then either turns off
 * nested scrolling while editing or collapses the app bar.
 */
package com.mirirex.cn.fragments

import android.util.Log

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 根据滑动比例限制列表滚动距离，并处理标题栏收起
 */
private fun ConversationFragment.applyScrollStateChange() {
    lifecycleScope.launch {
        if (percentage == 0f) {
            Log.e("滑动过程---", " lifecycleScope.launch执行结果 -- limitedScrollLinearLayoutManager.maxScrollDistance = 0")
            limitedScrollLinearLayoutManager.maxScrollDistance = 0
        } else {
            Log.e("滑动过程---", " lifecycleScope.launch执行结果 -- percentage != 0f   开始操作----")
            limitedScrollLinearLayoutManager.maxScrollDistance = Integer.MAX_VALUE
            if (isEditing) {
                Log.e("滑动过程---", " lifecycleScope.launch执行结果 --  binding.recConversation.isNestedScrollingEnabled = false   开始操作----")
                // Stops the list from passing its scrolls to the app bar while editing.
                binding.recConversation.isNestedScrollingEnabled = false
            } else {
                Log.e(
                    "滑动过程---",
                    " lifecycleScope.launch执行结果 -- binding.appBar.setExpanded(false, true)   开始操作----"
                )
                binding.appBar.setExpanded(false, true)
            }
        }
    }
}

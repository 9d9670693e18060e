/*
 * Suspends for one second, then starts the fragment's smart refresh auto refresh.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.delay

class BoxShareAutoRefresh(private val fragment: BoxShareFragment) {
    suspend fun refresh() {
        // 延迟1秒后自动刷新
        delay(1000)
        fragment.binding!!.smartRefresh.autoRefresh()
    }
}

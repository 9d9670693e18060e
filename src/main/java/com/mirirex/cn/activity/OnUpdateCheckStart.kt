package com.mirirex.cn.activity

/**
 * 检查更新开始时的加载状态
 */
internal suspend fun MainActivity.onUpdateCheckStart() {
    // Passes false to showLoading when the update check starts.
    showLoading(false)
}

package com.mirirex.cn.activity

/**
 * 检查更新开始时的加载状态
 */
internal suspend fun MainActivity.onUpdateCheckCompleted() {
    // Passes false to showLoading once the update check has completed.
    showLoading(false)
}

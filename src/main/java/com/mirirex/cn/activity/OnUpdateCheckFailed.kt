package com.mirirex.cn.activity

/**
 * 检查更新结束时关闭加载框
 */
internal suspend fun MainActivity.onUpdateCheckFailed() {
    // Closes the loading dialog when the update check fails.
    dismissLoading()
}

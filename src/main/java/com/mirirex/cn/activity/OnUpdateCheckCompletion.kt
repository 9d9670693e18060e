package com.mirirex.cn.activity

/**
 * 检查更新结束时关闭加载框
 */
internal suspend fun MainActivity.onUpdateCheckCompletion() {
    // Closes the loading dialog when the update check ends, however it ends.
    dismissLoading()
}

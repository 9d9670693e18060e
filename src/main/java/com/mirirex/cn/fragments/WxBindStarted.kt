package com.mirirex.cn.fragments

/**
 * Shows the loading indicator, with argument false, when the bind starts.
 */
internal suspend fun ProfileEditorFragment.wxBindStarted() {
    showLoading(false)
}

package com.mirirex.cn.fragments

/**
 * Hides the fragment's loading indicator once the bind flow completes.
 */
internal suspend fun ProfileEditorFragment.wxBindFinished() {
    dismissLoading()
}

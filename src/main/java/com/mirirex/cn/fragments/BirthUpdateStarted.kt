/*
 * Shows the loading indicator, with argument false, when the birthday update starts.
 */
package com.mirirex.cn.fragments

internal suspend fun ProfileEditorFragment.birthUpdateStarted() {
    showLoading(false)
}

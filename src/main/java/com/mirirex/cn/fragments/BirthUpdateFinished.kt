/*
 * Hides the fragment's loading indicator once the birthday update flow completes.
 */
package com.mirirex.cn.fragments

internal suspend fun ProfileEditorFragment.birthUpdateFinished() {
    dismissLoading()
}

/*
 * Start hook of the picture update flow; it calls the fragment's showLoading(false).
 */
package com.mirirex.cn.fragments

internal suspend fun ProfileEditor2Fragment.showPictureUpdateStart() {
    showLoading(false)
}

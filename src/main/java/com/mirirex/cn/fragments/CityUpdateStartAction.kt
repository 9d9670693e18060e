/*
 * Start hook of the city update flow; it calls the fragment's showLoading(false).
 */
package com.mirirex.cn.fragments

internal suspend fun ProfileEditor2Fragment.showCityUpdateStart() {
    showLoading(false)
}

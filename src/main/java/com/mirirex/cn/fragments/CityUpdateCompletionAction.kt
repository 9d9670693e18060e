/*
 * Completion hook of the city update flow; it calls the fragment's dismissLoading.
 */
package com.mirirex.cn.fragments

internal suspend fun ProfileEditor2Fragment.dismissCityUpdateLoading() {
    dismissLoading()
}

/*
 * Calls the fragment's showLoading(false), the same call the city and picture start hooks make.
 */
package com.mirirex.cn.fragments

internal suspend fun ProfileEditor2Fragment.showUnbindWxStart() {
    showLoading(false)
}

/*
 * Shows the fragment's loading indicator when the city update flow starts.
 */
package com.mirirex.cn.fragments

/** 城市选择-开始回调 */
internal class CityPickerOnStart(private val fragment: ProfileEditorFragment) {
    fun execute() {
        fragment.showLoading(false)
    }
}

/*
 * Hides the fragment's loading indicator once the city update flow finishes.
 */
package com.mirirex.cn.fragments

/** 城市选择-完成回调 */
internal class CityPickerOnCompletion(private val fragment: ProfileEditorFragment) {
    fun execute() {
         fragment.dismissLoading()
    }
}

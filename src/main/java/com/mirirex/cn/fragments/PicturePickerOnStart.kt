/*
 * Shows the fragment's loading indicator when the avatar upload flow starts.
 */
package com.mirirex.cn.fragments

/** 图片选择-开始回调 */
internal class PicturePickerOnStart(private val fragment: ProfileEditorFragment) {
    fun execute() {
        fragment.showLoading(false)
    }
}

/*
 * Hides the fragment's loading indicator once the avatar upload flow finishes.
 */
package com.mirirex.cn.fragments

/** 图片选择-完成回调 */
internal class PicturePickerOnCompletion(private val fragment: ProfileEditorFragment) {
    fun execute() {
         fragment.dismissLoading()
    }
}

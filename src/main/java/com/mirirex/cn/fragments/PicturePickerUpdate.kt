/*
 * Sends the first picked item's cropped path through the fragment's model and attaches start,
 * completion, error and collect handlers to the returned flow.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** 图片选择-上传裁剪后的头像 */
internal class PicturePickerUpdate(private val fragment: ProfileEditorFragment, private val result: java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>) {
    /**
     * onCompletion precedes catchChatException, so loading is dismissed on failures too; the
     * result list must be non-empty.
     */
    suspend fun execute() {
        fragment.model.updateUserProfile(
            "", result[0].cutPath, "", "", "")
            .onStart { PicturePickerOnStart(fragment).execute() }
            .onCompletion{ PicturePickerOnCompletion(fragment).execute() }
            .catchChatException { PicturePickerOnError(it).execute() }
            .collect(PicturePickerCollector(fragment, result))
    }
}

/*
 * Handles the picture picker's result for the single chat room. A null or empty result and a
 * cancel do nothing. Otherwise only the first item's availablePath is used, and the type given at
 * construction decides whether it goes to the activity's processFile or, after being turned into a
 * file path, to sendPicByCamera.
 */
package com.mirirex.cn.activity

import android.net.Uri
import android.util.Log
import com.mirirex.cn.utils.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

 internal class SingleChatRoomPicturePickerCallback(
     private val type: Int,
     private val activity: SingleChatRoomActivity
 ) : OnResultCallbackListener<LocalMedia> {
     override fun onResult(result: ArrayList<LocalMedia>?) {
         if (result.isNullOrEmpty()) {
             return
         }
         // Only the first selected item is logged and used; any further items are ignored.
         Log.i("Selector Picture", result[0].availablePath)
         // 1：添加表情；2：发送拍摄的图片
         when (type) {
             // Any type other than 1 or 2 falls through the when and does nothing.
             1 -> {
                 activity.processFile(result[0].availablePath)
             }

             2 -> {
                 // Content URIs are turned into a file path. If that path is null, nothing
                 // is passed to sendPicByCamera.
                 val filePath = if (UriUtils.isUri(result[0].availablePath)) {
                     UriUtils.getFilePathFromUri(activity, Uri.parse(result[0].availablePath))
                 } else {
                     result[0].availablePath
                 }
                 if (filePath == null) {
                     Log.w("Selector Picture", "Unable to resolve file path")
                     return
                 }
                 activity.sendPicByCamera(filePath)
             }
         }
     }

     /**
      * Cancelling the picker leaves the activity unchanged.
      */
     override fun onCancel() {

     }
 }

/*
 * Sends a built-in drawable as an emoji image message. Under withEmojiSaveLock for the resource
 * id, it looks up a LitePal row keyed by that id. If no row exists, it writes the drawable to
 * internal storage and records the path. It then builds emoji data from the file. After the lock,
 * the data is committed as a message, or a failure toast is shown.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.db.ImageLocalPathSaveToDB
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.UpLoadImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

internal suspend fun SingleChatRoomActivity.sendBadagouEmoji(emojiResId: Int) {
    var emojiMessage: ImageSaveUtils.EmojiDataBean? = null
    withEmojiSaveLock(emojiResId.toString()) {
        val findResult =
            LitePal.where("originallyPath  =?", emojiResId.toString())
                .find(ImageLocalPathSaveToDB::class.java)
        // An empty result means this drawable has no cached file yet.
        if (findResult.isEmpty()) {
            val fileName = nextEmojiFileName()
            val content =
                UpLoadImageUtils.saveDrawableToInternalStorage(this, emojiResId, fileName)
            if (content) {
                Log.e("发送消息过程--", "drawable成功保存到内部存储中")
                val isFileExists = UpLoadImageUtils.isFileExists(this, fileName)
                if (isFileExists) {
                    val file = File(filesDir, fileName)
                    emojiMessage = ImageSaveUtils.formatEmojiSize(
                        file.absolutePath,
                        "4"
                    )
                    // The row is saved only after the file is confirmed to exist. If saving or the
                    // check fails, emojiMessage stays null and the toast path runs.
                    ImageLocalPathSaveToDB(
                        2,
                        emojiResId.toString(),
                        file.absolutePath
                    ).save()
                }
            }
        } else {
            // Only the first matching row is used.
            val localPath = findResult[0].localPath
            val file = File(localPath)
            emojiMessage =
                ImageSaveUtils.formatEmojiSize(
                    file.absolutePath,
                    "4"
                )
        }
    }
    if (emojiMessage != null) {
        commitEmojiImageMessage(
            emojiResId.toString(),
            emojiMessage!!,
            "4",
            "image/png",
            null,
            "",
            false
        )
    } else {
        // The toast is posted on the main thread because this suspend function may be running on
        // another dispatcher.
        withContext(Dispatchers.Main.immediate) {
            toastCenter(this@sendBadagouEmoji, "发送失败")
        }
    }
}

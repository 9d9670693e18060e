/*
 * Sends an emoji as an image message using a local copy. Inside withEmojiSaveLock for the emoji
 * URL, it reuses a file path recorded in LitePal or downloads the image and records its path. It
 * then sizes the file with formatEmojiSize and passes the result to commitEmojiImageMessage. When
 * no sized data results, it shows at most one failure toast on the main thread.
 */
package com.mirirex.cn.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.db.ImageLocalPathSaveToDB
import com.mirirex.cn.utils.FileUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.UpLoadImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class EmojiSendTask(
    private val activity: SingleChatRoomActivity,
    private val bean: EmojiDataBean
) {
    suspend fun send() {
        var tempData: ImageSaveUtils.EmojiDataBean? = null
        // Set when the download-failure branch has already toasted, so the fallback at the end
        // does not toast a second time.
        var failureToastShown = false
        // Reuse the locally cached copy of the emoji, downloading and recording it first if none exists
        activity.withEmojiSaveLock(bean.emote_url) {
            val list = LitePal.where("originallyPath  =?", bean.emote_url).find(ImageLocalPathSaveToDB::class.java)
            // No row for this URL means no cached copy, so the image must be fetched.
            if (list.isEmpty()) {
                val uniqueFileName = activity.nextEmojiFileName()
                if (UpLoadImageUtils.downloadImageToInternalStorage(activity, bean.emote_url, uniqueFileName)) {
                    Log.e("发送消息过程--", "网络图片成功保存到内部存储中")
                    // A reported successful download whose file is missing leaves tempData null,
                    // which ends in the fallback toast.
                    if (UpLoadImageUtils.isFileExists(activity, uniqueFileName)) {
                        val file = File(activity.filesDir, uniqueFileName)
                        tempData = ImageSaveUtils.formatEmojiSize(file.absolutePath, "1")
                        // The path is recorded only after the file is confirmed, so later sends of
                        // this URL take the cached branch.
                        val imageLocalPathSaveToDB = ImageLocalPathSaveToDB(1, bean.emote_url, file.absolutePath)
                        imageLocalPathSaveToDB.save()
                    }
                } else {
                    Log.e("发送消息过程--", "drawable保存到内部存储 --- 失败")
                    withContext(Dispatchers.Main.immediate) {
                        toastCenter(activity, "发送失败")
                    }
                    failureToastShown = true
                }
            } else {
                // Only the first matching row is used when several exist.
                val file = File(list[0].localPath)
                tempData = ImageSaveUtils.formatEmojiSize(file.absolutePath, "1")
            }
        }
        // Copying the var changed inside the lambda into a val lets the null check smart-cast it.
        val emojiData = tempData
        if (emojiData != null) {
            // The message id is "image/" followed by whatever extension FileUtils derives from the
            // URL.
            val messageId = "image/" + FileUtils.getFileExtension(bean.emote_url)
            activity.commitEmojiImageMessage(bean.emote_url, emojiData, "1", messageId, identification = bean.identification)
        } else if (!failureToastShown) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                toastCenter(activity, "发送失败")
            }
        }
    }
}

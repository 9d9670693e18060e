/*
 * Handles the two actions on a system emoji: sending it as an image message, and asking the view
 * model to add it. sendMessage runs on an IO coroutine. It either reuses a local copy recorded in
 * LitePal, or downloads the file into internal storage and records its path. It then measures the
 * file with formatEmojiSize and commits the message only when that yields data. Otherwise it shows
 * a failure toast on the main thread. addEmoji only builds a JSON request and passes it to the
 * view model.
 */
package com.mirirex.cn.activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.base.SystemEmojiDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.constant.BASE_SYSTEM_EMOJI_URL
import com.mirirex.cn.db.ImageLocalPathSaveToDB
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.FileUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.UpLoadImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.litepal.LitePal

/**
 * Log tag for the send path.
 */
private const val TAG_EMOJI_SEND = "发送消息过程--"

internal class SysEmojiDialogListener(
    private val activity: SingleChatRoomActivity,
    private val bean: SystemEmojiDataBean
) : InterFace.SysEmojiListener {
    override fun sendMessage() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val emojiUrl = BASE_SYSTEM_EMOJI_URL + bean.url
            var emojiDataBean: ImageSaveUtils.EmojiDataBean? = null
            // The lookup, download and record insert run inside withEmojiSaveLock keyed by
            // emojiUrl. The result escapes through the emojiDataBean var and is read after the
            // block returns.
            activity.withEmojiSaveLock(emojiUrl) {
                // The query matches the full URL, the same value saved below, so a later send of
                // this emoji takes the cached branch.
                val imageLocalPath = LitePal.where("originallyPath  =?", emojiUrl)
                    .find(ImageLocalPathSaveToDB::class.java)
                if (imageLocalPath.isEmpty()) {
                    val fileName = activity.nextEmojiFileName()
                    val isSuccess = UpLoadImageUtils.downloadImageToInternalStorage(
                        activity,
                        emojiUrl,
                        fileName
                    )
                    if (isSuccess) {
                        Log.e(TAG_EMOJI_SEND, "网络图片成功保存到内部存储中")
                        // If the file is missing despite a reported success, emojiDataBean stays
                        // null and the send ends in the failure toast.
                        if (UpLoadImageUtils.isFileExists(activity, fileName)) {
                            val file = File(activity.filesDir, fileName)
                            emojiDataBean = ImageSaveUtils.formatEmojiSize(file.absolutePath, "4")
                            // The record is written only after a successful download, so a failed
                            // download leaves no entry and the next send retries.
                            ImageLocalPathSaveToDB(1, emojiUrl, file.absolutePath).save()
                        }
                    } else {
                        Log.e(TAG_EMOJI_SEND, "drawable保存到内部存储 --- 失败")
                    }
                } else {
                    // Only the first matching record is used.
                    val file = File(imageLocalPath[0].localPath)
                    emojiDataBean = ImageSaveUtils.formatEmojiSize(file.absolutePath, "4")
                }
            }

            if (emojiDataBean != null) {
                // If getFileExtension returns "gif", typesof is "image/gif".
                val typesof = "image/" + FileUtils.getFileExtension(bean.url)
                activity.commitEmojiImageMessage(
                    emojiUrl,
                    emojiDataBean!!,
                    "4",
                    typesof,
                    bean.identification,
                    bean.identification
                )
            } else {
                // Toasts must run on Main because this coroutine is on IO.
                activity.lifecycleScope.launch(Dispatchers.Main) { activity.toastCenter("发送失败") }
            }
        }

    }

    override fun addEmoji() {
        // The request uses the same full URL and emote type "4" as sendMessage.
        val jsonObject = JSONObject()
        jsonObject.put("identification", bean.identification)
        jsonObject.put("url", BASE_SYSTEM_EMOJI_URL + bean.url)
        Log.e("得到的文件后缀===", FileUtils.getFileExtension(bean.url))
        jsonObject.put("typesof", "image/" + FileUtils.getFileExtension(bean.url))
        jsonObject.put("emote_type", "4")
        jsonObject.put("emote_status", "0")
        activity.viewModel.addEmoji(NetUtil.getObject(jsonObject))
    }
}

/*
 * Sends a randomly chosen dice face as an emoji image message from the single chat screen. The
 * face number forms a lookup key. A LitePal ImageLocalPathSaveToDB query on that key decides what
 * happens next. If a row exists, the stored local path is reused. If not, the matching drawable is
 * written to internal storage and its path is recorded. Either way the path goes through
 * ImageSaveUtils.formatEmojiSize with size code "3", and only a non-null result reaches
 * commitEmojiImageMessage.
 */
package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.R
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.db.ImageLocalPathSaveToDB
import com.mirirex.cn.utils.FileUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.UpLoadImageUtils
import org.litepal.LitePal
import java.io.File
import java.util.Random

internal suspend fun SingleChatRoomActivity.sendRandomDiceRoll(t: EmojiDataBean) {
    val random = Random()
    // nextInt(6) gives 0..5, so i is 1..6 and the else branch handles 6. The "two" key prefix
    // keeps these entries apart from sendRandomRockPaperScissors's.
    val i = random.nextInt(6) + 1
    val originallyPath = "mirirex_gif_two_type$i"
    var newFilePathBean: ImageSaveUtils.EmojiDataBean? = null
    // The lookup, file write and row insert are all grouped inside the block passed to
    // withEmojiSaveLock with this key.
    withEmojiSaveLock(originallyPath) {
        val emojiLocal = LitePal.where("originallyPath  =?", originallyPath).find(ImageLocalPathSaveToDB::class.java)

        // An empty result means this face has no cached file yet. For example, the first roll of 4
        // writes ic_emoji_sz_4 to a new file and saves a row, and later rolls of 4 take the else
        // branch.
        if (emojiLocal.isEmpty()) {
            val fileName = nextEmojiFileName()
            val drawbleRes = when (i) {
                1 -> {
                    R.drawable.ic_emoji_sz_1
                }
                2 -> {
                    R.drawable.ic_emoji_sz_2
                }
                3 -> {
                    R.drawable.ic_emoji_sz_3
                }
                4 -> {
                    R.drawable.ic_emoji_sz_4
                }
                5 -> {
                    R.drawable.ic_emoji_sz_5
                }
                else -> {
                    R.drawable.ic_emoji_sz_6
                }
            }
            // If the save or the existence check fails, newFilePathBean stays null and nothing is
            // sent. No row is stored either, so the next roll of this face tries again.
            val saveSuccess = UpLoadImageUtils.saveHasBgDrawableToInternalStorage(this, drawbleRes, fileName)
            if (saveSuccess) {
                Log.e("发送消息过程--", "drawable成功保存到内部存储中")
                val f = UpLoadImageUtils.isFileExists(this, fileName)
                if(f){
                    // 文件已存在，可以进行后续操作
                    val file = File(filesDir, fileName)
                    newFilePathBean = ImageSaveUtils.formatEmojiSize(file.absolutePath,"3")
                    // The row is saved only after the file is confirmed, so a stored path always
                    // names a file this code wrote.
                    ImageLocalPathSaveToDB(2, originallyPath, file.absolutePath).save()
                }
            }
        } else {
            // Only the first matching row is used, and any duplicates are ignored.
            val f = File(emojiLocal[0].localPath)
            newFilePathBean = ImageSaveUtils.formatEmojiSize(f.absolutePath,"3")
        }
    }

    newFilePathBean?.apply {
        // The MIME type comes from t.emote_url's extension, not from the saved file. For example,
        // an extension of gif gives "image/gif".
        val emoticons_type = "image/${FileUtils.getFileExtension(t.emote_url)}"
        commitEmojiImageMessage(originallyPath, this, "3", emoticons_type, isEncryptionLocalPath = true)
    }
}

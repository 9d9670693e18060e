/*
 * Sends a random rock-paper-scissors face as an emoji image message. It follows the same flow as
 * the dice sender but uses three faces, the "one" key prefix and size code "2". The key's cached
 * row either supplies a stored path or triggers writing the drawable and saving a new row. The
 * sized result is committed only when it is non-null.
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

internal suspend fun SingleChatRoomActivity.sendRandomRockPaperScissors(t: EmojiDataBean) {
    val random = Random()
    // nextInt(3) gives 0..2, so i is 1..3 and the else branch handles face 3.
    val i = random.nextInt(3) + 1
    // For example, i = 2 gives mirirex_gif_one_type2. The "one" prefix keeps these keys apart from
    // the dice keys.
    val originallyPath = "mirirex_gif_one_type$i"
    var newFilePathBean: ImageSaveUtils.EmojiDataBean? = null
    withEmojiSaveLock(originallyPath) {
        val emojiLocal = LitePal.where("originallyPath  =?", originallyPath).find(ImageLocalPathSaveToDB::class.java)

        if (emojiLocal.isEmpty()) {
            val fileName = nextEmojiFileName()
            val drawbleRes = when (i) {
                1 -> {
                    R.drawable.ic_emoji_sjb_1
                }
                2 -> {
                    R.drawable.ic_emoji_sjb_2
                }
                else -> {
                    R.drawable.ic_emoji_sjb_3
                }
            }
            // On a failed save or a missing file, no row is stored and newFilePathBean stays null,
            // so no message is sent and a later pick retries.
            val saveSuccess = UpLoadImageUtils.saveHasBgDrawableToInternalStorage(this, drawbleRes, fileName)
            if (saveSuccess) {
                Log.e("发送消息过程--", "drawable成功保存到内部存储中")
                val f = UpLoadImageUtils.isFileExists(this, fileName)
                if(f){
                    // 文件已存在，可以进行后续操作
                    val file = File(filesDir, fileName)
                    newFilePathBean = ImageSaveUtils.formatEmojiSize(file.absolutePath,"2")
                    ImageLocalPathSaveToDB(2, originallyPath, file.absolutePath).save()
                }
            }
        } else {
            // Only the first stored row for the key is read.
            val f = File(emojiLocal[0].localPath)
            newFilePathBean = ImageSaveUtils.formatEmojiSize(f.absolutePath,"2")
        }
    }

    newFilePathBean?.apply {
        val emoticons_type = "image/${FileUtils.getFileExtension(t.emote_url)}"
        // The key, not the file path, is passed as the message's first argument, with size code
        // "2" matching the sizing call above.
        commitEmojiImageMessage(originallyPath, this, "2", emoticons_type, isEncryptionLocalPath = true)
    }
}

/*
 * Uploads the file at filPath as an emoji through the activity's feedbackViewModel. invokeSuspend
 * wraps the upload flow with start, completion and error handlers and turns it into a StateFlow in
 * the activity's lifecycleScope, starting from null. It then collects that flow and hands each
 * non-null Boolean to ProcessFileCollector.
 */
package com.mirirex.cn.activity

import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.utils.FileUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class SingleChatRoomProcessFileCoroutine(
    private val filPath: String,
    private val activity: SingleChatRoomActivity
) {
    suspend fun invokeSuspend() {
        val file = File(filPath)
        // 以设备ID加时间戳作为上传标识
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // The MIME type is "image/" followed by whatever FileUtils.getFileExtension returns for
        // the file name. The literal "1" is passed through unchanged.
        val flow = activity.feedbackViewModel
            .addEmoji(file, androidId + System.currentTimeMillis(), "image/" + FileUtils.getFileExtension(file.name), "1")
            .onStart { ProcessFileStarted().start() }
            .onCompletion { ProcessFileCompletion(activity).finish() }
            .catchChatException(SingleChatRoomProcessFileCatch())
            .stateIn<Boolean?>(
                activity.lifecycleScope,
                SharingStarted.WhileSubscribed(5000L),
                null
            )
        // The initial null is skipped. Collecting a StateFlow never completes on its own, so this
        // suspends until the calling coroutine is cancelled.
        flow.collect { if (it != null) ProcessFileCollector(activity).emit(it) }
    }
}

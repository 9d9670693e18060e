/*
 * Shows an animated system emoji in place of a message's image, waits two seconds, then shows the
 * message's own image and records that the animation has ended. Callers must run it in a coroutine
 * on the main thread, because it changes views both before and after the suspension.
 */
package com.mirirex.cn.activity

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.db.DBMessageData
import com.mirirex.cn.utils.GifLoader
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @description 左边显示系统表情时的系统表情动画播放
 */
suspend fun SingleChatRoomActivity.showEmojiLeft(message: DBMessageData, rvPicLeft: RadiusImageView, rvPicLeftSystem: ImageView, chatIndex: Int) {
    rvPicLeft.visibility = ImageView.GONE
    rvPicLeftSystem.visibility = ImageView.VISIBLE
    // Type "2" picks the first animation, and any other value gets the second.
    if (message.emoticons_type == "2") {
        GifLoader().loadGif("https://static.example/public/static/images/guess2.gif", rvPicLeftSystem)
    } else {
        GifLoader().loadGif("https://static.example/public/static/images/Roll.gif", rvPicLeftSystem)
    }
    delay(2000)
    rvPicLeft.visibility = ImageView.VISIBLE
    rvPicLeftSystem.visibility = ImageView.GONE
    Glide.with(this).load(message.url).apply(options)
            .into(rvPicLeft)
    lifecycleScope.launch(Dispatchers.IO) {
        // The bounds check stops an out-of-range index from throwing, and the flag is then saved
        // off the main thread in a coroutine tied to the activity's lifecycle.
        if (chatIndex in chatList.indices) {
            chatList[chatIndex].emoticons_end = "1"
            chatList[chatIndex].save()
        }
    }
}

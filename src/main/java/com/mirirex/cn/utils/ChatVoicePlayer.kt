/*
 * Plays one voice message at a time through a MediaPlayer and animates its bubble icon while it
 * plays. playAudioFromUrl releases any earlier player, prepares the new source asynchronously and,
 * once prepared, starts playback and posts voiceUpdater, which cycles three frames on the main
 * thread every 100 ms. Completion and error both put the icon back on its resting frame, stop that
 * loop and call the caller's callback. The caller sets voicePlayPos beforehand to pick the left or
 * right frame set; the player, view and position are shared, so a new play call replaces the
 * previous one.
 */
package com.mirirex.cn.utils

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.base.toastCenter
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.io.File
import java.io.IOException

class ChatVoicePlayer(private val activity: Activity) {
    private var mediaPlayer: MediaPlayer? = null
    private var voiceImageView: RadiusImageView? = null
    /**
     * Any value other than 1 or 2 leaves the icon untouched in every branch below.
     */
    private var voicePlayPos: Int = 0 //语音播放位置 1：左侧 2：右侧
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Frame index into the drawable arrays; 2 is the resting frame, so the first animation tick
     * moves to 0.
     */
    private var current: Int = 2;
    // 图片切换数组
    private val rightVoiceDrawableArray =
        intArrayOf(
            R.drawable.ic_chat_room_voice_right,
            R.drawable.ic_chat_room_voice_right_2,
            R.drawable.ic_chat_room_voice_right_3
        )
    private val leftVoiceDrawableArray =
        intArrayOf(
            R.drawable.ic_chat_room_voice_left,
            R.drawable.ic_chat_room_voice_left_2,
            R.drawable.ic_chat_room_voice_left_3
        )

    /**
     * Only the icon and the frame loop are reset here; the MediaPlayer itself is not stopped.
     */
    fun reSetVoiceStatus() {
        current = 2
        voiceImageView?.let {
            when(voicePlayPos){
                1 ->{
                    (it as ImageView).load(leftVoiceDrawableArray[2])
                }
                2 ->{
                    (it as ImageView).load(rightVoiceDrawableArray[2])
                }
            }
        }
        // 停止循环
        handler.removeCallbacks(voiceUpdater)
    }

    fun getVoicePlayPos(): Int {
        return voicePlayPos
    }

    fun setVoicePlayPos(value:Int){
        this.voicePlayPos = value
    }

    /**
     * 播放网络音频文件
     * @param audioUrl 音频文件的网络地址
     */
    fun playAudioFromUrl(audioUrl: String,imageView: RadiusImageView,type:Int = 0,onCompletion: () -> Unit) {
        // With type 1 the argument is a local path checked first; a missing file shows a toast and
        // returns without calling onCompletion.
        if (type == 1 && !(File(audioUrl).exists())) {
            toastCenter(activity, "语音文件不存在")
            return
        }
        // Stored before the player is rebuilt so voiceUpdater and reSetVoiceStatus act on the
        // newest bubble.
        voiceImageView = imageView
        // 如果已有播放实例，先释放资源
        release()
        // 创建新的 MediaPlayer 实例
        mediaPlayer = MediaPlayer().apply {
            setVolume(0.5f, 0.5f)
            try {
                // 设置音频数据源
                setDataSource(audioUrl)

                // Returns at once; playback and the frame loop start only in the prepared listener
                // below.
                prepareAsync() // 异步准备，不会阻塞主线程

                // 设置准备监听器
                setOnPreparedListener { mp ->
                    Log.d("mirirex", "音频准备完成，开始播放")
                    mp.start() // 开始播放
                    handler.post(voiceUpdater)
                }

                // 设置播放完成监听器
                setOnCompletionListener { mp ->
                    Log.d("mirirex", "音频播放完成")
                    onCompletion.invoke()
                    when(voicePlayPos){
                        1 ->{
                            (imageView as ImageView).load(leftVoiceDrawableArray[2])
                            handler.removeCallbacks(voiceUpdater)
                        }
                        2 ->{
                            (imageView as ImageView).load(rightVoiceDrawableArray[2])
                            handler.removeCallbacks(voiceUpdater)
                        }
                    }

                    // The stopped instance stays in the field until the next play call or release
                    // resets and frees it.
                    mp.stop()

                }

                // 设置错误监听器
                setOnErrorListener { mp, what, extra ->
                    Log.e("mirirex", "播放错误：what=$what, extra=$extra")
                    when(voicePlayPos){
                        1 ->{
                            (imageView as ImageView).load(leftVoiceDrawableArray[2])
                            handler.removeCallbacks(voiceUpdater)
                        }
                        2 ->{
                            (imageView as ImageView).load(rightVoiceDrawableArray[2])
                            handler.removeCallbacks(voiceUpdater)
                        }
                    }
                    onCompletion.invoke()
                    // Since the error is reported as handled, MediaPlayer does not also call the
                    // completion listener, so onCompletion runs once.
                    true // 表示错误已处理，防止触发完成监听器
                }

            } catch (e: IOException) {
                // Here no listener is set, so onCompletion is invoked directly.
                Log.e("mirirex", "设置数据源失败：${e.message}")
                // The callback runs synchronously here, before playAudioFromUrl returns.
                onCompletion.invoke()
            }
        }
    }

    // 音频改变图片
    private val voiceUpdater = object : Runnable {
        override fun run() {
           try {
               // Starting from 2, ticks give 0, 1, 2, 0, ..., so one full cycle of three frames
               // takes about 300 ms.
               if (current == 2) {
                   current = 0
               } else {
                   current++
               }
               when(voicePlayPos){
                   1 ->{
                       voiceImageView?.let {
                           (it as ImageView).load(leftVoiceDrawableArray[current])
                       }
                   }
                   2 ->{
                       voiceImageView?.let {
                           (it as ImageView).load(rightVoiceDrawableArray[current])
                       }
                   }
               }
           }
            catch (e: Exception){
                // A failed frame load is only printed; the re-post below still runs, so the loop
                // continues.
                e.printStackTrace()
            }
            // Re-posts itself until completion, error or reSetVoiceStatus removes it.
            handler.postDelayed(this, 100)
        }
    }

    /**
     * 手动停止播放
     */
    fun stop() {
        // An idle or prepared player is left alone, and neither the frame loop nor the callback is
        // touched.
        mediaPlayer?.takeIf { it.isPlaying }?.stop()
    }

    /**
     * 释放播放器资源
     */
    fun release() {
        mediaPlayer?.apply {
            reset() // 重置播放器
            release() // 释放资源
        }
        // Clearing the field makes later stop or release calls no-ops until a new play call.
        mediaPlayer = null
    }
}

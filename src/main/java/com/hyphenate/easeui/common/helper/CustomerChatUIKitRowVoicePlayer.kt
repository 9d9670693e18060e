/*
 * Singleton that plays voice messages from a URL or local file through one shared MediaPlayer. It
 * routes sound to the speaker or the earpiece according to the settings provider. Each play stops
 * any current playback, resets, sets the source, prepares synchronously and starts. Completion or
 * stop resets the player, restores normal audio mode and fires the caller's listener.
 * currentPlayingId records which message is playing, so callers can tell which row owns the sound.
 */
package com.hyphenate.easeui.common.helper

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.provider.ChatUIKitSettingsProvider
import java.io.IOException

class CustomerChatUIKitRowVoicePlayer private constructor(cxt: Context) {

    companion object {
        private const val TAG = "CustomerChatUIKitRowVoicePlayer"

        private var instance: CustomerChatUIKitRowVoicePlayer? = null

        fun getInstance(context: Context): CustomerChatUIKitRowVoicePlayer {
            // Double-checked lock, so only one player is built even if first calls race.
            return instance ?: synchronized(CustomerChatUIKitRowVoicePlayer::class.java) {
                instance ?: CustomerChatUIKitRowVoicePlayer(context.applicationContext).also { instance = it }
            }
        }
    }

    private val baseContext: Context = cxt.applicationContext
    private val audioManager: AudioManager = baseContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Set only by the message overload of play, and cleared on completion or on an IOException.
     */
    var currentPlayingId: String? = null
        private set
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    fun getPlayer(): MediaPlayer = mediaPlayer

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    /**
     * 播放语音消息
     * @param msg 消息对象
     * @param listener 播放完成回调
     */
    fun play(msg: CustomChatMessage, listener: MediaPlayer.OnCompletionListener?) {
        // stop fires the previous caller's listener before it is replaced below, so the
        // interrupted row is notified.
        if (mediaPlayer.isPlaying) {
            stop()
        }
        currentPlayingId = msg.msgId
        onCompletionListener = listener
        try {
            setSpeaker()
            val url = msg.url
            // reset returns the player to the idle state, so setDataSource is accepted whatever
            // the previous playback state.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(baseContext, Uri.parse(url))
            // prepare is synchronous, so it blocks the calling thread until the source is ready,
            // including remote URLs.
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener {
                stop()
                currentPlayingId = null
                onCompletionListener = null
            }
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer.reset()
            audioManager.mode = AudioManager.MODE_NORMAL
            onCompletionListener?.onCompletion(mediaPlayer)
            currentPlayingId = null
            onCompletionListener = null
        }
    }

    /**
     * 播放本地语音文件
     * @param voiceFilePath 文件路径
     */
    fun play(voiceFilePath: String?) {
        if (voiceFilePath == null) return
        if (mediaPlayer.isPlaying) {
            stop()
        }
        try {
            setSpeaker()
            mediaPlayer.reset()
            // This path leaves currentPlayingId and onCompletionListener as they were.
            mediaPlayer.setDataSource(voiceFilePath)
            mediaPlayer.prepare()
            mediaPlayer.setOnCompletionListener {
                stop()
                currentPlayingId = null
                onCompletionListener = null
            }
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        // Restores MODE_NORMAL after an earpiece call-mode playback, then notifies the listener
        // without clearing it.
        mediaPlayer.stop()
        mediaPlayer.reset()
        audioManager.mode = AudioManager.MODE_NORMAL
        onCompletionListener?.onCompletion(mediaPlayer)
    }

    /**
     * 清除播放完成回调
     */
    fun release() {
        // Only drops the callback; the MediaPlayer itself stays alive for later plays.
        onCompletionListener = null
    }

    /**
     * 设置扬声器/听筒
     */
    private fun setSpeaker() {
        // Speaker on: normal mode, speakerphone and ring stream. Otherwise (including when there
        // is no provider): in-call mode on the earpiece with the voice-call stream.
        val provider: ChatUIKitSettingsProvider? = ChatUIKitClient.getSettingsProvider()
        if (provider != null && provider.isSpeakerOpened) {
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = true
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING)
        } else {
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_CALL
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
        }
    }
}

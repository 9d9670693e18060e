/*
 * Shows one chat photo or video page inside an image viewer and sizes the player area from the
 * image's real pixel dimensions. onViewCreated binds the views, starts the async size lookup,
 * hooks up touch and bus listeners, then builds the view for the current arguments. A bus event
 * can later swap in another photo: it rewrites the arguments and repeats the sizing and setView
 * steps on the same fragment. Video plays only while the finger is held on it, after a one-time
 * progress overlay finishes on first readiness.
 */
package com.mirirex.cn.fragments

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.ui.PlayerView
import com.mirirex.cn.R
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.dialog.ChatRoomSavePicDialog
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.view.SectorProgressBar
import com.flyjingfish.openimagelib.BaseInnerFragment
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The no-arg constructor is the one the system uses to recreate the fragment; the values then come
 * back from the saved arguments.
 */
class PhotoInnerChatFragment() : BaseInnerFragment() {

    /** The values are kept in the arguments, so a fragment the system recreates still has them. */
    constructor(
        isVideo: Boolean = false,
        videoPath: String,
        imagePath: String,
        userId: String,
        height: Int,
        width: Int
    ) : this() {
        arguments = Bundle().apply {
            putBoolean("isVideo", isVideo); putString("videoPath", videoPath); putString("imagePath", imagePath)
            putString("userId", userId); putInt("height", height); putInt("width", width)
        }
    }
    /**
     * Each property reads and writes the arguments bundle, so values set by the bus event also
     * survive recreation. requireArguments throws if the fragment was built with the no-arg
     * constructor and never given arguments.
     */
    var isVideo: Boolean
        get() = requireArguments().getBoolean("isVideo")
        set(value) = requireArguments().putBoolean("isVideo", value)
    var videoPath: String
        get() = requireArguments().getString("videoPath", "")
        set(value) = requireArguments().putString("videoPath", value)
    var imagePath: String
        get() = requireArguments().getString("imagePath", "")
        set(value) = requireArguments().putString("imagePath", value)
    var userId: String
        get() = requireArguments().getString("userId", "")
        set(value) = requireArguments().putString("userId", value)
    var height: Int
        get() = requireArguments().getInt("height")
        set(value) = requireArguments().putInt("height", value)
    var width: Int
        get() = requireArguments().getInt("width")
        set(value) = requireArguments().putInt("width", value)
    private lateinit var videoView: PlayerView
    private lateinit var btnTips: LinearLayout
    private lateinit var consContent: ConstraintLayout

    lateinit var consProgress: ShapeConstraintLayout
    lateinit var progressView: SectorProgressBar
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_inner_chat, container, false)
    }

    /**
     * Stays null until setView runs with isVideo true; each later video setView replaces it.
     */
    var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("OpenImageDebug", "PhotoInnerChatFragment.onViewCreated isVideo=$isVideo videoPath=$videoPath imagePath=$imagePath")

        videoView = view.findViewById(R.id.video)
        btnTips = view.findViewById(R.id.btn_tips)
        consContent = view.findViewById(R.id.cons_content)
        consProgress = view.findViewById(R.id.cons_progress)
        progressView = view.findViewById(R.id.progress_view)


        // Runs asynchronously, so the layout height is set some time after setView has already
        // run.
        setVideoHeight()

        initBus()
        initClick()
        setView()

    }


    /**
     * Opens an HTTP connection and decodes only the image bounds, so no pixel buffer is allocated.
     * It runs on the IO dispatcher and returns (-1, -1) on any exception.
     */
    suspend fun getImageSize(url: String): Pair<Int, Int> = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()

            connection.inputStream.use { input ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(input, null, options)
                Pair(options.outWidth, options.outHeight)
            }
        } catch (e: Exception) {
            Pair(-1, -1)
        }
    }

    /**
     * True until the first ready animation for the current media finishes; the bus event sets it
     * back to true.
     */
    var isFirst: Boolean = true
    private var sizeJob: Job? = null
    private fun setVideoHeight() {

        // Cancelling the earlier lookup keeps a slower result for a previous image from
        // overwriting the height for the current one.
        sizeJob?.cancel()
        sizeJob = lifecycleScope.launch {
            val size = getImageSize(imagePath)
            val width = size.first    // 宽
            val height = size.second  // 高
            Log.d("ImageSize", "原始宽高: ${width}x${height}")

            val lp = videoView.layoutParams

            Log.e("宽高", "计算之后宽   =${ImageSaveUtils.screenWidth}")
            Log.e("宽高", "计算之后高   =${Math.ceil(ImageSaveUtils.screenWidth / width.toDouble() * height.toDouble()).toInt()}")

            // The height keeps the image's aspect ratio at full screen width. For example, screen
            // width 1080 and an image of 720x1280 give 1080 / 720 * 1280 = 1920.
            lp.height = Math.ceil(ImageSaveUtils.screenWidth / width.toDouble() * height.toDouble()).toInt()
            videoView.layoutParams = lp
        }
    }

    private fun initClick() {

        // Pressing starts playback from the reset player and releasing pauses and rewinds, so
        // video plays only while held. Returning false leaves the touch unconsumed.
        videoView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.e("PhotoInnerFragment", "手指按下")
                    startPlayVideo()
                }

                MotionEvent.ACTION_UP -> {
                    Log.e("PhotoInnerFragment", "手指松开")
                    finishPlayVideo()
                }
            }
            false
        }

        btnTips.setOnClickListener {
            Log.e("photo", "btnTips被点击了------------")
            ChatRoomSavePicDialog(imagePath, userId.toString()).show()
        }
    }

    private fun initBus() {

        // The listener is registered with this fragment as its owner, and each event reloads the
        // page in place for new media.
        ChatUIKitFlowBus.with<PhotoChangeEvent>("chat_photo_change_event").register(this, {
            progressView.setProgress(0f)
            // Resetting the flag makes the progress overlay and its ready animation run again for
            // the new media.
            isFirst = true
            isVideo = it.isVideo
            videoPath = it.videoPath
            imagePath = it.imagePath
            height = it.height
            width = it.width

            setVideoHeight()

            // The video stays hidden until the new player reports STATE_READY.
            videoView.visibility = View.INVISIBLE
            setView()
        })
    }

    private fun finishPlayVideo() {
        if (player!!.isPlaying) {
            player!!.pause()
            player!!.seekTo(0)
        }
    }

    private fun startPlayVideo() {
        if (player != null && videoPath.length > 0) {
            // stop keeps the media item, so prepare reloads it and play starts it from the current
            // position, which finishPlayVideo or resetPlayer rewinds to zero.
            player!!.stop()
            player!!.prepare()
            player!!.play()
        }
    }

    private fun setView() {
        if (isVideo) {
            Log.e("OpenImageDebug", "PhotoInnerChatFragment.setView → isVideo=true")
            if (isFirst) {
                consProgress.visibility = View.VISIBLE
            }
            consContent.visibility = View.VISIBLE
            // Releasing the previous player before building a new one keeps at most one live
            // player per fragment.
            player?.release()

            // Decoder fallback lets Media3 try another decoder when the first one fails to
            // initialise.
            val rf: RenderersFactory = DefaultRenderersFactory(requireContext()).setEnableDecoderFallback(true)
            player = ExoPlayer.Builder(requireContext(), rf)
                .build()
            videoView.player = player

            player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            if (isFirst) {
                                consProgress.visibility = View.VISIBLE
                            }
                        }

                        // Only the first READY animates the progress 45 → 90 → 100 over about 210
                        // ms, then hides the overlay and starts playback. Later READY states, such
                        // as after a seek, do not autoplay.
                        Player.STATE_READY -> { //准备好了
                            Log.e("状态", "Player.STATE_READY")
                            videoView.visibility = View.VISIBLE
                            if (isFirst) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    progressView.setProgress(45f)
                                    delay(90)
                                    progressView.setProgress(90f)
                                    delay(90)
                                    progressView.setProgress(100f)
                                    delay(30)
                                    consProgress.visibility = View.GONE
                                    player!!.play()
                                    isFirst = false
                                }
                            }
                        }

                        // Rewinds and pauses at the end, so the next press plays from the start.
                        Player.STATE_ENDED -> {
                            //播放结束
                            resetPlayer()
                        }
                    }
                }
            })
            // 构建媒体数据对象
            val mediaItem = MediaItem.fromUri(Uri.parse(videoPath))
            // 准备mediaSource
            player!!.setMediaItem(mediaItem)
            // prepare without play: playback begins only from the first-ready animation or a
            // touch.
            player!!.prepare()
        } else {
            Log.e("OpenImageDebug", "PhotoInnerChatFragment.setView → isVideo=false，隐藏 consContent")
            // The player is only stopped, not released; it is released by the next video setView
            // or by onDestroy.
            player?.stop()
            consContent.visibility = View.GONE
        }
    }

    private fun resetPlayer() {
        player!!.pause()
        player!!.seekTo(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("OpenImageDebug", "PhotoInnerChatFragment.onDestroy")
        // Frees the decoder and player resources when the fragment is destroyed.
        player?.release()
    }
}

/*
 * Shows one entry of an image viewer: a still image, or for a video entry an ExoPlayer-backed view
 * that plays while a finger is held on it and rewinds when the finger lifts. The entry's data
 * lives in the fragment arguments and is read and written through the properties below.
 * onViewCreated binds the views, starts sizing the player from the image's pixel size, registers
 * for "photo_change_event" and calls setView, which builds a new player for videoPath. A change
 * event rewrites the arguments and repeats sizing and setView, so one fragment instance can switch
 * entries. isFirst controls a progress overlay that stays up until the first STATE_READY animates
 * it away and starts playback.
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
import androidx.media3.ui.PlayerView

import com.mirirex.cn.R
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.db.TranscodingData
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.PlayerUtils
import com.mirirex.cn.view.SectorProgressBar
import com.flyjingfish.openimagelib.BaseInnerFragment
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The no-argument constructor is the one used on recreation; it relies on the arguments already
 * saved by the other constructor.
 */
class PhotoInnerFragment() : BaseInnerFragment() {

    /** The values are kept in the arguments, so a fragment the system recreates still has them. */
    constructor(
        isVideo: Boolean = false,
        videoPath: String,
        imagePath: String,
        is_save_post_file: Int,
        userId: Int,
        height: Int,
        width: Int
    ) : this() {
        arguments = Bundle().apply {
            // These keys must match the ones the property accessors below read, or the getters
            // fall back to false, "" or 0.
            putBoolean("isVideo", isVideo); putString("videoPath", videoPath); putString("imagePath", imagePath)
            putInt("is_save_post_file", is_save_post_file); putInt("userId", userId); putInt("height", height); putInt("width", width)
        }
    }
    /**
     * Each getter and setter goes through requireArguments, so using a property before arguments
     * are set throws; setters write into the same bundle, so later changes survive recreation too.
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
    var is_save_post_file: Int
        get() = requireArguments().getInt("is_save_post_file")
        set(value) = requireArguments().putInt("is_save_post_file", value)
    var userId: Int
        get() = requireArguments().getInt("userId")
        set(value) = requireArguments().putInt("userId", value)
    var height: Int
        get() = requireArguments().getInt("height")
        set(value) = requireArguments().putInt("height", value)
    var width: Int
        get() = requireArguments().getInt("width")
        set(value) = requireArguments().putInt("width", value)

    private lateinit var videoView: PlayerView
    lateinit var progressView: SectorProgressBar
    private lateinit var btnTips: LinearLayout
    private lateinit var consContent: ConstraintLayout
    lateinit var consProgress: ShapeConstraintLayout
    /**
     * True until the first STATE_READY finishes the progress animation; the change event sets it
     * back to true so the overlay shows again for the new entry.
     */
    var isFirst: Boolean = true
    /**
     * Null until setView builds a player for a video entry; each setView call releases the old
     * instance and replaces it.
     */
    var player: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_photo_nner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoView = view.findViewById(R.id.video)
        btnTips = view.findViewById(R.id.btn_tips)
        consContent = view.findViewById(R.id.cons_content)
        progressView = view.findViewById(R.id.progress_view)
        consProgress = view.findViewById(R.id.cons_progress)

        // Runs as a coroutine, so setView below does not wait for the height to be known.
        setVideoHeight()


        initBus()
        initClick()
        setView()
    }

    /**
     * Opens the URL on the IO dispatcher and decodes only the header through the stream, so no
     * pixel buffer is allocated; any exception, such as a bad URL or network failure, yields (-1,
     * -1).
     */
    suspend fun getImageSize(url: String): Pair<Int, Int> = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }

            connection.inputStream.use { input ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true  // 只读取尺寸信息
                }

                // 使用 InputStream 解码图片尺寸
                BitmapFactory.decodeStream(input, null, options)
                // When the stream cannot be decoded, BitmapFactory leaves outWidth and outHeight
                // at -1, giving the same result as the catch branch.
                Pair(options.outWidth, options.outHeight)
            }
        } catch (e: Exception) {
            Pair(-1, -1) // 返回错误标识
        }
    }

    /**
     * 根据原始比例计算高度
     */
    private fun setVideoHeight() {
        // 在协程中执行网络请求
         lifecycleScope.launch() {
             // The path is captured before the suspending call; if a change event replaces
             // imagePath while the request runs, the stale size is dropped so it cannot overwrite
             // the newer entry's height.
             val requestedPath = imagePath
             val (xx, yy) = getImageSize(requestedPath)
             if (requestedPath != imagePath) return@launch
             Log.d("ImageSize", "原始宽高: ${xx}x$yy")

             var paramsxx = videoView.layoutParams
             android.util.Log.e("宽高", "计算之后宽   =" + ImageSaveUtils.screenWidth)
             android.util.Log.e(
                 "宽高",
                 "计算之后高   =" + ceil(ImageSaveUtils.screenWidth.toDouble() / xx.toDouble() * yy.toDouble()).toInt()
             )
             // Keeps the image's aspect ratio at full screen width: screen width 1080 with a
             // 720x1280 image gives 1080 / 720 * 1280 = 1920; the (-1, -1) error result gives
             // 1080, a square.
             paramsxx.height =
                 ceil(ImageSaveUtils.screenWidth.toDouble() / xx.toDouble() * yy.toDouble()).toInt()
             videoView.layoutParams = paramsxx
         }

    }

    private fun initClick() {
        // Press restarts playback and release pauses and rewinds; returning false leaves the event
        // unconsumed, so the view's own touch handling still runs.
        videoView.setOnTouchListener { _, event ->
            when (event.action) {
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

        // The dialog receives the save flag, the image path and the user id as text.
        btnTips.setOnClickListener {
            Log.e("photo", "btnTips被点击了------------")
            DynamicSavePicDialog(
                is_save_post_file,
                imagePath, userId.toString()
            ).show()
        }
    }

    private fun initBus() {
        // Handles a switch to another entry: progress is reset to 0, the new values are written
        // into the arguments, and the view is hidden until the new player reports STATE_READY;
        // is_save_post_file and userId keep their previous values.
        ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event").register(this) {
            progressView.setProgress(0f)
            isFirst = true
            this.isVideo = it.isVideo
            this.videoPath = it.videoPath
            this.imagePath = it.imagePath
            this.height = it.height
            this.width = it.width
            setVideoHeight()
            videoView.visibility = View.INVISIBLE
            setView()
        }
    }

    /**
     * Pauses only if playing, and seeks to 0 so the next press starts from the beginning.
     */
    private fun finishPlayVideo() {
        if (player!!.isPlaying) {
            player!!.pause()
            player!!.seekTo(0)
        }
    }

    /**
     * stop then prepare reloads the current media item before play; nothing happens without a
     * player or with an empty videoPath.
     */
    private fun startPlayVideo() {
        if (player != null && videoPath.isNotEmpty()) {
            player!!.stop()
            player!!.prepare()
            player!!.play()
        }
    }

    /**
     * Downloads videoPath to a .mov file, converts it to .mp4, records the pair and loads the
     * local file into the player; both files are in internal storage and named from the current
     * user's id and the current time.
     */
    private fun getVideoByDownload() {
        val directory = requireContext().filesDir
        val fileName = "${EaseChatHelper.getInstance().currentUser!!.id}_${DateUtil.getCurTimeLong()}"
        val localVideoInputFile = File(directory, "$fileName.mov")
        val localOutputFile = File(directory, "$fileName.mp4")
        PlayerUtils.downloadVideo(videoPath, localVideoInputFile) {
            // Set to 33 as soon as the download callback runs, whether or not the download
            // succeeded; a failed download stops the chain here.
            progressView.setProgress(33f)
            if (it) {
                Log.e("下载", "视频下载成功-------")
                val localVideoOutputPath: String =
                    localVideoInputFile.absolutePath
                val localOutputPath: String = localOutputFile.absolutePath
                PlayerUtils.convertLocalVideo(
                    localVideoOutputPath, localOutputPath
                ) { success: Boolean ->
                    val result = PlayerUtils.isUriExists(
                        requireContext(),
                        Uri.fromFile(localOutputFile)
                    )
                    Log.e("下载", " localOutputFile的isUriExists ==== $result")
                    if (success){
                        progressView.setProgress(80f)
                        Log.e("下载", "视频解码成功-------")
                        Log.e("下载", "得到的视频地址===" + localOutputFile.absolutePath)
                        // Stores the remote path with its local converted file on the IO
                        // dispatcher, separately from the player update on Main.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val transcodingData = TranscodingData(
                                videoPath, localOutputFile.absolutePath
                            )
                            transcodingData.save()
                        }

                        lifecycleScope.launch(Dispatchers.Main) {
                            // This size check only logs; the local file is loaded either way.
                            if (localOutputFile.exists() && localOutputFile.length() > 1024) {
                                Log.e("下载", "文件大于1kb")
                            }
                            val uri = Uri.fromFile(localOutputFile)
                            Log.e("下载", "Uri.fromFile(localOutputFile)===$uri")
                            player?.stop()
                            player!!.setMediaItem(MediaItem.fromUri(uri))
                            player!!.prepare()
                        }
                    }
                    // The downloaded .mov is deleted after conversion, whether or not conversion
                    // succeeded.
                    localVideoInputFile.delete()
                }
            }
        }
    }

    /**
     * For a video, shows the overlay on first load plus the content and tips, then builds a fresh
     * player; the old one is released first so only one instance holds decoders.
     */
    private fun setView() {
        if (isVideo) {
            if (isFirst) {
                consProgress.visibility = View.VISIBLE
            }
            consContent.visibility = View.VISIBLE
            btnTips.visibility = View.VISIBLE
            player?.release()
            val renderersFactory = DefaultRenderersFactory(requireContext())
            // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
            // initialise.
            renderersFactory.setEnableDecoderFallback(true)
            player = ExoPlayer.Builder(requireContext(), renderersFactory).build()
            videoView.player = player
            player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            if (isFirst) {
                                consProgress.visibility = View.VISIBLE
                            }
                        }

                        // At the end, the view is hidden and rewound to 0 without playing, so it
                        // stays paused until the next press.
                        Player.STATE_ENDED -> {
                            videoView.visibility = View.INVISIBLE
                            resetPlayer();
                        }

                        Player.STATE_READY -> {
                            android.util.Log.e("状态", "Player.STATE_READY")

                            videoView.visibility = View.VISIBLE

                            // Only the first READY animates the overlay 45 → 90 → 100 over about
                            // 210 ms, hides it, starts playback and clears isFirst; later READY
                            // states, such as after seeks or a touch restart, only make the view
                            // visible.
                            if (isFirst) {
                                //获取视频后主线程异步执行
                                lifecycleScope.launch(Dispatchers.Main) {
                                    progressView.setProgress(45f)
                                    delay(90)
                                    progressView.setProgress(90f)
                                    delay(90)
                                    progressView.setProgress(100f)
                                    delay(30)
                                    consProgress.visibility = View.INVISIBLE


                                    player!!.play()

                                    isFirst = false

                                }
                            }
                        }
                    }
                }
            })

            // Prepared but not played here; first playback starts in the READY handler and later
            // playback only through touch.
            val mediaItem =MediaItem.fromUri(Uri.parse(videoPath))
            player!!.setMediaItem(mediaItem)
            player!!.prepare()
        } else {
            // For an image entry the video area is removed from layout, while the tips button
            // stays invisible and keeps its space.
            consContent.visibility = View.GONE
            btnTips.visibility = View.INVISIBLE
            player?.release()
        }
    }

    /**
     * Used on STATE_ENDED; it leaves the player paused at position 0.
     */
    private fun resetPlayer() {
        player!!.pause()
        player!!.seekTo(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's decoders and resources when the fragment is destroyed.
        player?.release()
    }
}

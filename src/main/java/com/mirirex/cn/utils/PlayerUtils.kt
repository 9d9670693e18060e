/*
 * Gets videos ready to play. downloadVideo fetches a url into a file, convertLocalVideo repackages
 * a local file as MP4 through remux, and isUriExists tests whether a uri can be opened. The two
 * long jobs each run on a new thread and report one Boolean through mainHandler, so their
 * callbacks run on the main thread. remux pairs a MediaExtractor with a MediaMuxer and copies
 * compressed samples in read order.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

object PlayerUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Downloads the url into the file on a background thread; the callback runs on the main
     * thread with the outcome.
     */
    @JvmStatic
    fun downloadVideo(url: String, target: File, callback: (Boolean) -> Unit) {
        Thread {
            val ok = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    // A non-2xx response returns false without creating the file. A bad url or an
                    // IO error is caught below and also gives false.
                    if (connection.responseCode in 200..299) {
                        target.parentFile?.mkdirs()
                        connection.inputStream.use { input -> FileOutputStream(target).use { input.copyTo(it) } }
                        true
                    } else false
                } finally {
                    // Runs on success, on a non-2xx response and on exceptions alike.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            mainHandler.post { callback(ok) }
        }.start()
    }

    /**
     * Copies the tracks of the local video (e.g. a .mov) into an MP4 file without re-encoding, on a
     * background thread; the callback runs on the main thread with the outcome.
     */
    @JvmStatic
    fun convertLocalVideo(inputPath: String, outputPath: String, callback: (Boolean) -> Unit) {
        Thread {
            val ok = try {
                remux(inputPath, outputPath)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            mainHandler.post { callback(ok) }
        }.start()
    }

    private fun remux(inputPath: String, outputPath: String) {
        val extractor = MediaExtractor()
        // If setDataSource or the muxer constructor throws, the extractor is released here,
        // because the finally below does not cover this step.
        val muxer = try {
            extractor.setDataSource(inputPath)
            MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: Exception) {
            extractor.release()
            throw e
        }
        try {
            val trackMap = HashMap<Int, Int>()
            // Only audio and video tracks are selected. trackMap maps each extractor track index
            // to its muxer index; for example, extractor audio track 2 may become muxer track 1.
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(android.media.MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    trackMap[i] = muxer.addTrack(format)
                }
            }
            // Must come after every addTrack call, because MediaMuxer does not accept new tracks
            // once started.
            muxer.start()
            // Every single sample has to fit in these 4 MiB; readSampleData throws on a buffer
            // that is too small.
            val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.offset = 0
                info.size = size
                info.presentationTimeUs = extractor.sampleTime
                // Turns the extractor's sync-sample flag into the muxer's key-frame flag, so key
                // frames stay marked in the MP4.
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                // Only selected tracks give samples, so getValue finds a mapping for each one.
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                extractor.advance()
            }
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }

    @JvmStatic
    fun isUriExists(context: Context, uri: Uri): Boolean {
        // A file uri is checked on disk, and a missing path gives false. Other schemes are opened
        // through the content resolver; a null stream or any exception gives false.
        if (uri.scheme == "file") return File(uri.path ?: return false).exists()
        return try {
            context.contentResolver.openInputStream(uri)?.use { true } ?: false
        } catch (e: Exception) {
            false
        }
    }
}

/*
 * Records microphone audio to a file as AMR narrowband through one shared MediaRecorder, with a
 * three-state status controlling which calls are allowed. Callers must call init with a path
 * (READY), then startRecord (START), then either stopRecord or cancelRecord, which return to STOP
 * and clear the path. Calls made out of order are logged and ignored. A failure during setup
 * releases the recorder and resets to STOP, and getMaxAmplitude reports a level only while
 * recording.
 */
package com.hyphenate.easeui.widget

import android.media.MediaRecorder
import android.util.Log
import java.io.File
import java.io.IOException

class AudioRecordManager private constructor() {

    private var audioFileName: String? = null
    private var mediaRecorder: MediaRecorder? = null
    private var recordStatus = RecordStatus.STOP

    companion object {
        private const val TAG = "AudioRecordManager"
        
        @Volatile
        private var instance: AudioRecordManager? = null

        @JvmStatic
        fun getInstance(): AudioRecordManager {
            // Double-checked locking: the unlocked read skips the lock once the instance exists,
            // and @Volatile makes the write visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: AudioRecordManager().also { instance = it }
            }
        }
    }

    fun init(audioFileName: String?) {
        // A null path leaves both the status and any earlier path unchanged.
        if (audioFileName == null) {
            Log.e(TAG, "init() audioFileName is null")
            return
        }
        this.audioFileName = audioFileName
        this.recordStatus = RecordStatus.READY
        Log.d(TAG, "init() with audioFileName: $audioFileName")
    }

    fun startRecord() {
        // Each recording needs a fresh init, because stop, cancel and failed setup all reset to
        // STOP and clear the path.
        if (recordStatus != RecordStatus.READY) {
            Log.e(TAG, "startRecord() invoke init first.")
            return
        }

        if (audioFileName == null) {
            Log.e(TAG, "startRecord() audioFileName is null")
            return
        }

        val recorder = MediaRecorder()
        // Assigned up front so that a failed setup gets released below
        this.mediaRecorder = recorder
        try {
            // MediaRecorder needs this order (source, format, encoder, file, prepare, start); a
            // call out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            recorder.setOutputFile(audioFileName)
            recorder.prepare()
            recorder.start()

            this.recordStatus = RecordStatus.START
            Log.d(TAG, "startRecord() started with file: $audioFileName")
        } catch (e: IOException) {
            Log.e(TAG, "Failed to prepare MediaRecorder", e)
            releaseMediaRecorder()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Failed to start MediaRecorder", e)
            releaseMediaRecorder()
        } catch (e: RuntimeException) {
            Log.e(TAG, "Unexpected error in MediaRecorder", e)
            releaseMediaRecorder()
        }
    }

    private fun releaseMediaRecorder() {
        mediaRecorder?.let { recorder ->
            try { recorder.stop() } catch (e: IllegalStateException) { Log.e(TAG, "Failed to stop MediaRecorder", e) }
            recorder.release()
        }
        mediaRecorder = null
        recordStatus = RecordStatus.STOP
        audioFileName = null
    }

    fun stopRecord() {
        if (recordStatus != RecordStatus.START) {
            Log.e(TAG, "stopRecord() invoke start first.")
            return
        }

        mediaRecorder?.let {
            // stop throws when no valid data was captured, for example right after start; catching
            // it lets release still happen.
            try { it.stop() } catch (e: Exception) { Log.e(TAG, "Failed to stop MediaRecorder", e) }
            it.release()
            Log.d(TAG, "stopRecord() stopped and released")
        }
        mediaRecorder = null

        // 验证文件
        audioFileName?.let { path ->
            val file = File(path)
            if (file.exists() && file.length() > 0) {
                Log.d(TAG, "stopRecord() file saved successfully: ${file.absolutePath}")
            } else {
                Log.e(TAG, "stopRecord() file not saved or empty: ${file.absolutePath}")
            }
        }

        audioFileName = null
        recordStatus = RecordStatus.STOP
    }

    fun cancelRecord() {
        if (recordStatus != RecordStatus.START) {
            Log.e(TAG, "cancelRecord() invoke start first.")
            return
        }

        // The path is saved first because stopRecord sets audioFileName to null.
        val recordedPath = audioFileName
        stopRecord()

        recordedPath?.let {
            val file = File(it)
            if (file.exists()) {
                file.delete()
                Log.d(TAG, "cancelRecord() deleted file: $it")
            }
        }
    }

    fun getMaxAmplitude(): Float {
        var amplitude = 0.0f
        if (recordStatus == RecordStatus.START) {
            mediaRecorder?.let {
                // maxAmplitude is the peak since the last call, from 0 to 32767, so this maps it
                // into [0, 1); 16384 gives 0.5.
                amplitude = it.maxAmplitude * 1.0f / 32768
            }
        }
        return amplitude
    }

    enum class RecordStatus {
        READY, START, STOP
    }
}

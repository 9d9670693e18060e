/*
 * Bottom-sheet dialog that records a voice message. A caller adds it and then calls
 * startRecording, stopRecording or cancelRecording, and the fragment drives the AudioRecordManager
 * singleton and the wave view in step with those calls. startRecording waits until onViewCreated
 * has assigned the manager and set isInitialized, retrying once if needed. doStartRecording
 * records into a timestamped .amr path in the external cache. stopRecording works out whole
 * seconds from recordStartTime and passes the path and duration to the listener only when at least
 * two seconds passed; cancelRecording stops the recorder and deletes the file.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.databinding.DialogChatVoiceBinding
import com.hyphenate.easeui.widget.AudioRecordManager
import com.hyphenate.easeui.widget.LineWaveVoiceView
import com.xuexiang.xui.utils.XToastUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 聊天内发送语音的dialog
 */
class ChatVoiceDialogFragment: ChatUIKitBaseSheetFragmentDialog<DialogChatVoiceBinding>(), View.OnClickListener {

    /**
     * Wall-clock start in milliseconds. doStartRecording writes it and stopRecording reads it to
     * get the duration.
     */
    private var recordStartTime = 0L
    /**
     * Whole seconds of the last stopped recording, truncated rather than rounded.
     */
    private var recordDuration = 0
    /**
     * Set only through Builder.build. When it is null, a finished recording is still checked but
     * nobody is notified.
     */
    private var onVoiceRecordCompleteListener: OnVoiceRecordCompleteListener? = null
    /**
     * Absolute path of the current file. Each start replaces it, and stop, save and delete all use
     * it.
     */
    private var currentAudioFileName: String? = null
    /**
     * Assigned in onViewCreated. onDestroyView and every recording method use it, so none of them
     * may run before the view exists.
     */
    private lateinit var audioRecordManager: AudioRecordManager
    /**
     * startRecording checks this flag as proof that the lateinit manager has been assigned.
     */
    private var isInitialized = false // 标志位，确保初始化完成

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogChatVoiceBinding {
        return DialogChatVoiceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before isInitialized is set, because that flag is what startRecording
        // relies on.
        audioRecordManager = AudioRecordManager.getInstance()
        
        // 初始化UI组件
        binding?.ivClose?.setOnClickListener(this)
        
        // 标记初始化完成
        isInitialized = true
        
        Log.d(TAG, "ChatVoiceDialogFragment onViewCreated")
    }

    /**
     * Cancelling here stops the recorder when the sheet's view is torn down, even if a recording
     * is still running.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 停止录音并释放资源
        audioRecordManager.cancelRecord()
        Log.d(TAG, "ChatVoiceDialogFragment onDestroyView")
    }

    companion object {
        private const val TAG = "ChatVoiceDialogFragment" // 定义 TAG


        /**
         * Adds a plain instance under the same tag the Builder uses, so dismiss finds either kind.
         * This path sets no listener.
         */
        fun show(context: AppCompatActivity) {
            val fragment = ChatVoiceDialogFragment()
            context.supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(fragment, ChatVoiceDialogFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }

        /**
         * Finds the dialog by its class-name tag and dismisses it only if it is this type. Nothing
         * happens when none is showing.
         */
        fun dismiss(context: AppCompatActivity) {
            val fragment = context.supportFragmentManager.findFragmentByTag(ChatVoiceDialogFragment::class.java.simpleName)
            if (fragment is ChatVoiceDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Keeps the listener until build copies it onto a new fragment. show then adds that fragment
     * with a fade transition.
     */
    open class Builder(private val context: AppCompatActivity) {
        private var onVoiceRecordCompleteListener: OnVoiceRecordCompleteListener? = null

        protected open fun getFragment():ChatVoiceDialogFragment = ChatVoiceDialogFragment()

        fun setOnVoiceRecordCompleteListener(listener: OnVoiceRecordCompleteListener):Builder{
            this.onVoiceRecordCompleteListener = listener
            return this
        }

        fun build():ChatVoiceDialogFragment{
            return getFragment().also {
                it.onVoiceRecordCompleteListener = onVoiceRecordCompleteListener
            }
        }

        fun show():ChatVoiceDialogFragment{
            return build().also {
                context.supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(it,ChatVoiceDialogFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.iv_close->{

            }
        }
    }

    /**
     * 开始录音
     * 确保在ChatVoiceDialogFragment添加到Activity之后调用
     */
    fun startRecording() {
        // Both checks are needed, because isAdded can be true before onViewCreated has assigned
        // the manager. Otherwise a single retry runs on the main thread after 500 ms. If the
        // fragment is still not ready then, the start is dropped with an error log.
        if (isAdded && isInitialized) {
            doStartRecording()
        } else {
            Log.w(TAG, "ChatVoiceDialogFragment not added or not initialized yet, delaying startRecording")
            // 如果Fragment还没准备好，延迟执行
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && isInitialized) {
                    doStartRecording()
                } else {
                    Log.e(TAG, "Failed to start recording: ChatVoiceDialogFragment not added or not initialized")
                }
            }, 500)
        }
    }

    private fun doStartRecording() {
        // The start time is taken before the recorder is initialised, so setup time counts toward
        // the duration.
        recordStartTime = System.currentTimeMillis()
        // getAudioFileName throws if the fragment is detached or has no external cache. In that
        // case nothing after this line runs and no recording starts.
        currentAudioFileName = getAudioFileName()
        // init receives the new path before startRecord is called.
        audioRecordManager.init(currentAudioFileName)
        audioRecordManager.startRecord()
        binding?.lineWaveVoice?.startRecord()
        updateUIForRecording()
        Log.d(TAG, "Recording started with file: $currentAudioFileName")
    }

    /**
     * 停止录音
     */
    fun stopRecording() {
        try {
            audioRecordManager.stopRecord()
            binding?.lineWaveVoice?.stopRecord()
            // Integer division truncates: 1,999 ms gives 1 and is rejected as too short, while
            // 2,000 ms gives 2 and is sent.
            recordDuration = ((System.currentTimeMillis() - recordStartTime) / 1000).toInt()
            // Below two seconds, only a toast is shown and the listener is not called.
            if (recordDuration < 2) {
                XToastUtils.toast(R.string.record_time_length_error) // 提示录音太短
            } else {
                // saveRecording only logs whether the file exists and is non-empty. The listener
                // is notified either way.
                saveRecording()
                // 通知录音完成
                onVoiceRecordCompleteListener?.onVoiceRecordComplete(currentAudioFileName!!, recordDuration)
                Log.d(TAG, "Recording stopped and saved: $currentAudioFileName")
            }
        } catch (e: Exception) {
            // Any exception, including one from the recorder's stop, is logged and swallowed, so
            // the listener is not called.
            Log.e(TAG, "Failed to stop recording: ${e.message}")
        }
    }

    /**
     * 取消录音
     */
    fun cancelRecording() {
        // If nothing was ever started, currentAudioFileName is null and deleteRecording returns
        // early.
        audioRecordManager.cancelRecord()
        binding?.lineWaveVoice?.stopRecord()
        deleteRecording()
        Log.d(TAG, "Recording cancelled")
    }

    /**
     * 更新UI状态为录音中
     */
    fun updateUIForRecording() {
        // Hint, close icon and wave background switch together into the recording state.
        binding?.tvHint?.text = "松手发送，上滑取消"
        binding?.ivClose?.setImageResource(R.drawable.icon_voice_close_use)
        binding?.lineWaveVoice?.setBackgroundResource(R.drawable.icon_voice_use_bg)
    }

    /**
     * 更新UI状态为取消录音
     */
    fun updateUIForCancel() {
        // Uses the un_use resources where updateUIForRecording sets the use ones.
        binding?.tvHint?.text = "松开手指，取消发送"
        binding?.ivClose?.setImageResource(R.drawable.icon_voice_close_un_use)
        binding?.lineWaveVoice?.setBackgroundResource(R.drawable.icon_voice_un_use_bg)
    }

    /**
     * 录音完成监听器
     */
    interface OnVoiceRecordCompleteListener {
        /**
         * Receives the absolute file path and the length in whole seconds, which is at least 2.
         */
        fun onVoiceRecordComplete(filePath: String, duration: Int)
    }

    private fun getAudioFileName(): String {
        if (!isAdded) {
            throw IllegalStateException("Fragment not attached to a context.")
        }
        // Names have only one-second resolution. Two recordings started within the same second
        // therefore get the same path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        
        // 使用 requireContext() 确保 Fragment 已附加到 Activity
        val context = requireContext()
        
        // 检查存储状态
        val externalCacheDir = context.externalCacheDir
        // A missing external cache throws instead of falling back to internal storage, so
        // recording needs it to be available.
        if (externalCacheDir == null) {
            Log.e(TAG, "External cache directory is null")
            throw IllegalStateException("External cache directory is null")
        }
        
        val cacheDir = externalCacheDir.absolutePath
        return "$cacheDir/audio_$timeStamp.amr"
    }

    /**
     * 检查录音文件是否已保存
     */
    private fun saveRecording() {
        currentAudioFileName?.let { fileName ->
            val file = File(fileName)
            // A missing or zero-length file is only logged, and the caller carries on.
            if (file.exists() && file.length() > 0) {
                Log.d(TAG, "Recording saved: ${file.absolutePath}")
            } else {
                Log.e(TAG, "Recording not saved or file is empty: ${file.absolutePath}")
            }
        }
    }

    /**
     * 删除录音文件
     */
    private fun deleteRecording() {
        // Returns early when no recording was started. A file that no longer exists is skipped
        // quietly.
        val fileName = currentAudioFileName ?: return
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
            Log.d(TAG, "Recording deleted: ${file.absolutePath}")
        }
    }

}

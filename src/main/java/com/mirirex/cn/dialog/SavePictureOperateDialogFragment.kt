/*
 * Shows a bottom-anchored sheet that saves a remote image to the device album or closes.
 * Builder.show stores the URL on a new fragment and adds it through the host activity's fragment
 * manager. Tapping save runs downloadImage on an IO coroutine into a fresh cache file. It then
 * switches to the main thread to hand that file to ImageSaveUtils, show a toast and dismiss. On
 * failure it dismisses without a toast.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogSavePictureOperateBinding
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavePictureOperateDialogFragment : EaseBaseDialogFragment<DialogSavePictureOperateBinding>(), View.OnClickListener {

    private var listener: Listener? = null
    interface Listener {

    }
    /**
     * Set only by Builder.show before the fragment is committed, and read when save is tapped; a
     * null or empty value makes the save tap do nothing.
     */
    private var imageUrl: String? = null

    override fun getViewBinding(inflater: LayoutInflater) = DialogSavePictureOperateBinding.inflate(inflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after super.onStart, so its attributes are changed here:
        // transparent background, full screen width, pinned to the bottom, with the area behind
        // dimmed at 0.7.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params  = window.attributes
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.7f
            params.width = resources.displayMetrics.widthPixels
            window.attributes = params
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            it.tvCancel.setOnClickListener(this)
            it.tvSaveImage.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_save_image -> {
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The path is built before launching, on the main thread, because it needs
                    // requireContext for the cache directory.
                    val localFilePath = generateLocalFilePath()
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val downloadedFile = downloadImage(imageUrl!!, File(localFilePath))
                            // The album save, toast and dismiss touch the UI, so they run back on
                            // the main thread once the file is fully written.
                            withContext(Dispatchers.Main) {
                                ImageSaveUtils.saveImgFileToAlbum(requireContext(), downloadedFile)
                                ToastUtils.showToast(R.string.save_success)
                                dismissAllowingStateLoss()
                            }
                        } catch (e: Exception) {
                            // 处理下载失败的情况
                            e.printStackTrace()
                            // A failed download closes the sheet without any message, so the user
                            // sees no save-success toast.
                            withContext(Dispatchers.Main) {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Yields the cache directory path plus "/download_<current millis>.png", so each save writes a
     * new file instead of overwriting an earlier download.
     */
    private fun generateLocalFilePath(): String {
        val directory: File? = requireContext().cacheDir
        val fileName: String = "download_${System.currentTimeMillis()}.png"
        return directory?.absolutePath + "/" + fileName
    }

    @Throws(Exception::class)
    private fun downloadImage(urlString: String, outputFile: File): File {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connect()
            // Any status other than 200 stops before a file is created.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                // This exception is caught below and rewrapped, so a 404 surfaces as "Error
                // occurred while downloading image: Failed to download image: Not Found".
                throw Exception("Failed to download image: " + connection.responseMessage)
            }
            val inputStream: InputStream = connection.inputStream
            // Both use blocks close the streams whether or not copyTo throws.
            inputStream.use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            }
            return outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception("Error occurred while downloading image: ${e.message}")
        } finally {
            // Runs on success and on every failure, so the connection is released before the
            // result or exception reaches onClick.
            connection.disconnect()
        }
    }

    open class Builder(private val context: Context) {

        fun build() = getFragment()
        /**
         * Subclasses can override this to return a subclass fragment; show then configures and
         * adds whatever it returns.
         */
        protected open fun getFragment() = SavePictureOperateDialogFragment()
        fun show(imageUrl: String): SavePictureOperateDialogFragment {
            val fragment = build()
            fragment.imageUrl = imageUrl
            // AppCompatActivity is itself a FragmentActivity, so both branches do the same thing.
            // Any other context, such as an application context, throws before anything is shown.
            val fragmentTransaction: FragmentTransaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction
                .add(fragment, "PersonalShareDialogFragment")
                .commitAllowingStateLoss()
            return fragment
        }
    }
}

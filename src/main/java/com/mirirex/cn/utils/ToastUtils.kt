package com.mirirex.cn.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.mirirex.cn.BDGApplication

object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows a short toast on the main thread; null or empty text shows nothing.
     */
    @JvmStatic
    fun showToast(text: String?) {
        if (text.isNullOrEmpty()) return
        mainHandler.post {
            Toast.makeText(BDGApplication.instance, text, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        showToast(BDGApplication.instance.getString(resId))
    }
}

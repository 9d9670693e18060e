/*
 * Holds one process-wide clipboard helper, made on the first getInstance call; later calls return
 * it whatever context they pass.
 */
package com.mirirex.cn.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard.
 */
class CopyLinkTextHelper private constructor(context: Context) {
    private val clipboard = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copyText(text: CharSequence?) {
        // Null copies as empty text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    companion object {
        @Volatile
        private var instance: CopyLinkTextHelper? = null

        @JvmStatic
        fun getInstance(context: Context): CopyLinkTextHelper =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // making two helpers.
                instance ?: CopyLinkTextHelper(context).also { instance = it }
            }
    }
}

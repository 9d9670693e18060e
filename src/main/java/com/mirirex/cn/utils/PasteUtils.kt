package com.mirirex.cn.utils

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText

object PasteUtils {
    /**
     * Puts the clipboard's first text into the field and moves the cursor to its end.
     */
    @JvmStatic
    fun pasteTextToEditText(context: Context, editText: EditText) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return
        if (clip.itemCount == 0) return
        val text = clip.getItemAt(0).coerceToText(context)?.toString() ?: return
        editText.setText(text)
        editText.setSelection(editText.text.length)
    }
}

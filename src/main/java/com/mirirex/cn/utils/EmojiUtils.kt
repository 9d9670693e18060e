package com.mirirex.cn.utils

import android.text.Spannable
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Emoji pictures in text: each emoji is its key text (e.g. "[smile]") covered by an ImageSpan.
 */
object EmojiUtils {

    /**
     * An ImageSpan of the drawable, sized to the view's text size.
     */
    @JvmStatic
    fun insertEmojiByView(textView: TextView, @DrawableRes resId: Int): ImageSpan {
        val drawable = ContextCompat.getDrawable(textView.context, resId)!!
        val size = (textView.textSize * 1.2f).toInt()
        drawable.setBounds(0, 0, size, size)
        return ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    }

    /**
     * Inserts the key at the cursor and covers it with the emoji picture.
     */
    @JvmStatic
    fun insertEmoji(editText: EditText, @DrawableRes resId: Int, key: String) {
        val editable = editText.text
        val start = editText.selectionStart.coerceAtLeast(0)
        editable.insert(start, key)
        editable.setSpan(insertEmojiByView(editText, resId), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.setSelection(start + key.length)
    }

    /**
     * Drops the emoji pictures, leaving their key texts, so the text can be sent as is.
     */
    @JvmStatic
    fun replaceEmojisWithText(editText: EditText) {
        val editable = editText.text
        for (span in editable.getSpans(0, editable.length, ImageSpan::class.java)) {
            editable.removeSpan(span)
        }
    }
}

/*
 * Colors the first occurrence of a substring inside a description by adding a foreground color
 * span.
 */
package com.hyphenate.easeui.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object UIKitTextUtils {

    fun formatTASignalDesc(desc: String, highLightText: String): SpannableStringBuilder {
        val ss = SpannableStringBuilder(desc)
        // If the substring is missing, the span still starts at 0 and covers the first
        // highLightText.length characters.
        val index = desc.indexOf(highLightText).takeIf { it != -1 } ?: 0
        ss.setSpan(ForegroundColorSpan(Color.parseColor("")), index, index + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }
}

/*
 * Formats numbers and builds coloured text for the UI: counts, alpha and percent values become
 * short strings or floats, and most other methods wrap a string in a SpannableStringBuilder with a
 * foreground colour over the first occurrence of a given substring. Most highlight helpers fall
 * back to index 0 when the substring is missing, so they still colour the first characters;
 * formatHighlightText leaves the text plain instead. highlightKeywordOneLineAccurate writes
 * straight into a TextView and needs it laid out, retrying via post until it has a width. No
 * method keeps state between calls.
 */
package com.mirirex.cn.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object AppTextUtils {
    /**
     * Counts below 10000, negatives included, print as they are; larger ones are divided by 10000
     * and shown with one decimal and a "w" suffix, e.g. 12345 → 1.2345 → "1.2w", 10000 → "1.0w".
     * This DecimalFormat uses the default locale's symbols, so the decimal separator follows the
     * device locale.
     */
    fun formatCommonCount(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            val num = count.toFloat() / 10000
            DecimalFormat("0.0").format(num.toDouble()) + "w"
        }
    }

    /**
     * Maps progress to progress/100 rounded to at most two decimals, e.g. 57 → 0.57, 100 → "1" →
     * 1.0. Input is not clamped, so 150 gives 1.5. US symbols keep the decimal point a dot, so
     * String.toFloat can parse the formatted text back.
     */
    fun formatAlphaValueFromProgress(progress: Int): Float {
        return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(progress.toDouble() / 100).toFloat()
    }

    /**
     * An empty string gives 0f; otherwise the text is parsed and rounded to two decimals, e.g.
     * "0.456" → 0.46. Non-numeric text makes toFloat throw NumberFormatException.
     */
    fun formatAlphaValue(alpha: String): Float {
        return if (TextUtils.isEmpty(alpha)) {
            0f
        } else DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(
            alpha.toFloat().toDouble()
        ).toFloat()
    }

    /**
     * Clamps to 0..100 before formatting, so -5 → "0%", 150 → "100%", 42 → "42%".
     */
    fun formatPercentValue(percent: Int): String {
        return if (percent < 0) {
            "0%"
        } else if (percent > 100) {
            "100%"
        } else {
            DecimalFormat("0").format(percent) + "%"
        }
    }

    /**
     * Colours the first place where the digits of times appear, e.g. desc "2 of 5 left", times 5 →
     * span 5..6. If the digits are absent, the span starts at 0 and covers as many characters as
     * times has digits; setSpan throws IndexOutOfBoundsException if that end passes desc's length.
     */
    fun formatModifyTimesPerMonthDesc(desc: String, times: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        val highLightText: String = times.toString()
        var startIndex = desc.indexOf(highLightText)
        if (startIndex == -1) {
            startIndex = 0
        }
        val endIndex = startIndex + highLightText.length
        val bc = ForegroundColorSpan(Color.parseColor("#2F93FC"))
        spannableStringBuilder.setSpan(bc, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Same pattern with hdesc as the substring; an empty hdesc is found at 0 and gives a
     * zero-length span.
     */
    fun formatReceivedMessageEmptyDesc(
        desc: String,
        hdesc: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        var startIndex = desc.indexOf(hdesc)
        if (startIndex == -1) {
            startIndex = 0
        }
        val endIndex = startIndex + hdesc.length

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2F93FC")),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Colours everything after the last full-width colon, e.g. "ID：12345" → span 3..8. With no
     * such colon, lastIndexOf gives -1, so the start becomes 0 and the whole string is coloured; a
     * colon at the very end gives an empty span.
     */
    fun formatMyMiriRexIdDesc(desc: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        val startIndex = desc.lastIndexOf("：") + 1
        val endIndex = desc.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2F93FC")),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Overload that finds id itself instead of relying on the colon; a missing id falls back to
     * index 0 over id's length.
     */
    fun formatMyMiriRexIdDesc(desc: String, id: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        var startIndex = desc.indexOf(id)
        if (startIndex == -1) {
            startIndex = 0
        }
        val endIndex = startIndex + id.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2F93FC")),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Inserts mbti into the path unencoded, with a .png suffix, so it must already be a valid path
     * segment.
     */
    fun getShareMBTIImageUrl(mbti: String): String {
        return "https://oss.app.example/shu/uploads/mbti/${mbti}.png"
    }

    /**
     * Same fallback-to-0 logic as the helpers above, but with a different highlight colour.
     */
    fun formatReceivedNewMessageTipDesc(desc: String, highLightText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        var startIndex = desc.indexOf(highLightText)
        if (startIndex == -1) {
            startIndex = 0
        }
        val endIndex = startIndex + highLightText.length

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFBC52")),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Same logic and colour as formatReceivedMessageEmptyDesc.
     */
    fun formatBoxAnonymousMessageToDesc(desc: String, highLightText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        var startIndex = desc.indexOf(highLightText)
        if (startIndex == -1) {
            startIndex = 0
        }
        val endIndex = startIndex + highLightText.length

        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2F93FC")),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Unlike the helpers above, a missing highLightText returns the text unstyled instead of
     * colouring from index 0.
     */
    fun formatHighlightText(desc: String, highLightText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)
        val startIndex = desc.indexOf(highLightText)
        if (startIndex == -1) return spannableStringBuilder
        val endIndex = startIndex + highLightText.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#2F93FC")),
            startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Shows fullText on one line, cut around the first keyword occurrence so the keyword stays
     * visible, with that keyword coloured. If keyword is absent, the full text is shown plain and
     * the END ellipsize does any trimming.
     */
    fun highlightKeywordOneLineAccurate(
        textView: TextView,
        fullText: String,
        keyword: String
    ) {
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END

        val startIndex = fullText.indexOf(keyword)

        if (startIndex == -1) {
            textView.text = fullText
            return
        }

        val paint = textView.paint
        val availableWidth =
            textView.width - textView.paddingLeft - textView.paddingRight

        // Before layout the view reports width 0; posting reruns this call after the current
        // message. While the width stays non-positive, each run posts another retry.
        if (availableWidth <= 0) {
            textView.post {
                highlightKeywordOneLineAccurate(textView, fullText, keyword)
            }
            return
        }

        var left = startIndex
        var right = startIndex + keyword.length

        // Grows a window around the keyword by one character per side per step while the measured
        // substring fits availableWidth. A side already at its bound stays there, so only the
        // other side keeps growing. Stops when the next window is too wide or the whole text fits.
        // Example: "abcdefgh", keyword "de" (3..5), room for four characters: step 1 keeps "cdef"
        // (2..6); step 2's "bcdefg" is too wide, so the window stays 2..6.
        while (true) {
            val newLeft = (left - 1).coerceAtLeast(0)
            val newRight = (right + 1).coerceAtMost(fullText.length)

            val substring = fullText.substring(newLeft, newRight)

            if (paint.measureText(substring) <= availableWidth) {
                left = newLeft
                right = newRight

                // 左右都到头就不能再扩了
                if (left == 0 && right == fullText.length) break
            } else {
                break
            }
        }

        // Ellipses mark the cut sides. Their width was not measured, so the result can be slightly
        // wider than availableWidth, and the END ellipsize set above trims the tail. In the
        // example this gives "...cdef...".
        val finalText = buildString {
            if (left > 0) append("...")
            append(fullText.substring(left, right))
            if (right < fullText.length) append("...")
        }

        // Searches the built text, so it finds the first copy of keyword inside the window, which
        // may come before the one at startIndex; in the example it is 5.
        val highlightStart = finalText.indexOf(keyword)

        val spannable = SpannableString(finalText)
        if (highlightStart >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#2F93FC")),
                highlightStart,
                highlightStart + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannable
    }

    /**
     * Colours and underlines city and phoneModel at their first occurrence, each on its own.
     * TextUtils.isEmpty treats null and empty alike as absent, and if both are absent the text
     * comes back unstyled. A value not found in desc falls back to index 0, so two missing values
     * give overlapping spans at the start.
     */
    fun formatUserDeviceDesc(desc: String, city: String?, phoneModel: String?): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(desc)

        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(phoneModel)) {
            return spannableStringBuilder
        }

        /**
         *  city
         */
        if (!TextUtils.isEmpty(city)) {
            // isEmpty returns true for null, so this !! only runs on a non-null city.
            var startIndex = desc.indexOf(city!!)
            if (startIndex == -1) {
                startIndex = 0
            }
            val endIndex = startIndex + city.length
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#2F93FC")),
                startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        /**
         *  Device
         */
        if (!TextUtils.isEmpty(phoneModel)) {
            var startIndex = desc.indexOf(phoneModel!!)
            if (startIndex == -1) {
                startIndex = 0
            }
            val endIndex = startIndex + phoneModel.length
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#2F93FC")),
                startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }
}

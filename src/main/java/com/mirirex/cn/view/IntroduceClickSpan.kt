package com.mirirex.cn.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn in the given colour, without underline; subclasses say what a click does.
 */
abstract class IntroduceClickSpan(protected val context: Context, private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

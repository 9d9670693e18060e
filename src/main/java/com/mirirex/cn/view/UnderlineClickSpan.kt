/*
 * ClickableSpan that underlines its text and sets the paint colour to the value passed as colorId.
 */
package com.mirirex.cn.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class UnderlineClickSpan(
    private var context: Context, colorId: Int
) : ClickableSpan() {

    private var colorId: Int? = colorId

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = colorId!!
    }

    override fun onClick(widget: View) {
    }

}

/*
 * Measures the full text in tvTemp, stores its line count in the shared IntRef, and picks a layout
 * from that count. Up to four lines show the whole text in tvContent. More lines split it into a
 * three-line head in tvContentThree and the rest in tvContentTwo, shown inside linTwo.
 */
package com.mirirex.cn.fragments

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextMeasureRunnable(
    private val textMaxCount: Ref.IntRef,
    private val tvTemp: TextView,
    private val tvContent: TextView,
    private val tvContentThree: TextView,
    private val linTwo: LinearLayout,
    private val sSpannableStringBuilder: SpannableStringBuilder,
    private val tvContentTwo: TextView
) : Runnable {
    override fun run() {
        // lineCount and layout come from tvTemp's text layout, so this must run after tvTemp has
        // been laid out.
        textMaxCount.element = tvTemp.lineCount
        Log.e("text得到的最大行数", textMaxCount.element.toString() + "")
        if (textMaxCount.element > 4) {
            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
            tvContent.visibility = View.GONE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.VISIBLE
            linTwo.visibility = View.VISIBLE
            // Split the text after the third line: the head goes to tvContentThree, the rest to tvContentTwo
            val index = tvTemp.layout.getLineEnd(2)
            // getLineEnd(2) is the offset just past the third line; if it is 57, characters 0–56
            // form the head and 57 onward the rest.
            val mNimableStringBuilder2 = SpannableStringBuilder(sSpannableStringBuilder.subSequence(0, index))
            tvContentThree.text = mNimableStringBuilder2
            Log.e("裁剪的str", mNimableStringBuilder2.toString())
            val mNimableStringBuilder3 = SpannableStringBuilder(sSpannableStringBuilder.subSequence(index, sSpannableStringBuilder.length))
            tvContentTwo.text = mNimableStringBuilder3
            Log.e("裁剪之后的str", mNimableStringBuilder3.toString())
        } else {
            tvContent.text = sSpannableStringBuilder
            tvContent.visibility = View.VISIBLE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.GONE
            linTwo.visibility = View.GONE
        }
    }
}

/*
 * Chooses how the text is shown by reading the line count of the measuring view tvTemp, which ends
 * up hidden in both outcomes.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Measures the laid-out text; above four lines the first three lines and the remainder
 * are shown in separate views, otherwise the full text is shown as is.
 */
class MyGroupDynamicActivityLineCountRunnable(
    private val textMaxCount: Ref.IntRef,
    private val tvTemp: TextView,
    private val tvContent: TextView,
    private val tvContentThree: TextView,
    private val linTwo: LinearLayout,
    private val builder: SpannableStringBuilder,
    private val tvContentTwo: TextView
) : Runnable {
    override fun run() {
        // The shared IntRef lets the caller read the measured count.
        textMaxCount.element = tvTemp.lineCount
        Log.e("text得到的最大行数", textMaxCount.element.toString())
        // Four lines or fewer take the else branch: 5 lines splits the text, while 4 lines shows
        // it whole.
        if (textMaxCount.element > 4) {
            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
            tvContent.setVisibility(View.GONE)
            tvTemp.setVisibility(View.GONE)
            tvContentThree.setVisibility(View.VISIBLE)
            linTwo.setVisibility(View.VISIBLE)
            Log.e("裁剪之前的str", builder.toString())
            // getLayout() is null until tvTemp has been laid out, so this must run after layout.
            val start: Int = tvTemp.getLayout().getLineStart(0)
            // Line indices are zero-based, so getLineEnd(2) is the offset just past the third
            // line.
            val endTwo: Int = tvTemp.getLayout().getLineEnd(2)
            val result_first = tvTemp.getText().subSequence(start, endTwo)
            tvContentThree.setText(result_first)

            Log.e("裁剪的str", result_first.toString())
            // Because it starts at the same offset, the two pieces cover the whole text without
            // overlap.
            val result_second = tvTemp.getText().subSequence(endTwo, tvTemp.getText().length)

            Log.e("裁剪之后的str", result_second.toString())
            tvTemp.setVisibility(View.GONE)
            tvContentTwo.setText(result_second)
        } else {
            tvContent.setText(builder)
            tvContent.setVisibility(View.VISIBLE)
            tvTemp.setVisibility(View.GONE)
            tvContentThree.setVisibility(View.GONE)
            linTwo.setVisibility(View.GONE)
        }
    }
}

/*
 * Reads the line count of tvTemp, which holds the full text, into the shared IntRef and picks a
 * display mode from it. With more than four lines, the text is split after the third line: the
 * head goes to tvContentThree and the rest to tvContentTwo inside linTwo. Otherwise the whole text
 * goes to tvContent and the split views are hidden.
 */
package com.mirirex.cn.fragments

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class LineCountRunnable(private val textMaxCount: Ref.IntRef,  private val tvTemp: TextView,
                       private val tvContent: TextView,
                       private val tvContentThree: TextView,
                       private val linTwo: LinearLayout,private val fullText: SpannableStringBuilder,private val tvContentTwo: TextView) : Runnable {
    override fun run() {

         // lineCount is only meaningful once tvTemp has been laid out, so this must run after
         // layout.
         textMaxCount.element = tvTemp.lineCount  //得到的最大行数

        Log.e(
            "text得到的最大行数",
            textMaxCount.element.toString()
        )
        if (textMaxCount.element > 4) { //最大行数大于4
            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
            tvContent.visibility = View.GONE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.VISIBLE
            linTwo.visibility = View.VISIBLE
            // getLineEnd(2) is the end offset of the third line (zero-based), e.g. with six lines
            // the first three go to string3 and lines four to six to string2.
            val line2end = tvTemp.layout.getLineEnd(2)
            val string3: SpannableStringBuilder = SpannableStringBuilder(
                fullText.subSequence(0, line2end)
            )
            tvContentThree.text = string3
            Log.e("裁剪的str", string3.toString())
            val string2: SpannableStringBuilder = SpannableStringBuilder(
                fullText.subSequence(line2end, fullText.length)
            )
            tvContentTwo.text = string2
            Log.e("裁剪之后的str", string2.toString())
        } else {
            tvContent.text = fullText
            tvContent.visibility = View.VISIBLE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.GONE
            linTwo.visibility = View.GONE
        }


    }
}

/*
 * Reads tvTemp's line count into the shared IntRef and picks how to show builder. Up to four lines
 * shows the whole text in tvContent. More lines split the text after the third line, between
 * tvContentThree and tvContentTwo inside linTwo.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class LineCountRunnable(private var textMaxCount: Ref.IntRef, private var tvTemp: TextView, private var tvContent: TextView, private var tvContentThree: TextView, private var linTwo: LinearLayout, private var builder: SpannableStringBuilder, private var tvContentTwo: TextView) :
    Runnable {
    override fun run() {
        //这个判断最大行数
        textMaxCount.element = tvTemp.lineCount
        Log.e("text得到的最大行数", textMaxCount.element.toString())
        //如果最大行数大于4行
        if (textMaxCount.element > 4) {
            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
            tvContent.visibility = View.GONE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.VISIBLE
            linTwo.visibility = View.VISIBLE
            // Offset just past the third line. For example, with 10 characters per line it is 30,
            // so characters 0 to 29 go to tvContentThree and the rest to tvContentTwo. tvTemp must
            // hold the same text as builder for the offsets to match.
            val lineEnd2: Int = tvTemp.layout.getLineEnd(2)
            val sbStr3 = SpannableStringBuilder(builder.subSequence(0, lineEnd2))
            tvContentThree.text = sbStr3
            Log.e("裁剪的str", sbStr3.toString())
            val sbStr2 = SpannableStringBuilder(builder.subSequence(lineEnd2, builder.length))
            tvContentTwo.text = sbStr2
            Log.e("裁剪之后的str", sbStr2.toString())
        } else {
            tvContent.text = builder
            tvContent.visibility = View.VISIBLE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.GONE
            linTwo.visibility = View.GONE
        }
    }
}

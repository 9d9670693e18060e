/*
 * Splits a comment's text for collapsed display, using tvTemp only to measure and hiding it in
 * both branches. Text longer than four lines shows its first three lines in tvContentThree and the
 * rest in tvContentTwo inside linTwo. Otherwise the whole text goes to tvContent.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class CommentTextLineRunnable(
    private val textMaxCount: Ref.IntRef, private val tvTemp: TextView, private val tvContent: TextView, private val tvContentThree: TextView, private val linTwo: LinearLayout,
    private val btnSq: TextView, private val builder: SpannableStringBuilder, private val tvContentTwo: TextView
) : Runnable {
    override fun run() {
        // lineCount and layout reflect the text only after tvTemp is laid out, so this must run
        // after layout. The caller reads the count back through textMaxCount.
        textMaxCount.element = tvTemp.lineCount
        Log.e("text得到的最大行数", "${textMaxCount.element}")
        if (textMaxCount.element > 4) {
            Log.e("text得到的最大行数得到的最大行数" ,"最大行数大于4")
            tvContent.visibility = View.GONE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.VISIBLE
            linTwo.visibility = View.VISIBLE
            btnSq.visibility = View.GONE
            Log.e("裁剪之前的str", "$builder")


            //获取前三行 显示文本框
            val layout = tvTemp.layout
            val lineStart = layout.getLineStart(0)
            val lineEnd = layout.getLineEnd(2)
            val substring = tvTemp.text.subSequence(lineStart, lineEnd)
            tvContentThree.text = substring
            Log.e("裁剪的str" ,substring.toString())
            //剩下的字符串
            val removePrefix = tvTemp.text.subSequence(lineEnd, tvTemp.text.length)
            Log.e("裁剪之后的str",removePrefix.toString())

            tvTemp.visibility = View.GONE
            //剩下的字符串显示在第二个上
            tvContentTwo.text = removePrefix
        } else {
            // Four lines or fewer: builder is shown unsplit.
            tvContent.text = builder
            tvContent.visibility = View.VISIBLE
            tvTemp.visibility = View.GONE
            tvContentThree.visibility = View.GONE
            linTwo.visibility = View.GONE
            btnSq.visibility = View.GONE
        }
    }
}

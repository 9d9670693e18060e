/*
 * Runs after a hidden measuring TextView has laid out the full text and then chooses between a
 * plain view and a split view. With more than four lines, it puts the first three lines in one
 * TextView and the rest in another inside lin_two. Otherwise it shows the whole builder in
 * tvContent. The measured line count is written back into the shared textMaxCount.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextCollapseRunnable(private val textMaxCount: Ref.IntRef,
                           private val tv_temp: TextView,
                           private val tvContent: TextView,
                           private val tv_content_three: TextView,
                           private val lin_two: LinearLayout,
                           private val btn_sq: TextView,
                           private val builder: SpannableStringBuilder,
                           private val tv_content_two: TextView) : Runnable {
    override fun run() {
        // lineCount is 0 until tv_temp has been laid out, so this must run after layout.
        textMaxCount.element = tv_temp.lineCount
        Log.e("text得到的最大行数", textMaxCount.element.toString())
        if (textMaxCount.element > 4) { //判断真随后的行数，再进行相应的截取和赋值
            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
            tvContent.visibility = View.GONE
            tv_temp.visibility = View.GONE
            tv_content_three.visibility = View.VISIBLE
            lin_two.visibility = View.VISIBLE
            btn_sq.visibility = View.GONE

            Log.e("裁剪之前的str", builder.toString())
            val start = tv_temp.layout.getLineStart(0)
            val endthree = tv_temp.layout.getLineEnd(2)
            var substr = tv_temp.text.subSequence(start, endthree).toString()
            tv_content_three.text = substr

            Log.e("裁剪的str", substr)
            substr = builder.toString()
            // This strips the first three lines from the full text so tv_content_two gets only the
            // remainder; if the texts do not match, removePrefix leaves the text whole.
            substr = substr.removePrefix(tv_content_three.text.toString())
            Log.e("裁剪之后的str", substr)
            tv_temp.visibility = View.GONE
            tv_content_two.text = substr
        } else {
            // builder keeps its spans here, while the split branch sets plain strings.
            tvContent.text = builder
            tvContent.visibility = View.VISIBLE
            tv_temp.visibility = View.GONE
            tv_content_three.visibility = View.GONE
            lin_two.visibility = View.GONE
            btn_sq.visibility = View.GONE
        }
    }
}

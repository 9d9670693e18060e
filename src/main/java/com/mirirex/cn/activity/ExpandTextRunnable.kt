/*
 * Decides, once tv_temp has laid out the full text, whether a post body is shown whole or folded.
 * Text longer than four lines is split into its first three lines and the rest. The split uses
 * tv_temp's line layout and assumes tv_temp has already been measured, because its layout is null
 * before that.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ExpandTextRunnable(
    private val textMaxCount: Ref.IntRef,
    private val tv_temp: TextView,
    private val tvContent: TextView,
    private val tv_content_three: TextView,
    private val lin_two: LinearLayout,
    private val btn_sq: TextView,
    private val builder: SpannableStringBuilder,
    private val tv_content_two: TextView
) : Runnable {

    override fun run() {
        // Writes the line count into the shared IntRef so the caller can read it after this runs.
        textMaxCount.element = tv_temp.lineCount
        Log.e("text得到的最大行数",textMaxCount.element.toString())

        // Exactly four lines is not more than four, so it takes the else branch and shows the full
        // text.
        if (textMaxCount.element > 4){
            //显示复制出来的
            Log.e("text得到的最大行数得到的最大行数","最大行数大于4")
            tvContent.visibility = View.GONE
            tv_temp.visibility = View.GONE
            tv_content_three.visibility = View.VISIBLE
            lin_two.visibility = View.VISIBLE
            btn_sq.visibility = View.GONE

            Log.e("裁剪之前的str",builder.toString())
            val start = tv_temp.layout.getLineStart(0)
            val end = tv_temp.layout.getLineEnd(2)
            val text = tv_temp.text.subSequence(start, end)
            tv_content_three.text = text

            Log.e("裁剪的str",text.toString())


            val newStr = tv_temp.text.subSequence(end, tv_temp.text.length)

            Log.e("裁剪之后的str",newStr.toString())
            tv_temp.visibility = View.GONE
            tv_content_two.text = newStr
        }else{
            // Shows the original builder, not tv_temp's text, in the single full-length view.
            tvContent.text = builder
            tvContent.visibility = View.VISIBLE
            tv_temp.visibility = View.GONE
            tv_content_three.visibility = View.GONE
            lin_two.visibility = View.GONE
            btn_sq.visibility = View.GONE
        }

    }
}

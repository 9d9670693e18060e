/*
 * Decides how a comment is shown once tv_temp has been laid out with the full text. The line count
 * is stored in the shared textMaxCount holder, so the caller can read it afterwards. A long
 * comment shows its first three lines in tv_content_three and the rest in tv_content_two inside
 * lin_two. A short one shows builder whole in tvContent. tv_temp is hidden in both cases.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

class CommentTextRunnable(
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
        // lineCount and layout are only filled in after tv_temp has been laid out.
        textMaxCount.element = tv_temp.lineCount
        Log.e("text得到的最大行数", "${textMaxCount.element}")
        // Exactly 4 lines still goes to the else branch. Only 5 or more lines are split.
        if (textMaxCount.element > 4) {
            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
            tvContent.visibility = View.GONE
            tv_temp.visibility = View.GONE
            tv_content_three.visibility = View.VISIBLE
            lin_two.visibility = View.VISIBLE
            btn_sq.visibility = View.GONE
            Log.e("裁剪之前的str", "$builder")
            val end = tv_temp.layout.getLineEnd(2)
            val start = tv_temp.layout.getLineStart(0)
            val subComment = tv_temp.text.subSequence(start, end)
            tv_content_three.text = subComment.toString()
            Log.e("裁剪的str", subComment.toString())
            // removePrefix takes the cut text off the front of builder, so the rest begins where
            // the third line ended.
            val remainComment: String = builder.toString().removePrefix(tv_content_three.text.toString())
            Log.e("裁剪之后的str", remainComment)
            tv_temp.visibility = View.GONE
            tv_content_two.text = remainComment
        } else {
            tvContent.text = builder
            tvContent.visibility = View.VISIBLE
            tv_temp.visibility = View.GONE
            tv_content_three.visibility = View.GONE
            lin_two.visibility = View.GONE
            btn_sq.visibility = View.GONE
        }
    }
}

/*
 * Reads how many lines the measuring view tv_temp needs and stores that count in the shared
 * IntRef. Text of up to four lines goes whole into tvContent. Longer text is split after its third
 * line between tv_content_three and tv_content_two. It must run after tv_temp is laid out, since
 * lineCount and layout are only filled in then.
 */
package com.mirirex.cn.fragments

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * 获取到总行数后进行判断
 */
class MyGroupDynamicFragmentLineCountRunnable(private val textMaxCount: Ref.IntRef,private val tv_temp:TextView, private val tvContent:TextView,private val tv_content_three:TextView, private val lin_two:LinearLayout,private val builder:SpannableStringBuilder,private val tv_content_two:TextView): Runnable {
    override fun run() {
        textMaxCount.element = tv_temp.lineCount

        Log.e("text得到的最大行数",textMaxCount.element.toString())

        if (textMaxCount.element  > 4){
            Log.e("text得到的最大行数得到的最大行数","最大行数大于4")
            tvContent.visibility = View.GONE//原内容隐藏
            tv_temp.visibility = View.GONE//测量控件隐藏
            tv_content_three.visibility = View.VISIBLE//3行的显示
            lin_two.visibility = View.VISIBLE//两行的显示
            // Offset just past the third line: if the lines end at 12, 25 and 40, index is 40 and
            // the first part holds characters 0 to 39.
            val index = tv_temp.layout.getLineEnd(2)
            val str3 = builder.subSequence(0, index)
            val build =  SpannableStringBuilder(str3)
            tv_content_three.text =build

            Log.e("裁剪的str",build.toString())
            val str2 = builder.subSequence(index,builder.length)
            val builderTwo = SpannableStringBuilder(str2)
            tv_content_two.text = builderTwo

            Log.e("裁剪之后的str",builderTwo.toString())

        }else{
            tvContent.text = builder
            tvContent.visibility = View.VISIBLE//原内容显示
            tv_temp.visibility = View.GONE//测量控件隐藏
            tv_content_three.visibility = View.GONE//3行隐藏
            lin_two.visibility = View.GONE//两行隐藏
        }
    }
}

/*
 * Supplies one fixed header row inflated from mbti_gpt_header. onBindViewHolder is empty, so the
 * item passed in is ignored and the row shows only the layout's static content.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.R
import com.chad.library.adapter4.BaseSingleItemAdapter

class MBTIGPTHeaderAdapter : BaseSingleItemAdapter<Any, MBTIGPTHeaderAdapter.ViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mbti_gpt_header, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any?) {

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

/*
 * A plain holder that wraps the dot LinearLayout and adds no state.
 */
package com.mirirex.cn.dialog

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class DotIndicatorViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)

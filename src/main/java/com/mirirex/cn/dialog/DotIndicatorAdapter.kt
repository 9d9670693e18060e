/*
 * Supplies a one-item RecyclerView list whose only view is the given dot container.
 */
package com.mirirex.cn.dialog

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class DotIndicatorAdapter(
    private val dotContainer: LinearLayout,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each created holder wraps the same dotContainer instance. Binding does nothing to it.
        return DotIndicatorViewHolder(dotContainer)
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBaseRecyclerViewAdapter and its ViewHolder.
package com.hyphenate.easeui.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.interfaces.OnItemLongClickListener

abstract class ChatUIKitBaseRecyclerViewAdapter<T> : RecyclerView.Adapter<ChatUIKitBaseRecyclerViewAdapter.ViewHolder<T>>() {
    var mContext: Context? = null
    var mData: MutableList<T>? = null
    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        mContext = parent.context
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.setAdapter(this)
        holder.setData(getItem(position), position)
        holder.itemView.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener { v ->
            itemLongClickListener?.onItemLongClick(v, holder.bindingAdapterPosition) ?: false
        }
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    override fun getItemViewType(position: Int): Int = getItemNotEmptyViewType(position)

    open fun getItemNotEmptyViewType(position: Int): Int = 0

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T>

    open fun getItem(position: Int): T? = mData?.getOrNull(position)

    fun getData(): MutableList<T>? = mData

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(data: MutableList<T>?) {
        mData = data
        notifyDataSetChanged()
    }

    open fun addData(data: MutableList<T>?) {
        if (data.isNullOrEmpty()) return
        val list = mData ?: mutableListOf<T>().also { mData = it }
        val start = list.size
        list.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun clearData() {
        mData?.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var adapter: ChatUIKitBaseRecyclerViewAdapter<*>? = null

        fun setAdapter(adapter: ChatUIKitBaseRecyclerViewAdapter<*>) {
            this.adapter = adapter
        }

        fun getAdapter(): ChatUIKitBaseRecyclerViewAdapter<*>? = adapter

        abstract fun setData(item: T?, position: Int)
    }
}

// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBaseRecyclerViewAdapter and its ViewHolder.
package com.hyphenate.easeui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatUIKitBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ChatUIKitBaseRecyclerViewAdapter.ViewHolder<T>> {
    public Context mContext;
    public List<T> mData;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.setAdapter(this);
        holder.setData(getItem(position), position);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v ->
                itemLongClickListener != null && itemLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemNotEmptyViewType(position);
    }

    public int getItemNotEmptyViewType(int position) {
        return 0;
    }

    public abstract ViewHolder<T> getViewHolder(ViewGroup parent, int viewType);

    public T getItem(int position) {
        return mData != null && position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getMData() {
        return mData;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        if (mData == null) mData = new ArrayList<>();
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** Inserts data at position; refresh tells the list of the whole change at once. */
    @SuppressLint("NotifyDataSetChanged")
    public void addData(int position, List<T> data, boolean refresh) {
        if (data == null || data.isEmpty()) return;
        if (mData == null) mData = new ArrayList<>();
        mData.addAll(position, data);
        if (refresh) notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        private ChatUIKitBaseRecyclerViewAdapter<?> adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setAdapter(ChatUIKitBaseRecyclerViewAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public ChatUIKitBaseRecyclerViewAdapter<?> getAdapter() {
            return adapter;
        }

        public abstract void setData(T item, int position);
    }
}

/*
 * A RecyclerView holder that caches child views by id, so repeated lookups during binding skip
 * findViewById. setText returns the holder so calls can be chained.
 */
package com.mirirex.cn.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each found view is searched once and then served from here. An id with no view is searched
     * again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mContentView;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        mContentView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails where the caller assigns the
     * result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mContentView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        // Needs a TextView under that id; a different view type, or no view at all, makes this
        // throw.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}

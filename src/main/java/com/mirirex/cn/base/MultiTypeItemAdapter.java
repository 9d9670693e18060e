/*
 * Adapter rows are the header views first, then one row per data item. For a data row, delegates
 * are asked in sorted order, and the first whose isForViewType accepts the item supplies both the
 * layout and the convert call. The view type reported to RecyclerView is that delegate's index in
 * the sorted list, not the number given to addItemViewDelegate, which only sets the order.
 */
package com.mirirex.cn.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter: each ItemViewDelegate decides which positions it draws and with which layout.
 * Header views come before the data rows.
 */
public abstract class MultiTypeItemAdapter<E> extends RecyclerView.Adapter<ViewHolder> {
    protected List<E> mDatas;
    private final List<ItemViewDelegate<E>> delegates = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    /**
     * Header types start here, one per header position, so they cannot clash with delegate indexes
     * while fewer delegates than this are registered.
     */
    private static final int TYPE_HEADER_BASE = 100000;

    public MultiTypeItemAdapter(List<E> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public List<E> getDataList() {
        return mDatas;
    }

    private final List<Integer> viewTypes = new ArrayList<>();

    public void addItemViewDelegate(ItemViewDelegate<E> delegate) {
        // Without a type, the delegate goes after every registered one: with types -1 and 0
        // registered, it gets 1.
        addItemViewDelegate(viewTypes.isEmpty() ? 0 : viewTypes.get(viewTypes.size() - 1) + 1, delegate);
    }

    /** Delegates are asked in the order of their view types, so a negative type is asked before the content delegate. */
    @SuppressWarnings("unchecked")
    public <A extends MultiTypeItemAdapter<E>> A addItemViewDelegate(int viewType, ItemViewDelegate<E> delegate) {
        // Finds the first slot whose type is not smaller, keeping viewTypes and delegates sorted
        // in parallel. A repeated type is placed before the existing one, so it is asked first.
        int i = 0;
        while (i < viewTypes.size() && viewTypes.get(i) < viewType) i++;
        viewTypes.add(i, viewType);
        delegates.add(i, delegate);
        return (A) this;
    }

    public void remove(int position) {
        if (position < 0 || position >= mDatas.size()) return;
        mDatas.remove(position);
        // The adapter position is the data index plus the header count: with two headers, removing
        // data item 0 notifies position 2.
        notifyItemRemoved(position + headerViews.size());
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // Each header gets its own type, so RecyclerView never reuses one header's holder for
            // another.
            return TYPE_HEADER_BASE + position;
        }
        int dataPosition = position - headerViews.size();
        E item = mDatas.get(dataPosition);
        for (int i = 0; i < delegates.size(); i++) {
            // Delegates receive the adapter position, headers included, not the index in mDatas.
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // Every data row must be accepted by some delegate, or this throws during layout.
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER_BASE) {
            // The header's own View is wrapped rather than inflated, so each header view lives in
            // a single holder.
            return new ViewHolder(headerViews.get(viewType - TYPE_HEADER_BASE));
        }
        int layoutId = delegates.get(viewType).getItemViewLayoutId();
        return ViewHolder.createViewHolder(parent.getContext(), parent, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < headerViews.size()) {
            return;
        }
        E item = mDatas.get(position - headerViews.size());
        // The holder's view type is the delegate index from getItemViewType, which picks the same
        // delegate that chose the layout.
        delegates.get(holder.getItemViewType()).convert(holder, item, position);
    }
}

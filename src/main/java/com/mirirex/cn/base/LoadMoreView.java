/*
 * Acts as a list footer. The owner sets the state and then calls convert on the footer's holder.
 * That makes the view for that state visible and hides the other three; STATE_HIDE leaves all four
 * hidden.
 */
package com.mirirex.cn.base;

import android.view.View;

/**
 * Footer that shows one of its child views for the current LoadMoreState.
 */
public abstract class LoadMoreView {
    /**
     * Starts hidden, so a footer bound before any load shows none of its views.
     */
    private LoadMoreState mLoadMoreState = LoadMoreState.STATE_HIDE;

    public void setLoadMoreState(LoadMoreState state) {
        mLoadMoreState = state;
    }

    public LoadMoreState getLoadMoreState() {
        return mLoadMoreState;
    }

    public void convert(ViewHolder holder) {
        show(holder, getLoadingViewId(), mLoadMoreState == LoadMoreState.STATE_LOADING);
        show(holder, getLoadEndForOnceViewId(), mLoadMoreState == LoadMoreState.STATE_END_FORONCE);
        show(holder, getLoadEndForAllViewId(), mLoadMoreState == LoadMoreState.STATE_END_FORALL);
        show(holder, getLoadFailedLViewId(), mLoadMoreState == LoadMoreState.STATE_FAILED);
    }

    private void show(ViewHolder holder, int viewId, boolean visible) {
        // An id of 0 means the subclass has no view for that state, so that state shows nothing.
        if (viewId == 0) return;
        View view = holder.getView(viewId);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected abstract int getLoadEndForOnceViewId();

    protected abstract int getLoadEndForAllViewId();

    protected abstract int getLoadFailedLViewId();

    protected abstract int getLoadMoreLayout();

    protected abstract int getLoadingViewId();
}

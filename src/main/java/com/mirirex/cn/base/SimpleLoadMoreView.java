/*
 * Fills in all five LoadMoreView resource hooks by returning 0 from each one: the layout, the
 * loading view, and the end-for-once, end-for-all and failed views.
 */
package com.mirirex.cn.base;

public class SimpleLoadMoreView extends LoadMoreView {
    @Override
    protected int getLoadEndForOnceViewId() {
        return 0;
    }

    @Override
    protected int getLoadEndForAllViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailedLViewId() {
        return 0;
    }

    @Override
    protected int getLoadMoreLayout() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }
}

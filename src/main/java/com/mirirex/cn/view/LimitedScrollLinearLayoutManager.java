/*
 * Limits how far a vertical LinearLayoutManager can scroll. It adds up the pixels actually
 * scrolled and, once the total passes the cap, scrolls back by the excess within the same call.
 * The total changes only in scrollVerticallyBy and is set back to zero only by
 * resetScrollDistance.
 */
package com.mirirex.cn.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LimitedScrollLinearLayoutManager extends LinearLayoutManager {

    private int maxScrollDistance = Integer.MAX_VALUE;
    private int currentScrollDistance = 0;
    private boolean isScrollingUp = false;

    public LimitedScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public LimitedScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setMaxScrollDistance(int maxScrollDistance) {
        this.maxScrollDistance = maxScrollDistance;
    }

    public int getMaxScrollDistance() {
        return maxScrollDistance;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 更新当前滚动距离
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);  // 调用父类方法处理滚动
        currentScrollDistance += scrolled;  // 累加滚动距离

        // 如果当前滚动距离超过了最大滚动距离，则回滚超出的部分
        if (currentScrollDistance > maxScrollDistance) {
            // Example with a cap of 1000 and a total of 950: a scroll of 80 brings the total to
            // 1030, so overflow is 30. The layout scrolls back by 30, and the call returns 80 plus
            // the parent's reverse result, which is 50 when the full 30 is undone.
            int overflow = currentScrollDistance - maxScrollDistance;
            currentScrollDistance = maxScrollDistance;  // 防止滚动超过最大限制
            return scrolled + super.scrollVerticallyBy(-overflow, recycler, state);
        }

        return scrolled;
    }

    public void resetScrollDistance() {
        currentScrollDistance = 0;
    }

    public int getCurrentScrollDistance() {
        return currentScrollDistance;
    }

}

// Stand-in for BannerViewPager (com.zhpan.bannerview): a banner of pages over AndroidX ViewPager2.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /**
     * This stub only gives the data to the adapter and sets that adapter on the ViewPager2. It has
     * no looping, auto-play or indicator, all of which the library's banner offers.
     */
    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
    }

    public void create() {
        create(null);
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) return;
        mAdapter.setData(data);
        if (mViewPager.getAdapter() == null) mViewPager.setAdapter(mAdapter);
    }

    public List<T> getData() {
        return mAdapter == null ? null : mAdapter.getData();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }
}

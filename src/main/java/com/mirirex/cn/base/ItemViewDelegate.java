package com.mirirex.cn.base;

/**
 * description：ItemViewDelegate
 */
public interface ItemViewDelegate<T> {
    /**
     * ItemLayoutID
     */
    public abstract int getItemViewLayoutId();

    /**
     * 是否显示该ITEM
     */
    public abstract boolean isForViewType(T item, int position);

    /**
     * item数据填充
     */
    public abstract void convert(ViewHolder holder, T t, int position);
}

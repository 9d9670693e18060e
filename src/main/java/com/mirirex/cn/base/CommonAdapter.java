/*
 * Single-layout adapter built on the multi-type base adapter. Its constructor registers one
 * delegate, and that delegate claims every position past the header views that still holds a data
 * item. It passes that item, with its index in the data list, to the abstract convert. The
 * one-argument constructor starts from an empty ArrayList.
 */
package com.mirirex.cn.base;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<E> extends MultiTypeItemAdapter<E> {
  private ContentLayoutDelegate contentLayoutDelegate;

  public CommonAdapter(int mLayoutId) {
    this(new ArrayList<E>(), mLayoutId);
  }

  public CommonAdapter(List<E> mDatas, int mLayoutId) {
    super(mDatas);
    contentLayoutDelegate = new ContentLayoutDelegate(mLayoutId);
    addItemViewDelegate(contentLayoutDelegate);
  }

  class ContentLayoutDelegate implements ItemViewDelegate<E> {
    private int mLayoutId;

    public ContentLayoutDelegate(int mLayoutId) {
      this.mLayoutId = mLayoutId;
    }

    @Override
    public int getItemViewLayoutId() {
      return mLayoutId;
    }

    @Override
    public boolean isForViewType(E item, int position) {
      return isShow(position);
    }

    @Override
    public void convert(ViewHolder holder, E o, int position) {
      // The item argument o is ignored, and the item is fetched from mDatas again. Subclasses
      // receive the content index, not the adapter position.
      CommonAdapter.this.convert(holder, mDatas.get(getContentPosition(position)),
          getContentPosition(position));
    }

    protected boolean isShow(int position) {
      // With 2 headers and 3 items, positions 2 to 4 match, as content indices 0 to 2. Positions
      // 0, 1 and 5 do not.
      return position >= getHeaderViewCount() && getContentPosition(position) < mDatas.size();
    }

    protected int getContentPosition(int currPosition) {
      return currPosition - getHeaderViewCount();
    }
  }

  public abstract void convert(ViewHolder holder, E o, int position);
}

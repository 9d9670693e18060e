/*
 * Concrete binding for fragment_visitor_log with no variables or expressions. The constructor
 * gathers views into a nine-slot array with mapBindings and passes slots 1 to 8 to the parent
 * class. It keeps slot 0, the root, privately, then tags the root and calls invalidateAll. A
 * single dirty flag, set there and cleared in executeBindings, is the only state that changes
 * afterwards.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FragmentVisitorLogBindingImpl extends FragmentVisitorLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a slot from 1 to 8; slot 0 is reserved for the root, so mapBindings is asked
    // for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh, 1);
    sViewsWithIds.put(R.id.rec_content, 2);
    sViewsWithIds.put(R.id.lin_no_data, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.lin_ad, 5);
    sViewsWithIds.put(R.id.rv_tips_one, 6);
    sViewsWithIds.put(R.id.rv_tips_two, 7);
    sViewsWithIds.put(R.id.btn_ad, 8);
  }

  /**
   * The root has no public field in the parent class, so this binding keeps its own reference to
   * it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentVisitorLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentVisitorLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[8]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[2]
      , (RadiusImageView) bindings[6]
      , (RadiusImageView) bindings[7]
      , (SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on the root so
    // bind() on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; while it is set, hasPendingBindings returns true. Access is
        // synchronized because rebind requests and executeBindings may come from different
        // threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so executing the bindings just marks nothing as pending.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_square that declares no variables or expressions, so after finding
 * its views it only tracks whether a rebind is pending. The constructor collects the views into an
 * array with mapBindings and hands them to FragmentSquareBinding. It then tags the root and calls
 * invalidateAll. That sets the dirty flag, and requestRebind leads to executeBindings, which
 * clears it.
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

public class FragmentSquareBindingImpl extends FragmentSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
    // why mapBindings is asked for 6 entries for 5 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh, 1);
    sViewsWithIds.put(R.id.rec_content, 2);
    sViewsWithIds.put(R.id.lin_no_data, 3);
    sViewsWithIds.put(R.id.tv_no_data_tips, 4);
    sViewsWithIds.put(R.id.btn_publish, 5);
  }

  public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[5]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[3]
      , (RecyclerView) bindings[2]
      , (SmartRefreshLayout) bindings[1]
      , (TextView) bindings[4]
      );
    this.consAll.setTag(null);
    // Stores this binding on the root view so a later bind() on the same view can return it
    // instead of mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class sets; any nonzero value makes hasPendingBindings
        // report true until executeBindings runs. The lock guards the flag because a rebind
        // request and its execution can run on different threads.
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
    // Nothing is bound to any view, so running the bindings only clears the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the twelve views of the activity_batch_delete_with_box_details layout:
 * a top bar, an empty-state panel, a SmartRefreshLayout around a RecyclerView, and a bottom menu
 * with three text views. Static inflate and bind methods build the binding through ViewDataBinding
 * library calls keyed by R.layout.activity_batch_delete_with_box_details, which return the
 * concrete subclass. This abstract class only stores the views its constructor receives. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads that take one.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBatchDeleteWithBoxDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recContent;

  /**
   * Comes from a third-party refresh library, not the platform widgets. In the matching layout the
   * subclass finds it at slot 7.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvCancelBox;

  @NonNull
  public final TextView tvDeleteBox;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass
   * therefore passes them out of order; for example, bottomMenu is bindings[9] and tvTitle is
   * bindings[3]. _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected ActivityBatchDeleteWithBoxDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomMenu, ImageView btnBack,
      ConstraintLayout consTop, ConstraintLayout emptyView, ImageView ivEmpty,
      RecyclerView recContent, SmartRefreshLayout smartRefresh, TextView tvBoxNum,
      TextView tvCancelBox, TextView tvDeleteBox, TextView tvEmptyHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvBoxNum = tvBoxNum;
    this.tvCancelBox = tvCancelBox;
    this.tvDeleteBox = tvDeleteBox;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBatchDeleteWithBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding always
    // wraps the inflated layout and never the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDeleteWithBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both steps: it inflates the layout id and binds the result using the
    // given component.
    return ViewDataBinding.<ActivityBatchDeleteWithBoxDetailsBinding>inflateInternal(inflater, R.layout.activity_batch_delete_with_box_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchDeleteWithBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied and getRoot() still has
    // to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDeleteWithBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false, so the result is a detached tree.
    return ViewDataBinding.<ActivityBatchDeleteWithBoxDetailsBinding>inflateInternal(inflater, R.layout.activity_batch_delete_with_box_details, null, false, component);
  }

  @NonNull
  public static ActivityBatchDeleteWithBoxDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchDeleteWithBoxDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout, because the library selects
    // the binding class by the layout id passed here.
    return (ActivityBatchDeleteWithBoxDetailsBinding)bind(component, view, R.layout.activity_batch_delete_with_box_details);
  }
}

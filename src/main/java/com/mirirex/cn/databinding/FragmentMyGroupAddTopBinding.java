/*
 * Keeps final references to the ten identified views of fragment_my_group_add_top: one
 * ConstraintLayout, five LinearLayouts and four TextViews. The static methods inflate or bind that
 * layout. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the ones that reach ViewDataBinding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class FragmentMyGroupAddTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linApply;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linJoinGroup;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linSetGroup;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvNoticeNumOne;

  @NonNull
  public final TextView tvNoticeNumTwo;

  /**
   * Views arrive in alphabetical field order and must be passed in that order. tvNoticeNumOne and
   * tvNoticeNumTwo are both TextViews, so swapping them would compile and silently swap their
   * contents.
   */
  protected FragmentMyGroupAddTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linApply, LinearLayout linGroup,
      LinearLayout linJoinGroup, LinearLayout linOne, LinearLayout linSetGroup,
      LinearLayout linTwo, TextView tvApplyContent, TextView tvGroup, TextView tvNoticeNumOne,
      TextView tvNoticeNumTwo) {
    // _localFieldCount is forwarded unchanged for ViewDataBinding's observer bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.linApply = linApply;
    this.linGroup = linGroup;
    this.linJoinGroup = linJoinGroup;
    this.linOne = linOne;
    this.linSetGroup = linSetGroup;
    this.linTwo = linTwo;
    this.tvApplyContent = tvApplyContent;
    this.tvGroup = tvGroup;
    this.tvNoticeNumOne = tvNoticeNumOne;
    this.tvNoticeNumTwo = tvNoticeNumTwo;
  }

  /**
   * Inflates under root and attaches only if attachToRoot is true.
   */
  @NonNull
  public static FragmentMyGroupAddTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupAddTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds R.layout.fragment_my_group_add_top and returns its binding.
    return ViewDataBinding.<FragmentMyGroupAddTopBinding>inflateInternal(inflater, R.layout.fragment_my_group_add_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGroupAddTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupAddTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<FragmentMyGroupAddTopBinding>inflateInternal(inflater, R.layout.fragment_my_group_add_top, null, false, component);
  }

  @NonNull
  public static FragmentMyGroupAddTopBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupAddTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from fragment_my_group_add_top.
    return (FragmentMyGroupAddTopBinding)bind(component, view, R.layout.fragment_my_group_add_top);
  }
}

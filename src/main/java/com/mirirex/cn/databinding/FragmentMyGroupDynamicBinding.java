/*
 * Gives final references to the five identified views of fragment_my_group_dynamic: linNoData, a
 * ProgressBar, the recContent RecyclerView, a SmartRefreshLayout and tvNoDataTips. The static
 * inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the ones that reach ViewDataBinding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyGroupDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoDataTips;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in this order, because
   * each is stored as given.
   */
  protected FragmentMyGroupDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linNoData, ProgressBar progress, RecyclerView recContent,
      SmartRefreshLayout smartRefresh, TextView tvNoDataTips) {
    // The observed-field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoData = linNoData;
    this.progress = progress;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvNoDataTips = tvNoDataTips;
  }

  /**
   * Inflates for root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds R.layout.fragment_my_group_dynamic and returns the matching binding.
    return ViewDataBinding.<FragmentMyGroupDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_group_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the caller must attach the tree itself.
    return ViewDataBinding.<FragmentMyGroupDynamicBinding>inflateInternal(inflater, R.layout.fragment_my_group_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentMyGroupDynamicBinding bind(@NonNull View view) {
    // Binds a tree inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_my_group_dynamic.
    return (FragmentMyGroupDynamicBinding)bind(component, view, R.layout.fragment_my_group_dynamic);
  }
}

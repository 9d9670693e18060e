/*
 * Exposes the six identified views of fragment_my_group as final fields: the btnPublish ImageView,
 * the consPublish ConstraintLayout, a ProgressBar, a RecyclerView, a SmartRefreshLayout and a
 * ViewPager2. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that reach ViewDataBinding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final ConstraintLayout consPublish;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Views come in alphabetical field order and are stored once; a subclass must keep that order.
   */
  protected FragmentMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPublish, ConstraintLayout consPublish, ProgressBar progress,
      RecyclerView recLeft, SmartRefreshLayout smartRefresh, ViewPager2 vpContent) {
    // Hands the observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.consPublish = consPublish;
    this.progress = progress;
    this.recLeft = recLeft;
    this.smartRefresh = smartRefresh;
    this.vpContent = vpContent;
  }

  /**
   * Inflates for root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds R.layout.fragment_my_group and returns its binding.
    return ViewDataBinding.<FragmentMyGroupBinding>inflateInternal(inflater, R.layout.fragment_my_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false the tree stays detached.
    return ViewDataBinding.<FragmentMyGroupBinding>inflateInternal(inflater, R.layout.fragment_my_group, null, false, component);
  }

  @NonNull
  public static FragmentMyGroupBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if view came from this layout.
    return (FragmentMyGroupBinding)bind(component, view, R.layout.fragment_my_group);
  }
}

/*
 * Holds typed references to the back ImageView, an empty-state LinearLayout, and a RecyclerView
 * inside a SmartRefreshLayout from the activity_block_management layout. Static inflate and bind
 * methods produce the binding through ViewDataBinding library calls keyed by
 * R.layout.activity_block_management, which return a concrete subclass. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that accept one.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlockManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Called by the subclass with views it has already looked up and cast. _localFieldCount goes to
   * the superclass as the number of observed fields. Each of the four fields is final once
   * assigned.
   */
  protected ActivityBlockManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout linNoData, RecyclerView recContent,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linNoData = linNoData;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityBlockManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. The binding returned still wraps the
    // inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and binds it with the component in one call.
    return ViewDataBinding.<ActivityBlockManagementBinding>inflateInternal(inflater, R.layout.activity_block_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so container layout params are not applied and the caller has to attach
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockManagementBinding>inflateInternal(inflater, R.layout.activity_block_management, null, false, component);
  }

  @NonNull
  public static ActivityBlockManagementBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_block_management, because the library
    // picks the binding class by this layout id.
    return (ActivityBlockManagementBinding)bind(component, view, R.layout.activity_block_management);
  }
}

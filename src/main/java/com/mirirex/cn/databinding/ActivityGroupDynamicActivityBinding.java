/*
 * Declares typed references to ten views of the group dynamic list layout: image buttons, a
 * ConstraintLayout, an empty-state LinearLayout with its text, a SmartRefreshLayout, a
 * RecyclerView and a ProgressBar. Static inflate and bind factories create the binding for
 * R.layout.activity_group_dynamic_activity. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Kept abstract so a concrete subclass can find each view by id and pass it through the protected
 * constructor.
 */
public abstract class ActivityGroupDynamicActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPost;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ConstraintLayout consTop;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not layout order. A subclass must pass
   * views in exactly this order, or fields receive the wrong views or its casts fail.
   */
  protected ActivityGroupDynamicActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnPost, ImageView btnTips,
      ConstraintLayout consTop, LinearLayout linNoData, ProgressBar progress, RecyclerView recContent,
      SmartRefreshLayout smartRefresh, TextView tvNoDataTips, TextView tvTitle) {
    // The base constructor records the component, root and local field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPost = btnPost;
    this.btnTips = btnTips;
    this.consTop = consTop;
    this.linNoData = linNoData;
    this.progress = progress;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvNoDataTips = tvNoDataTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGroupDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupDynamicActivityBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached from any
    // container.
    return ViewDataBinding.<ActivityGroupDynamicActivityBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_activity, null, false, component);
  }

  public static ActivityGroupDynamicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDynamicActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for a view inflated from this layout, then narrows its type.
    return (ActivityGroupDynamicActivityBinding)bind(component, view, R.layout.activity_group_dynamic_activity);
  }
}

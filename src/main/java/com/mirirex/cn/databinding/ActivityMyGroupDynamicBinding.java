/*
 * Serves as the data-binding base for the activity_my_group_dynamic layout: public final
 * references to nine views, plus static factories. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data-binding runtime resolves
 * that to a concrete subclass such as ActivityMyGroupDynamicBindingImpl, which fills these fields.
 * The class is abstract, and its constructor only stores what that subclass passes in. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), so every path ends in the
 * same two runtime calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityMyGroupDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnGoTop;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoDataTips;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observed fields; the view arguments
   * arrive already cast by the subclass and are stored unchanged.
   */
  protected ActivityMyGroupDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnGoTop, LinearLayout linNoData, ProgressBar progress,
      RecyclerView recContent, RadiusImageView rvHead, SmartRefreshLayout smartRefresh,
      TextView tvName, TextView tvNoDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGoTop = btnGoTop;
    this.linNoData = linNoData;
    this.progress = progress;
    this.recContent = recContent;
    this.rvHead = rvHead;
    this.smartRefresh = smartRefresh;
    this.tvName = tvName;
    this.tvNoDataTips = tvNoDataTips;
  }

  @NonNull
  public static ActivityMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so attaching is left to the runtime's inflate
    // rather than done by a separate addView.
    return ViewDataBinding.<ActivityMyGroupDynamicBinding>inflateInternal(inflater, R.layout.activity_my_group_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityMyGroupDynamicBinding>inflateInternal(inflater, R.layout.activity_my_group_dynamic, null, false, component);
  }

  public static ActivityMyGroupDynamicBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGroupDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, and the result is cast down to this
    // type.
    return (ActivityMyGroupDynamicBinding)bind(component, view, R.layout.activity_my_group_dynamic);
  }
}

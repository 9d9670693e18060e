/*
 * Declares the data-binding holder for the signal radar screen: twenty view fields, set once by
 * the constructor, including SmartRefreshLayout and RadiusImageView widgets from outside
 * libraries. Static factories inflate activity_signal_real_time_radar or bind an existing view by
 * delegating to ViewDataBinding with that layout id and a binding component. When no component is
 * given, the component falls back to DataBindingUtil.getDefaultComponent(). A concrete subclass
 * maps the inflated views and passes them in constructor order.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivitySignalRealTimeRadarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ConstraintLayout consAd;

  @NonNull
  public final ConstraintLayout consGuide;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivAdBg;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RecyclerView recContent;

  /**
   * RadiusImageView comes from the XUI library. Replacing it in the layout requires changing this
   * field type and the constructor parameter together.
   */
  @NonNull
  public final RadiusImageView rvTipsOne;

  @NonNull
  public final RadiusImageView rvTipsTwo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAdOne;

  @NonNull
  public final TextView tvAdTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameters follow alphabetical field order after the local field count. Six ImageView, five
   * TextView and three ConstraintLayout parameters share types, so a swapped argument still
   * compiles but binds the wrong view.
   */
  protected ActivitySignalRealTimeRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAd, ImageView btnBack, LinearLayout btnOpen,
      ImageView btnPlus, ImageView btnReduce, ImageView btnRefresh, ConstraintLayout consAd,
      ConstraintLayout consGuide, ConstraintLayout consTop, ImageView ivAdBg, ImageView ivGuide,
      LinearLayout linTime, RecyclerView recContent, RadiusImageView rvTipsOne,
      RadiusImageView rvTipsTwo, SmartRefreshLayout smartRefresh, TextView tvAdOne,
      TextView tvAdTwo, TextView tvTime, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnBack = btnBack;
    this.btnOpen = btnOpen;
    this.btnPlus = btnPlus;
    this.btnReduce = btnReduce;
    this.btnRefresh = btnRefresh;
    this.consAd = consAd;
    this.consGuide = consGuide;
    this.consTop = consTop;
    this.ivAdBg = ivAdBg;
    this.ivGuide = ivGuide;
    this.linTime = linTime;
    this.recContent = recContent;
    this.rvTipsOne = rvTipsOne;
    this.rvTipsTwo = rvTipsTwo;
    this.smartRefresh = smartRefresh;
    this.tvAdOne = tvAdOne;
    this.tvAdTwo = tvAdTwo;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivitySignalRealTimeRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignalRealTimeRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding is built for the
    // layout id either way.
    return ViewDataBinding.<ActivitySignalRealTimeRadarBinding>inflateInternal(inflater, R.layout.activity_signal_real_time_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignalRealTimeRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignalRealTimeRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root's layout_* attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySignalRealTimeRadarBinding>inflateInternal(inflater, R.layout.activity_signal_real_time_radar, null, false, component);
  }

  public static ActivitySignalRealTimeRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignalRealTimeRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_signal_real_time_radar; a binding created
    // for another layout fails it.
    return (ActivitySignalRealTimeRadarBinding)bind(component, view, R.layout.activity_signal_real_time_radar);
  }
}

/*
 * Gives typed access to four views of the activity_historical_report layout on top of the AndroidX
 * data-binding base class. Callers get an instance from the inflate overloads, which inflate that
 * layout resource, or from the bind overloads, which attach to a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling, which does the work.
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

public abstract class ActivityHistoricalReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RecyclerView recGestureHistoryReport;

  @NonNull
  public final TextView tvHistoryNum;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding before it
   * stores the views. The subclass must pass its views in this parameter order.
   */
  protected ActivityHistoricalReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout consTop,
      RecyclerView recGestureHistoryReport, TextView tvHistoryNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.recGestureHistoryReport = recGestureHistoryReport;
    this.tvHistoryNum = tvHistoryNum;
  }

  @NonNull
  public static ActivityHistoricalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Needs no component from the caller. When attachToRoot is true the inflated layout is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoricalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static return type. The layout id chooses which layout resource
    // is inflated and bound.
    return ViewDataBinding.<ActivityHistoricalReportBinding>inflateInternal(inflater, R.layout.activity_historical_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoricalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoricalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityHistoricalReportBinding>inflateInternal(inflater, R.layout.activity_historical_report, null, false, component);
  }

  public static ActivityHistoricalReportBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityHistoricalReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns the general ViewDataBinding type.
    return (ActivityHistoricalReportBinding)bind(component, view, R.layout.activity_historical_report);
  }
}

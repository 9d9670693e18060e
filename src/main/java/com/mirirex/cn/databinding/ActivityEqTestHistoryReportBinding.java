/*
 * Declares the four views of the activity_eq_test_history_report layout: an ImageView, a
 * ConstraintLayout, a RecyclerView and a TextView. They are final fields set by the protected
 * constructor, and static inflate and bind factories produce the concrete binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class ActivityEqTestHistoryReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvNum;

  /**
   * Views arrive in alphabetical field order, and a subclass must match that order when casting
   * its slots.
   */
  protected ActivityEqTestHistoryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout consTop, RecyclerView recList,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.recList = recList;
    this.tvNum = tvNum;
  }

  public static ActivityEqTestHistoryReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; passing root with attachToRoot false only borrows the
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestHistoryReportBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEqTestHistoryReportBinding>inflateInternal(inflater, R.layout.activity_eq_test_history_report, root, attachToRoot, component);
  }

  public static ActivityEqTestHistoryReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestHistoryReportBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the view is created detached, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityEqTestHistoryReportBinding>inflateInternal(inflater, R.layout.activity_eq_test_history_report, null, false, component);
  }

  public static ActivityEqTestHistoryReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestHistoryReportBinding bind(View view, Object component) {
    // Casts the result to this type for the history report layout; the inner call takes the
    // component first.
    return (ActivityEqTestHistoryReportBinding)bind(component, view, R.layout.activity_eq_test_history_report);
  }
}

/*
 * Abstract data-binding holder for the activity_visitor_log layout, with eight child views as
 * final fields and static factories that either inflate the layout or bind a view tree that
 * already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the library builds the concrete subclass that fills the fields. Callers then use the
 * fields directly instead of calling findViewById.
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
import com.mirirex.cn.view.XViewPager;

public abstract class ActivityVisitorLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consProgress;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final XViewPager viewPagerContent;

  /**
   * Only the concrete subclass calls this, passing views it has already located; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityVisitorLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout consProgress, ConstraintLayout consTop,
      LinearLayout linTop, ProgressBar progressBar, RecyclerView recDate, TextView tvName,
      XViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consProgress = consProgress;
    this.consTop = consTop;
    this.linTop = linTop;
    this.progressBar = progressBar;
    this.recDate = recDate;
    this.tvName = tvName;
    this.viewPagerContent = viewPagerContent;
  }

  /**
   * Supplies the default component from DataBindingUtil, so callers avoid the deprecated
   * overloads; root must be non-null here.
   */
  @NonNull
  public static ActivityVisitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and attaches to root only when attachToRoot is true,
    // then returns the binding made for the new tree.
    return ViewDataBinding.<ActivityVisitorLogBinding>inflateInternal(inflater, R.layout.activity_visitor_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the tree comes back detached and the caller must
    // add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityVisitorLogBinding>inflateInternal(inflater, R.layout.activity_visitor_log, null, false, component);
  }

  public static ActivityVisitorLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_visitor_log; the layout id decides which
    // subclass is built, which is why the downcast holds.
    return (ActivityVisitorLogBinding)bind(component, view, R.layout.activity_visitor_log);
  }
}

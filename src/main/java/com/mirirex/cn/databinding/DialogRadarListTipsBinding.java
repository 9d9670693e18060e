/*
 * Holds typed references to the radar list tips dialog's views and offers factory methods that
 * inflate that layout or wrap an existing view. Every inflate overload ends in inflateInternal
 * with the same layout id. Both bind overloads route through the library's bind with that id. A
 * concrete subclass supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogRadarListTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBlock;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final ImageView rvBlock;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views that are already resolved and stores them unchanged. The parameter order here
   * is the order a subclass must pass them in.
   */
  protected DialogRadarListTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBlock, LinearLayout btnReport, LinearLayout linAll, ImageView rvBlock,
      TextView tvBlock, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
    this.linAll = linAll;
    this.rvBlock = rvBlock;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogRadarListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRadarListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRadarListTipsBinding>inflateInternal(inflater, R.layout.dialog_radar_list_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRadarListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRadarListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DialogRadarListTipsBinding>inflateInternal(inflater, R.layout.dialog_radar_list_tips, null, false, component);
  }

  public static DialogRadarListTipsBinding bind(@NonNull View view) {
    // Same as the two-argument form, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRadarListTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should be the root
    // of dialog_radar_list_tips.
    return (DialogRadarListTipsBinding)bind(component, view, R.layout.dialog_radar_list_tips);
  }
}

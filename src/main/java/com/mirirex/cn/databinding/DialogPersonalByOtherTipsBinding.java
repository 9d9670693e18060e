/*
 * Holds the views of the personal-by-other tips dialog layout: the outer LinearLayout lnAll, the
 * text views tv1 and tv2, and tvCancel. All inflate overloads funnel into inflateInternal and all
 * bind overloads into ViewDataBinding.bind, with R.layout.dialog_personal_by_other_tips. The
 * protected constructor receives the found views from a generated subclass and stores them once.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogPersonalByOtherTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnAll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  protected DialogPersonalByOtherTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnAll, TextView tv1, TextView tv2, TextView tvCancel) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAll = lnAll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPersonalByOtherTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which stays null unless one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalByOtherTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params; with true, the view is
    // also added to it.
    return ViewDataBinding.<DialogPersonalByOtherTipsBinding>inflateInternal(inflater, R.layout.dialog_personal_by_other_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalByOtherTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalByOtherTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<DialogPersonalByOtherTipsBinding>inflateInternal(inflater, R.layout.dialog_personal_by_other_tips, null, false, component);
  }

  public static DialogPersonalByOtherTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalByOtherTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree inflated from this layout and casts the result to this type.
    return (DialogPersonalByOtherTipsBinding)bind(component, view, R.layout.dialog_personal_by_other_tips);
  }
}

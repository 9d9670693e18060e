/*
 * Declares the data-binding class for the dialog_confirm_cancel_block layout, holding one
 * LinearLayout and two TextViews as public final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout ID, and every bind overload reaches
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() stands in when no component is
 * given.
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

public abstract class DialogConfirmCancelBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnAll;

  /**
   * tvCancel and tvConfirm are TextViews, so they act as buttons only through click listeners that
   * callers attach.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Fields are assigned once here, with no null checks. The third argument is the count of
   * observable fields the base class watches.
   */
  protected DialogConfirmCancelBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnAll, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAll = lnAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogConfirmCancelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_cancel_block, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmCancelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which attaches the view only when the
    // flag is true.
    return ViewDataBinding.<DialogConfirmCancelBlockBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel_block, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCancelBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_cancel_block, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmCancelBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left unattached.
    return ViewDataBinding.<DialogConfirmCancelBlockBinding>inflateInternal(inflater, R.layout.dialog_confirm_cancel_block, null, false, component);
  }

  public static DialogConfirmCancelBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogConfirmCancelBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so view should be the root of this same
    // layout.
    return (DialogConfirmCancelBlockBinding)bind(component, view, R.layout.dialog_confirm_cancel_block);
  }
}

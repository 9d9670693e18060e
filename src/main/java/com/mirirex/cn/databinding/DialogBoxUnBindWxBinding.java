/*
 * Holds typed references to the two text views of the dialog_box_un_bind_wx layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated overload. Only those overloads pass the layout id to ViewDataBinding, which
 * builds the binding through the protected constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogBoxUnBindWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUnBind;

  /**
   * Receives views that were already found in the layout. The super call records the root and the
   * number of observed fields before the two final view fields are set.
   */
  protected DialogBoxUnBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUnBind = btnUnBind;
  }

  @NonNull
  public static DialogBoxUnBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater apply the layout's root layout params from that parent,
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBoxUnBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxUnBindWxBinding>inflateInternal(inflater, R.layout.dialog_box_un_bind_wx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxUnBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogBoxUnBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBoxUnBindWxBinding>inflateInternal(inflater, R.layout.dialog_box_un_bind_wx, null, false, component);
  }

  public static DialogBoxUnBindWxBinding bind(@NonNull View view) {
    // The view must be the root of dialog_box_un_bind_wx, because the two-argument form casts the
    // result looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogBoxUnBindWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBoxUnBindWxBinding)bind(component, view, R.layout.dialog_box_un_bind_wx);
  }
}

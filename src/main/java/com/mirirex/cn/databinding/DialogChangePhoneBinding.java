/*
 * Wraps the dialog_change_phone layout's two text views, btnCancel and btnDelete, and provides
 * static inflate and bind factories for it. The factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated overloads. Only those
 * overloads hand R.layout.dialog_change_phone to ViewDataBinding, which constructs the binding and
 * fills both fields through the protected constructor.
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

public abstract class DialogChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  /**
   * Both views are supplied already found in the layout; the super call stores the root and a
   * count of observed fields before the two final fields are set.
   */
  protected DialogChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent lets LayoutInflater apply the root's XML layout params, whether or not the
    // view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhoneBinding>inflateInternal(inflater, R.layout.dialog_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the caller receives a detached root and must add it
    // to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePhoneBinding>inflateInternal(inflater, R.layout.dialog_change_phone, null, false, component);
  }

  public static DialogChangePhoneBinding bind(@NonNull View view) {
    // Use this with a view that is the root of dialog_change_phone; the cast in the two-argument
    // form depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangePhoneBinding)bind(component, view, R.layout.dialog_change_phone);
  }
}

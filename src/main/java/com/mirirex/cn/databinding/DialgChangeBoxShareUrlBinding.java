/*
 * Declares the data-binding class for the dialg_change_box_share_url layout, exposing two
 * LinearLayouts and a TextView. The class is abstract: the library builds a concrete subclass,
 * which calls the protected constructor with the found views. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind, with the overloads that take no component filling in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialgChangeBoxShareUrlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linChangeUrl;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor together with the binding
   * component and root view.
   */
  protected DialgChangeBoxShareUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linAll, LinearLayout linChangeUrl, TextView tvShareUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.linChangeUrl = linChangeUrl;
    this.tvShareUrl = tvShareUrl;
  }

  @NonNull
  public static DialgChangeBoxShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialgChangeBoxShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching is left to the library
    // inflate call.
    return ViewDataBinding.<DialgChangeBoxShareUrlBinding>inflateInternal(inflater, R.layout.dialg_change_box_share_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialgChangeBoxShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialgChangeBoxShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root has no parent.
    return ViewDataBinding.<DialgChangeBoxShareUrlBinding>inflateInternal(inflater, R.layout.dialg_change_box_share_url, null, false, component);
  }

  public static DialgChangeBoxShareUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialgChangeBoxShareUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id and casts the result to
    // this class.
    return (DialgChangeBoxShareUrlBinding)bind(component, view, R.layout.dialg_change_box_share_url);
  }
}

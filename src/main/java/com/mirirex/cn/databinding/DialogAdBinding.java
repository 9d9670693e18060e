/*
 * Declares the abstract data-binding class for the dialog_ad layout, exposing one LinearLayout.
 * The library supplies the concrete subclass through the protected constructor. The inflate
 * overloads call ViewDataBinding.inflateInternal with the layout id, the bind overloads call
 * ViewDataBinding.bind with it, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLookAd;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the single
   * LinearLayout.
   */
  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLookAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLookAd = llLookAd;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so any attaching is done by the library inflate
    // call.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
  }

  public static DialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id and casts the result to
    // this class.
    return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
  }
}
